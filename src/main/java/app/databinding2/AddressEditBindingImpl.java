/*
 * Concrete binding that maps an inflated layout into eight slots and hands the included title
 * binding, two view stubs, two RecyclerViews, a SmartRefreshLayout and a divider view to its
 * AppDataBinding base. Slot 0 is the root ConstraintLayout, slot 1 the included
 * base_title_mvvm_layout binding, and slots 2 to 7 the views found by id. Pending work is tracked
 * in mDirtyFlags under synchronized(this): invalidateAll and onChangeViewModel set bits and
 * executeBindings clears them. The statusView binding is invalidated, queried, given the lifecycle
 * owner and executed alongside this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.TopBarBinding;

public class AddressEditBindingImpl extends AppDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The count 8 is the highest slot, 7, plus one, and must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[] {"base_title_mvvm_layout"}
                , new int[] {1}
                , new int[] {R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine1, 2);
        sViewsWithIds.put(R.id.rvBox, 3);
        sViewsWithIds.put(R.id.swipRefresh, 4);
        sViewsWithIds.put(R.id.rvFaultList, 5);
        sViewsWithIds.put(R.id.netErrorViewSub, 6);
        sViewsWithIds.put(R.id.dataErrorViewSub, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public AddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AddressEditBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 pairs with the single observed field, id 0, in onFieldChange; the
        // ViewStubs in slots 7 and 6 are wrapped in ViewStubProxy so their layouts inflate only on
        // demand.
        super(bindingComponent, root, 1
                , new ViewStubProxy((ViewStub) bindings[7])
                , (TopBarBinding) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[6])
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[4]
                , (View) bindings[2]
        );
        // Gives the proxy this binding as parent, which it uses to build a binding for the stub's
        // layout on inflation; executeBindings later reaches that binding through getBinding.
        this.stubLeft.setContainingBinding(this);
        // Makes statusView a child, so a rebind it requests is routed up to this binding.
        setContainedBinding(this.statusView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stubRight.setContainingBinding(this);
        setRootTag(root);
        // Runs after every field is set. The mDirtyFlags initializer ran as soon as super
        // returned, so its all-ones value is overwritten here with 0x4 and a first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 358:
                applyData((java.lang.Object) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void applyData(@Nullable java.lang.Object VM) {
        // Stores the argument in the lifecycleOwner field; no dirty bit is set and no rebind is
        // requested.
        this.lifecycleOwner = VM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.ui.base.TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(app.ui.base.TopBarBinding ViewModel, int fieldId) {
        // Field id 0 ORs in 0x1 and returns true, which makes ViewDataBinding request a rebind;
        // from 0x4 the flags become 0x5. Any other field id leaves them as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change flagged during the pass
            // starts a new one instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(statusView);
        if (this.stubLeft.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stubLeft.getBinding());
        }
        if (this.stubRight.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stubRight.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
