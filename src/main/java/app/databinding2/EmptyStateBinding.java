/*
 * Abstract data binding for an empty-state layout that keeps no view fields; its constructor only
 * forwards the component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
    public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView noDataText, TextView clickText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
