/*
 * Binds a searchable list screen: a title bar include, input and filter views, a refreshable
 * RecyclerView and two error stubs inflated on demand. The constructor maps 12 slots, wraps the
 * stubs in ViewStubProxy objects and registers the title bar as a contained binding. setVariable
 * routes three ids to setters, and onFieldChange turns title-bar changes into bit 1 of
 * mDirtyFlags, with 16 meaning a full invalidation. executeBindings clears the flags and pushes
 * the title bar plus any stub binding already inflated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.bd.center.UsersActivity;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsBinding2 extends RefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which contains the title include bound at slot 1; slots 2–11 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etInput, 2);
        sViewsWithIds.put(R.id.tvSelectGroup, 3);
        sViewsWithIds.put(R.id.tvSelectCalendar, 4);
        sViewsWithIds.put(R.id.llFilter, 5);
        sViewsWithIds.put(R.id.tvUserNum, 6);
        sViewsWithIds.put(R.id.tvAgent, 7);
        sViewsWithIds.put(R.id.swipRefresh, 8);
        sViewsWithIds.put(R.id.rvCustomerList, 9);
        sViewsWithIds.put(R.id.netErrorViewSub, 10);
        sViewsWithIds.put(R.id.dataErrorViewSub, 11);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public GoodsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public GoodsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar. Slots 10 and 11 hold ViewStubs, wrapped in
        // proxies so their views can be inflated later and still be tied to this binding.
        super(bindingComponent, root, 1, new ViewStubProxy((ViewStub) bindings[11]), (EditText) bindings[2], (TopBarBinding) bindings[1],
                (LinearLayout) bindings[5], new ViewStubProxy((ViewStub) bindings[10]), (RecyclerView) bindings[9], (SmartRefreshLayout) bindings[8],
                (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6]
        );
        // Lets the proxy attach the stub's binding to this one once the stub is inflated.
        this.stubProxy1.setContainingBinding(this);
        this.setContainedBinding(this.topBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stubProxy2.setContainingBinding(this);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 358 expects a UsersActivity and 80 a String, so a wrong type throws
        // ClassCastException; 359 accepts any object and other ids return false.
        if (358 == variableId) {
            this.setActivity((UsersActivity) variable);
        } else if (359 == variableId) {
            this.setViewModel(variable);
        } else {
            if (80 != variableId) {
                variableSet = false;
            } else {
                this.setKeyword((String) variable);
            }
        }

        return variableSet;
    }

    public final boolean onChangeTitleLayout(TopBarBinding topBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    public void setKeyword(String keyword) {
    }

    public void setActivity(UsersActivity activity) {
    }

    public void setViewModel(Object mVm) {
        // Only stores the value; no dirty bit is set and no rebind is requested here.
        this.mVm = mVm;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.topBar);
        // getBinding stays null until the stub is inflated, so an uninflated stub is skipped.
        if (this.stubProxy1.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stubProxy1.getBinding());
        }

        if (this.stubProxy2.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stubProxy2.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.topBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 16; the title bar is invalidated as well so it rebinds fully.
            this.mDirtyFlags = 16L;
        }

        this.topBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; every other id is unhandled.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleLayout((TopBarBinding) object, fieldId);
            default:
                return false;
        }
    }
}
