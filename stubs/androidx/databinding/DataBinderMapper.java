/*
 * Stand-in for the AndroidX data-binding runtime (no registry serves it): DataBinderMapper, with
 * only the members the app's mappers implement and DataBindingUtil calls.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout id to the binding class of that layout. */
public abstract class DataBinderMapper {

    /** Returns the binding of the view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Returns the binding of a layout with several roots, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** Returns the layout id for a root tag such as "layout/x_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** Returns the name of a BR id; the mappers here keep no names. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
