/*
 * Binds a refreshable list screen (a title include, a refresh layout, a list and two view stubs)
 * and passes the views to RefreshListBinding5. A dirty-flag word is kept under the object's lock:
 * a title change sets bit 0x1, invalidateAll resets it to 16, and executeBindings clears it before
 * rebinding the contained binding and any inflated stub binding. There are no expressions of its
 * own to apply, so a pass only does that bookkeeping and delegation. Pending state and the
 * lifecycle owner are forwarded to contentBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.views.bd.center.RuleManagerActivity;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.TopBarBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

public class SelectBdBinding4 extends RefreshListBinding5 {
    /**
     * Six slots: the root at 0, the included title binding at 1, and the refresh layout, list and
     * two stubs at 2 to 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] { "base_title_mvvm_layout" }, new int[] { 1 }, new int[] { R.layout.base_title_mvvm_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipRefresh, 2);
        sViewsWithIds.put(R.id.rvContact, 3);
        sViewsWithIds.put(R.id.netErrorViewSub, 4);
        sViewsWithIds.put(R.id.dataErrorViewSub, 5);
    }

    public final ConstraintLayout rootLayout;
    /**
     * -1 until the constructor's invalidateAll sets it to 16.
     */
    public long dirtyFlags = -1L;

    public SelectBdBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SelectBdBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stub in slot 5 is passed first and the one in slot 4 third, so the argument order
        // follows the superclass rather than slot order.
        super(bindingComponent, root, 1
                , new ViewStubProxy((ViewStub) bindings[5])
                , (TopBarBinding) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[4])
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]);
        // Each stub proxy is tied to this binding so that a layout inflated from it joins the
        // binding tree.
        headerStub.setContainingBinding(this);
        setContainedBinding(contentBinding);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        footerStub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (contentBinding.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Returns true for ids 358, 359 and 80 and false for all others; a value of the wrong type
        // for 358 or 80 throws ClassCastException at the cast.
        if (358 == variableId) {
            setActivity((RuleManagerActivity) variable);
        } else if (359 == variableId) {
            setData(variable);
        } else if (80 == variableId) {
            setKeyword((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setKeyword(String keyword) {
    }

    public void setActivity(RuleManagerActivity activity) {
    }

    public void setData(Object data) {
        // Stored without any dirty bit, so no rebind follows from it.
        this.data = data;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);

    }

    public final boolean onChangeObservable(TopBarBinding ObservableBinding, int fieldId) {
        // Field id 0 of the title binding sets bit 0x1 and asks for a rebind; any other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; the pass then rebinds the contained binding and whichever
            // stub bindings exist.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);

        // getBinding stays null until the stub is inflated, so those layouts are skipped until
        // then.
        if (headerStub.getBinding() != null) {
            executeBindingsOn(headerStub.getBinding());
        }
        if (footerStub.getBinding() != null) {
            executeBindingsOn(footerStub.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a full invalidation supersedes any bits that were
            // pending.
            dirtyFlags = 16;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            // Local field 0 is the only observed field, and it is cast to TopBarBinding.
            return onChangeObservable((TopBarBinding) object, fieldId);
        }
        return false;
    }



}
