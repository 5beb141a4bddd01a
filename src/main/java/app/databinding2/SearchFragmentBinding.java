package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.views.device.cabinetdetail.search.SearchFragment;

/**
 * Base binding whose only variable is the SearchFragment.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {

    /**
     * Null until set through setSearchFragment.
     */
    public SearchFragment mSearchFragment;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final View childView1;
    @NonNull
    public final View childView2;
    @NonNull
    public final View childView3;

    /**
     * Arguments are positional. Same-typed views map to fields by order alone.
     */
    public SearchFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView textView1, TextView textView2, TextView textView3, TextView textView4, View childView1, View childView2, View childView3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.childView1 = childView1;
        this.childView2 = childView2;
        this.childView3 = childView3;
    }

    /**
     * Sets the fragment for the layout. Null is accepted.
     */
    public abstract void setSearchFragment(@Nullable SearchFragment searchFragment);
}
