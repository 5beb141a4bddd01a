/*
 * Binds a screen whose root holds a refresh layout, a list, a text view, an included title layout
 * and two view stubs. The constructor maps seven view slots, hands them to the superclass, links
 * the stubs and the included binding to this one, and then calls invalidateAll so that a first
 * pass is scheduled. Each later pass runs through executeBindings. It writes no values of its own
 * and only pushes pending work down to the included binding and to any stub that has been
 * inflated. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the included
 * binding so that it stays in step with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

public class BatterySwapRecordBinding extends ActivityBatterySwapRecordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 2 to 6 are filled by id, slot 0 is
     * the root and slot 1 is the included layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots match the count that the two-argument constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include at root position 0 lands in bindings slot 1 and becomes emptyView.
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipRefresh, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.moreSwapRecords, 4);
        sViewsWithIds.put(R.id.netErrorViewSub, 5);
        sViewsWithIds.put(R.id.dataErrorViewSub, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    public BatterySwapRecordBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the seven-slot array that the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BatterySwapRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 5 hold ViewStubs, wrapped in ViewStubProxy so they can be inflated later.
        // The 1 is the number of observed local fields and matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[6])
            , (app.ui.base.TopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[5])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Both stub proxies get this binding as their container, so a binding created when a stub
        // inflates is tied to this one.
        this.headerView.setContainingBinding(this);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.emptyView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located these views by their binding tags, and clearing a tag frees it once
        // the view has been mapped.
        this.rootLayout.setTag(null);
        this.footerView.setContainingBinding(this);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass. Without this call, no executeBindings would run until some
        // setter requests one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit (flag 4). The Title bit 0x1 is left clear.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding or the included one has dirty flags. The stubs
            // are not checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Known ids are routed to their setters. Any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (358 == variableId) {
            setActivity((com.valtatra.appops.views.device.battery.BatterySwapRecordActivity) variable);
        }
        else if (359 == variableId) {
            // The value is passed on untyped, because setViewModel accepts any Object.
            setViewModel(variable);
        }
        else if (80 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.valtatra.appops.views.device.battery.BatterySwapRecordActivity Activity) {
    }
    public void setMessage(java.lang.String Message) {
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding's observations follow the same lifecycle owner.
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }
    public void setViewModel(Object viewModel) {
        this.model = (java.lang.Object) viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is observed, and it is routed to onChangeTitle.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((app.ui.base.TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(app.ui.base.TopBarBinding Title, int fieldId) {
        // Field id 0 means the whole object changed. Only then is bit 0x1 set and true returned,
        // so a rebind follows. Any other field id returns false and leaves the flags untouched.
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
            // The flags are cleared first, under the lock, so a change that arrives during this
            // pass sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding in the same pass, so the title is up to date together with
        // this screen.
        ViewDataBinding.executeBindingsOn(this.emptyView);
        // A stub's binding is null until the stub is inflated, so each stub is checked before its
        // binding is run.
        if (this.headerView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.headerView.getBinding());
        }
        if (this.footerView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.footerView.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 4 (0x10L): null
    flag mapping end*/
}
