/*
 * Concrete binding for a city selection item. It maps the root and the two texts tvSelectCity and
 * tvSelectBd into three slots and passes the texts to TextPairBinding. There are no variables or
 * observed objects, so the dirty bits only track whether a pass is due after invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

public class ItemSelectCityBinding extends TextPairBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectCity, 1);
        sViewsWithIds.put(R.id.tvSelectBd, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit flags marking which bindings have to be executed again
    public long mDirtyFlags = -1L;
    public ItemSelectCityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSelectCityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are reserved. bindings[2] (tvSelectBd) precedes bindings[1]
        // (tvSelectCity), so the first TextView parameter of the superclass is tvSelectBd.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void executeBindings() {
        // Only clears the flags; with no expressions there is nothing to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
                }
            return false;
            }
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits with 0x1 and schedules a pass, after which
                // hasPendingBindings turns false again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change callback returns false.
        return false;
    }

}
