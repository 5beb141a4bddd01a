/*
 * Holds the five text views of a filter bar without binding any data to them. The constructor
 * casts each view from the bindings array and calls invalidateAll(), but executeBindings() only
 * clears the flags, so a rebind writes to no view. No observable is registered, setVariable()
 * returns true for every id without storing anything, and onFieldChange() always reports no
 * change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

public class FilterBarBinding extends ItemBaseFiveTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indexes that the constructor casts, and slot 0 is the
        // root layout.
        sViewsWithIds.put(R.id.tvSelectAll, 1);
        sViewsWithIds.put(R.id.tvCityOperation, 2);
        sViewsWithIds.put(R.id.tvCityDoing, 3);
        sViewsWithIds.put(R.id.tvSumAgent, 4);
        sViewsWithIds.put(R.id.tvAgent, 5);
    }

    // views
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;


    public FilterBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FilterBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since this binding observes nothing.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit used. It keeps hasPendingBindings() true until
                // executeBindings() runs.
                mDirtyFlags = 0x1L;
        }
                requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldID) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so every variable looks accepted even though none is kept.
        boolean variableSet = true;
        return variableSet;
    }

}
