/*
 * Binds a customer details layout: it maps 17 view slots, casts them into the superclass's fields
 * in positional order and makes the included title bar a child binding. Two local fields are
 * observed, the title bar and the customer details bean, and a whole-object change to either one
 * sets a bit in mDirtyFlags under the instance lock. executeBindings clears every bit and then
 * only forwards to the title bar's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.TopBarBinding;

/**
 * 客户详情
 */
public class CustomerDetailsBindingImpl extends ScrollContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the included title layout, and slots 2 to 16 are the views
        // listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root includes base_title_mvvm_layout, and its binding lands in slot 1, which becomes
        // titleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {1},
            new int[] {com.immotor.appops.R.layout.base_title_mvvm_layout});
        // Every non-root view here is found by id, so the root is the only view whose tag is
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.immotor.appops.R.id.nsc, 2);
        sViewsWithIds.put(com.immotor.appops.R.id.tvCompanyName, 3);
        sViewsWithIds.put(com.immotor.appops.R.id.tvCooperationStatus, 4);
        sViewsWithIds.put(com.immotor.appops.R.id.llCustomerName, 5);
        sViewsWithIds.put(com.immotor.appops.R.id.tvCustomerName, 6);
        sViewsWithIds.put(com.immotor.appops.R.id.llCustomerPhone, 7);
        sViewsWithIds.put(com.immotor.appops.R.id.tvCustomerPhone, 8);
        sViewsWithIds.put(com.immotor.appops.R.id.llTips, 9);
        sViewsWithIds.put(com.immotor.appops.R.id.tvTips, 10);
        sViewsWithIds.put(com.immotor.appops.R.id.llVisitAddress, 11);
        sViewsWithIds.put(com.immotor.appops.R.id.tvVisitNum, 12);
        sViewsWithIds.put(com.immotor.appops.R.id.llVisitNotes, 13);
        sViewsWithIds.put(com.immotor.appops.R.id.tvVisitNotesNum, 14);
        sViewsWithIds.put(com.immotor.appops.R.id.rv, 15);
        sViewsWithIds.put(com.immotor.appops.R.id.llBottom, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 17-entry array from the root's view tree using the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public CustomerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: field 0 observes titleBarBinding and field 1 the bean, matching
        // the cases in onFieldChange. The casts must follow the superclass parameter order.
        super(bindingComponent, root, 2
            , (TopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Registers titleBarBinding as a child, so its pending bindings run inside this binding's pass.
        setContainedBinding(this.titleBarBinding);
        // Slot 0 is the root layout; its layout tag is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets this binding be retrieved from the root view later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, replacing the all-ones starting value and any earlier
                // bits.
                mDirtyFlags = 0x4L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also makes this return true.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 80 is recognized. The value is cast to CustomerDetailsBean, so a non-null value
        // of another type throws ClassCastException.
        if (80 == variableId) {
            setBean((com.valtatra.appops.beans.CustomerDetailsBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setBean(@Nullable com.valtatra.appops.beans.CustomerDetailsBean Bean) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar receives the same lifecycle owner as this binding.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseTitle((TopBarBinding) object, fieldId);
            case 1 :
                return onChangeBean((com.valtatra.appops.beans.CustomerDetailsBean) object, fieldId);
        }
        return false;
    }
    // field id 0 is BR._all
    public final boolean onChangeBaseTitle(TopBarBinding BaseTitle, int fieldId) {
        // Other field ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBean(com.valtatra.appops.beans.CustomerDetailsBean Bean, int fieldId) {
        // Same rule for the bean: only fieldId 0 sets bit 0x2 and reports the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are dropped together; for example, flags of 0x6 become 0, and only the
            // title bar work below follows.
            mDirtyFlags = 0;
        }
        // Runs the included title bar's pending bindings.
        executeBindingsOn(titleBarBinding);
    }
    // dirty flags: 0x1 titleBarBinding, 0x2 bean, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
