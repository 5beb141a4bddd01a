/*
 * Binds a customer list fragment layout: nine id'd views go to the superclass, two of them wrapped
 * as ViewStub proxies for the network-error and data-error layouts. Setting the handler stores it
 * without setting a dirty flag or requesting a rebind. A binding pass clears the flags and then
 * runs the bindings of whichever error stub has already been inflated, so the stubs' content is
 * refreshed through this binding.
 */
package app.databinding2;

import android.view.View;

import com.immotor.appops.R;

public class FragmentCustomerBinding extends ListRefreshBinding{

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleLeft, 1);
        sViewsWithIds.put(R.id.tvAddNewCustomer, 2);
        sViewsWithIds.put(R.id.etInput, 3);
        sViewsWithIds.put(R.id.tvSelect, 4);
        sViewsWithIds.put(R.id.tvAgent, 5);
        sViewsWithIds.put(R.id.swipRefresh, 6);
        sViewsWithIds.put(R.id.rvCustomerList, 7);
        sViewsWithIds.put(R.id.netErrorViewSub, 8);
        sViewsWithIds.put(R.id.dataErrorViewSub, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCustomerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are ten slots: the root at 0 and the ids above at 1 to 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentCustomerBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // Stub slots 8 and 9 are wrapped in ViewStubProxy so the stubs can be inflated later. The
        // other views are cast directly, in superclass parameter order.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , (android.widget.EditText) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Linking each proxy to this binding ties any binding created when the stub inflates to
        // this one. dataErrorViewSub is linked here and netErrorViewSub just below.
        this.dataErrorViewSub.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netErrorViewSub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 358 and 80 are accepted, but their setters drop the value. Only 359 is stored (in
        // mViewModel).
        if (358 == variableId) {
            setFragment((com.valtatra.appops.views.bd.center.CustomerFragment) variable);
        }
        else if (359 == variableId) {
            setHandler(variable);
        }
        else if (80 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.valtatra.appops.views.bd.center.CustomerFragment fragment) {
    }
    /**
     * The value goes into the inherited mViewModel without a cast, so an object of any type is
     * accepted.
     */
    public void setHandler(Object handler) {
        this.mViewModel = handler;
    }
    @Override
    public void setKeyword(java.lang.String keyword) {
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until a stub is inflated, so an error view that was never shown is
        // skipped rather than dereferenced.
        if (this.dataErrorViewSub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.dataErrorViewSub.getBinding());
        }
        if (this.netErrorViewSub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.netErrorViewSub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is the only one this binding defines, so invalidateAll marks it pending
                // and schedules a pass.
                mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never asks for a rebind.
        return false;
    }

}
