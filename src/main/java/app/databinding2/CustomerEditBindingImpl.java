/*
 * Concrete binding that lays out nineteen slots for the customer form. Slot 0 is the root
 * ConstraintLayout, slot 1 the included base_title_mvvm_layout binding, and slots 2 to 18 the
 * views found by id, which the constructor casts and passes by position to CustomerEditBinding. No
 * view stubs are wrapped, so titleBar is the only child binding. mDirtyFlags, read and written
 * under synchronized(this), records pending work: invalidateAll sets it, onChangeViewModel ORs in
 * bit 0x1, and executeBindings clears it before running titleBar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.TopBarBinding;

public class CustomerEditBindingImpl extends CustomerEditBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 19 is one more than the highest slot, 18, and must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The root in slot 0 contains one include, whose binding mapBindings stores in slot 1.
        sIncludes.setIncludes(0
                , new String[] {"base_title_mvvm_layout"}
                , new int[] {1}
                , new int[] {com.immotor.appops.R.layout.base_title_mvvm_layout});
        // Each id maps to a slot; for example R.id.tvConfirm goes to 18, the last one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.immotor.appops.R.id.nsc, 2);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_status, 3);
        sViewsWithIds.put(com.immotor.appops.R.id.sw, 4);
        sViewsWithIds.put(com.immotor.appops.R.id.llAgent, 5);
        sViewsWithIds.put(com.immotor.appops.R.id.etPhoneSearch, 6);
        sViewsWithIds.put(com.immotor.appops.R.id.llCustomerName, 7);
        sViewsWithIds.put(com.immotor.appops.R.id.etCustomerName, 8);
        sViewsWithIds.put(com.immotor.appops.R.id.etCompanyName, 9);
        sViewsWithIds.put(com.immotor.appops.R.id.llSelectAddress, 10);
        sViewsWithIds.put(com.immotor.appops.R.id.llVisitAddress, 11);
        sViewsWithIds.put(com.immotor.appops.R.id.tvAddress, 12);
        sViewsWithIds.put(com.immotor.appops.R.id.etDetailAddress, 13);
        sViewsWithIds.put(com.immotor.appops.R.id.editContactName, 14);
        sViewsWithIds.put(com.immotor.appops.R.id.editContactPosition, 15);
        sViewsWithIds.put(com.immotor.appops.R.id.editContactPhone, 16);
        sViewsWithIds.put(com.immotor.appops.R.id.llBottom, 17);
        sViewsWithIds.put(com.immotor.appops.R.id.tvConfirm, 18);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CustomerEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public CustomerEditBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 pairs with the single local field, id 0, handled in onFieldChange;
        // arguments are read by slot, for example slot 5 (R.id.llAgent) is passed as agentLayout.
        super(bindingComponent, root, 1
                , (EditText) bindings[14]
                , (EditText) bindings[16]
                , (EditText) bindings[15]
                , (EditText) bindings[9]
                , (TextView) bindings[8]
                , (EditText) bindings[13]
                , (EditText) bindings[6]
                , (TopBarBinding) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (NestedScrollView) bindings[2]
                , (Switch) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[18]
                , (TextView) bindings[3]
        );
        // Makes titleBar a child, so its rebind requests are routed to this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the layout tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last. The mDirtyFlags initializer ran when super returned; this call replaces its
        // all-ones value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly 0x2 and drops any earlier bits; a later change on field 0 ORs in 0x1,
            // giving 0x3.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in titleBar alone makes this report true even when its own flags are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 counts: it sets bit 0x1 and returns true, so ViewDataBinding requests a
        // rebind; other ids return false.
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
            // Cleared before titleBar runs, so a change flagged during its pass triggers a fresh
            // one.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
