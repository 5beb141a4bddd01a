/*
 * Binds a layout's inflated views to the fields of RefreshListBindingBase. mapBindings collects
 * the root, an included title bar and six views into an eight-slot array, and the second
 * constructor casts each slot into the superclass. The instance tracks pending work in dirtyFlags
 * under its own lock, and invalidateAll, onChangeViewModel and executeBindings set and clear those
 * bits. The title bar and any inflated view stub are rebound through executeBindingsOn after this
 * binding clears its own flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.bd.center.GoodsActivity;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsListBinding extends RefreshListBindingBase  {

    /**
     * Slot 0, the root, holds one include of base_title_mvvm_layout, which mapBindings places in
     * slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(
            0,
            new String[] {"base_title_mvvm_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_mvvm_layout});
        // Maps view ids to their slots in the bindings array. Slots 2 to 7 must match the indices
        // cast in the second constructor, or a field receives the wrong view.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.etInput, 2);
        VIEWS_WITH_IDS.put(R.id.tvSelectType, 3);
        VIEWS_WITH_IDS.put(R.id.swipRefresh, 4);
        VIEWS_WITH_IDS.put(R.id.rvGoodsList, 5);
        VIEWS_WITH_IDS.put(R.id.netErrorViewSub, 6);
        VIEWS_WITH_IDS.put(R.id.dataErrorViewSub, 7);
    }
    // views
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x01 marks a title bar change and 0x10 is set by invalidateAll. Zero means nothing is
     * pending.
     */
    public long dirtyFlags = -1L;
    public GoodsListBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is the slot count and must cover the highest index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    public GoodsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 in
        // onFieldChange. The two ViewStubProxy wrappers keep the stubs bindable after they
        // inflate.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[7])
            , (EditText) bindings[2]
            , (TopBarBinding) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[6])
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[3]
            );
        // Registers this binding as the parent of each stub, so a layout inflated from it is bound
        // along with this one.
        this.headerView.setContainingBinding(this);
        // Makes the included title bar a child binding of this one.
        this.setContainedBinding(titleBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag left on the root by layout processing. setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        this.footerView.setContainingBinding(this);
        this.setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
            // Only this binding's own flags are read under the lock. The title bar is asked
            // afterwards without holding it.
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            if (titleBar.hasPendingBindings()) {
                return true;
            }
        return false;
    }
    @Override
    public void invalidateAll() {
            synchronized (this) {
                // This assignment replaces the flags rather than ORing them, so earlier bits are
                // dropped. 16 alone still makes hasPendingBindings return true.
                dirtyFlags = 16;
            }
        // Invalidates the title bar too, so both rebind on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local field 0 is the title bar. Any other id is ignored and reports no change.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModel((TopBarBinding) object, fieldId);
            }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // Forwards the owner so the title bar observes with the same lifecycle.
            titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
              // Returns true for the three ids it recognizes and false otherwise, so the caller
              // can tell whether this layout declares the variable.
              boolean variableSet = true;
            if (358 == variableId) {
                setActivity((GoodsActivity) variable);
            }
            else if (359 == variableId) {
                setModel(variable);
            }
            else if (80 == variableId) {
                setKeyword((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    public void setActivity(GoodsActivity Activity) {
    }
    @Override
    public void setKeyword(String keyword) {
    }
    public void setModel(Object Model) {
        this.viewModel = Model;
    }
    public final boolean onChangeViewModel(TopBarBinding ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x01. For example, after invalidateAll, flags of 16 become 17.
        // Returning true lets a rebind follow.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the work, so a change that arrives during binding sets a
            // fresh bit and is not lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
        // A stub has no binding until it is inflated, so each one is bound only after inflation.
        if( headerView.getBinding() != null)
            executeBindingsOn(this.headerView.getBinding());
        if( footerView.getBinding() != null)
            executeBindingsOn(this.footerView.getBinding());
    }
}
