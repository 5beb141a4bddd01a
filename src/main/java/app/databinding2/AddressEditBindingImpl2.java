/*
 * Concrete address-editing binding that maps the layout into twelve slots and passes the results
 * by position to AddressEditBinding. Slot 0 is the root ConstraintLayout, slot 1 the included
 * base_title_mvvm_layout binding, and slots 2 to 11 the views found by id; slots 11 and 10 are
 * wrapped as the title and bottom stub proxies. mDirtyFlags, guarded by synchronized(this),
 * records pending work, and titleBar plus any inflated stub binding are refreshed with it.
 * applyData, reached through setVariable id 359, stores the model in viewModel.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.immotor.appops.R;

import app.ui.base.TopBarBinding;

public class AddressEditBindingImpl2 extends AddressEditBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: the highest index, 11, plus one, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
                , new String[] {"base_title_mvvm_layout"}
                , new int[] {1}
                , new int[] {R.layout.base_title_mvvm_layout});
        // For example R.id.edContactPhone maps to slot 8, which the constructor casts to EditText
        // and passes as contactPhoneEdit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llVisitAddress, 2);
        sViewsWithIds.put(R.id.tvAddress, 3);
        sViewsWithIds.put(R.id.llDetailsAddress, 4);
        sViewsWithIds.put(R.id.etDetailAddress, 5);
        sViewsWithIds.put(R.id.etContactName, 6);
        sViewsWithIds.put(R.id.etContactPosition, 7);
        sViewsWithIds.put(R.id.edContactPhone, 8);
        sViewsWithIds.put(R.id.llBottom, 9);
        sViewsWithIds.put(R.id.netErrorViewSub, 10);
        sViewsWithIds.put(R.id.dataErrorViewSub, 11);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public AddressEditBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public AddressEditBindingImpl2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the one local field, id 0, in onFieldChange; ViewStubs are
        // wrapped in ViewStubProxy so they inflate only when asked.
        super(bindingComponent, root, 1
                , new ViewStubProxy((ViewStub) bindings[11])
                , (EditText) bindings[8]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[5]
                , (TopBarBinding) bindings[1]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , new ViewStubProxy((ViewStub) bindings[10])
                , (TextView) bindings[3]
        );
        // Lets the proxy build a binding for the stub's layout when it inflates; executeBindings
        // then finds that binding through getBinding.
        this.titleStub.setContainingBinding(this);
        // Routes rebind requests from titleBar up to this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomStub.setContainingBinding(this);
        setRootTag(root);
        // Must follow every field assignment. The mDirtyFlags initializer ran on return from
        // super, and this call overwrites its all-ones value with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if its own flags, read under the lock, are nonzero, or if
            // titleBar still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 359:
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void applyData(@Nullable java.lang.Object VM) {
        // Stores the model in viewModel without setting a dirty bit; executeBindings does not read
        // it.
        this.viewModel = VM;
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
        // Field id 0 ORs in 0x1 and returns true, so ViewDataBinding schedules a rebind; 0x4
        // becomes 0x5. Other ids return false.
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
            // Clearing before the children run keeps a change flagged mid-pass from being erased.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
        // A stub binding is null until its stub inflates, so an uninflated stub is skipped.
        if (this.titleStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.titleStub.getBinding());
        }
        if (this.bottomStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.bottomStub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
