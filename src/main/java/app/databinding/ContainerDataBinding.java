package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.resources.AppConstants;
import f.n.e_2;

public class ContainerDataBinding extends BaseDataBinding {
    public static final ViewDataBinding.f_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout rootView;
    // -1 until the first invalidation, 0 once bindings have been executed
    public long dirtyFlags = -1L;

    public ContainerDataBinding(e_2 mComponent, View mRoot) {
        this(mComponent, mRoot, ViewDataBinding.x(mComponent, mRoot, 1, sIncludes, sViewsWithIds));
    }

    public ContainerDataBinding(e_2 mComponent, View mRoot, Object[] mBindingComponent) {
        super(mComponent, mRoot, 0);
        // Element 0 is cast to FrameLayout, so any other root view type throws ClassCastException
        // here.
        this.rootView = (FrameLayout) mBindingComponent[0];
        this.rootView.setTag(null);
        this.G(mRoot);
        this.u();
    }

    @Override
    public boolean H(int variableId, Object variable) {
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
    public void j() {
        // Locking on this keeps the long write atomic and visible to the thread that calls t(),
        // since a plain long write is not guaranteed atomic.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean t() {
        // Reads under the same lock as the writes; any nonzero value counts as pending.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void u() {
        synchronized (this) {
            // Set under the lock, and C() is called only after the lock is released.
            this.dirtyFlags = 2L;
        }
        this.C();
    }

    @Override
    public boolean y(int localFieldId, Object object, int fieldId) {
        // Always reports false, whatever field id is passed.
        return false;
    }
}
