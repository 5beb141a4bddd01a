/*
 * Base binding for a panel of four option texts separated by three divider views, with the owning
 * SearchFragment kept in mSearchFragment. setSearchFragment is abstract, so how the fragment
 * reaches the views is up to the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.views.device.cabinetdetail.search.SearchFragment;

public abstract class SearchFragmentBinding extends ViewDataBinding {

    /**
     * Public and not final; null until a fragment is assigned.
     */
    public SearchFragment mSearchFragment;
    @NonNull
    public final TextView firstOptionText;
    @NonNull
    public final TextView secondOptionText;
    @NonNull
    public final TextView thirdOptionText;
    @NonNull
    public final TextView fourthOptionText;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine3;

    /**
     * The texts are passed first to fourth and the dividers vLine1 to vLine3; all texts share
     * TextView and all dividers share View, so swapping two of a kind compiles and binds the wrong
     * view.
     */
    public SearchFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView firstOptionText, TextView secondOptionText, TextView thirdOptionText, TextView fourthOptionText, View vLine1, View vLine2, View vLine3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstOptionText = firstOptionText;
        this.secondOptionText = secondOptionText;
        this.thirdOptionText = thirdOptionText;
        this.fourthOptionText = fourthOptionText;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }

    public abstract void setSearchFragment(@Nullable SearchFragment searchFragment);
}
