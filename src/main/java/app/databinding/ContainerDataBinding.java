package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.resources.AppConstants;
import androidx.databinding.DataBindingComponent;

public class ContainerDataBinding extends BaseDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout rootView;
    // -1 until the first invalidation, 0 once bindings have been executed
    public long dirtyFlags = -1L;

    public ContainerDataBinding(DataBindingComponent mComponent, View mRoot) {
        this(mComponent, mRoot, ViewDataBinding.mapBindings(mComponent, mRoot, 1, sIncludes, sViewsWithIds));
    }

    public ContainerDataBinding(DataBindingComponent mComponent, View mRoot, Object[] mBindingComponent) {
        super(mComponent, mRoot, 0);
        // Element 0 is cast to FrameLayout, so any other root view type throws ClassCastException
        // here.
        this.rootView = (FrameLayout) mBindingComponent[0];
        this.rootView.setTag(null);
        this.setRootTag(mRoot);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (AppConstants.APP_CODE == variableId) {
            this.setData(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only and does not change dirtyFlags.
     */
    public void setData(Object Object) {
        this.boundData = Object;
    }

    @Override
    public void executeBindings() {
        // Locking on this keeps the long write atomic and visible to the thread that calls hasPendingBindings(),
        // since a plain long write is not guaranteed atomic.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writes; any nonzero value counts as pending.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock, and requestRebind() is called only after the lock is released.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports false, whatever field id is passed.
        return false;
    }
}
