/*
 * Concrete data binding for the device visitor detail layout, built on
 * DeviceVisitorDetailBaseBinding. Its static tables tell mapBindings how to fill a 32-slot array:
 * slot 0 is the root, slot 1 is the included title bar binding, and slots 2 to 31 are views found
 * by id. The constructor casts those entries and passes them by position to the base. A long of
 * dirty flags, guarded by synchronizing on the binding, tracks pending work. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all also reach the title binding,
 * which is the only thing actually bound here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.immotor.appops.R;

public class DeviceVisitorDetailBinding extends DeviceVisitorDetailBaseBinding {

    /**
     * Slot 0, the root, includes one layout, base_title_mvvm_layout, whose binding goes into slot
     * 1. The size of 32 matches the count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to the slot in the bindings array that mapBindings fills with that view.
     * For example, clBattery lands in slot 6 and rvCommunication in slot 31.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clNameDetail, 2);
        sViewsWithIds.put(R.id.tvVisitorHead, 3);
        sViewsWithIds.put(R.id.tvVisitorName, 4);
        sViewsWithIds.put(R.id.tvVisitorAddress, 5);
        sViewsWithIds.put(R.id.clBattery, 6);
        sViewsWithIds.put(R.id.tvBattery, 7);
        sViewsWithIds.put(R.id.tvBatteryNum, 8);
        sViewsWithIds.put(R.id.imgSilting, 9);
        sViewsWithIds.put(com.youth.banner.R.id.line1, 10);
        sViewsWithIds.put(R.id.clDepositBattery, 11);
        sViewsWithIds.put(R.id.tvDepositDay, 12);
        sViewsWithIds.put(R.id.tvDepositDayNum, 13);
        sViewsWithIds.put(R.id.tvDepositPercent, 14);
        sViewsWithIds.put(R.id.tvDepositPercentNum, 15);
        sViewsWithIds.put(R.id.rvBattery, 16);
        sViewsWithIds.put(R.id.clElectricCabinet, 17);
        sViewsWithIds.put(R.id.tvElectricCabinet, 18);
        sViewsWithIds.put(R.id.tvElectricCabinetNum, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.rvElectricCabinet, 21);
        sViewsWithIds.put(R.id.clQualaVan, 22);
        sViewsWithIds.put(R.id.tvQualaVan, 23);
        sViewsWithIds.put(R.id.tvQualaVanNum, 24);
        sViewsWithIds.put(com.youth.banner.R.id.line3, 25);
        sViewsWithIds.put(R.id.rvQualaVan, 26);
        sViewsWithIds.put(R.id.clCommunication, 27);
        sViewsWithIds.put(R.id.tvCommunication, 28);
        sViewsWithIds.put(R.id.tvCommunicationNum, 29);
        sViewsWithIds.put(R.id.line4, 30);
        sViewsWithIds.put(R.id.rvCommunication, 31);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    /**
     * Walks the inflated root once through mapBindings to build the 32-entry array, then delegates
     * to the array constructor below.
     */
    public DeviceVisitorDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public DeviceVisitorDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The local field count is 1, and onFieldChange handles id 0 for the title binding. Each
        // cast must match the view's real type in the layout, or a ClassCastException is thrown
        // here. For example, bindings[6] (clBattery) fills batteryLayout, and bindings[22]
        // (clQualaVan) fills qualaVanLayout.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[9]
                , (TopBarBinding) bindings[1]
                , (View) bindings[10]
                , (View) bindings[20]
                , (View) bindings[25]
                , (View) bindings[30]
                , (RecyclerView) bindings[16]
                , (RecyclerView) bindings[26]
                , (RecyclerView) bindings[31]
                , (RecyclerView) bindings[21]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // All bits are set first, so the binding reads as fully dirty until invalidateAll at the
        // end narrows the flags to one bit.
        this.mDirtyFlags = -1;
        // This must follow the super call, which is what sets titleBinding. It makes this binding
        // the container of the title binding.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the title binding is bound without waiting for some other
        // change to mark it dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, leaving only bit 2 (value 4). A bit 0 set earlier by
            // onChangeBaseTitle is dropped, and any nonzero value counts as pending.
            this.mDirtyFlags = 4;
        }
        // The title binding is invalidated after the lock is released, because the lock guards
        // only the flag write.
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. The title binding is
            // asked only when this binding has nothing pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 359 is accepted. Returning false for any other id tells the caller this
        // layout has no such variable.
        if (359 == variableId) {
            setViewModel(variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Field id 0 is the only local field, matching the count of 1 given to the base
        // constructor. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseTitle((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBaseTitle(final TopBarBinding BaseTitle, final int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                // ORs in bit 0 so a pending invalidateAll bit survives, for example flags 4 become
                // 5. Returning true reports that a rebind is needed.
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(final Object viewModel) {
        // The value is only stored and nothing here requests a rebind, since no binding in this
        // class reads it.
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child is bound, so a change flagged during the call
            // below sets a fresh bit for a later pass.
            this.mDirtyFlags = 0;
        }
        // Binds the included title layout. This layout has no expressions of its own to evaluate.
        executeBindingsOn(this.titleBinding);
    }

}
