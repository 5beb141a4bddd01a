/*
 * Concrete binding for a root ConstraintLayout holding three text views, which it passes to
 * ThreeTextBinding. It observes nothing: the local field count is 0, onFieldChange returns false
 * for every id, and executeBindings only clears mDirtyFlags. invalidateAll sets bit 0x1 and
 * requests a rebind, so hasPendingBindings stays true until that rebind runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

public class SelectOptionsBinding extends ThreeTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectOne, 1);
        sViewsWithIds.put(R.id.tvSelectTwo, 2);
        sViewsWithIds.put(R.id.tvSelectThere, 3);
    }

    public SelectOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SelectOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the superclass in slot order 1, 3, 2, so the second view parameter
        // receives slot 3 (tvSelectThere) and the third receives slot 2 (tvSelectTwo).
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            // Only this one bit is ever set, so any nonzero value means an invalidation is
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
