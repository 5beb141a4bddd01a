/*
 * Binds a list screen whose views are only looked up by id: a refresh layout, a RecyclerView,
 * bottom and edit bars with their text actions, and two ViewStub areas. It has no variables and no
 * observed fields. Its binding passes only clear mDirtyFlags and run the bindings of whichever
 * stubs have been inflated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WorkOrderListBinding extends FragmentRecordListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds =
                new SparseIntArray();
        sViewsWithIds.put(R.id.swipRefresh, 1);
        sViewsWithIds.put(R.id.rv_work_order, 2);
        sViewsWithIds.put(R.id.cc_bottom_layout, 3);
        sViewsWithIds.put(R.id.tv_batch_process, 4);
        sViewsWithIds.put(R.id.cl_edit, 5);
        sViewsWithIds.put(R.id.tv_select, 6);
        sViewsWithIds.put(R.id.tv_select_finish, 7);
        sViewsWithIds.put(R.id.tv_edit_batch_process, 8);
        sViewsWithIds.put(R.id.netErrorViewSub, 9);
        sViewsWithIds.put(R.id.dataErrorViewSub, 10);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public WorkOrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array. Slot 0 is the root, and slots 1 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public WorkOrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. Slots 10 and 9 are ViewStubs, wrapped in proxies so
        // their inflation can be tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[10])
            , new ViewStubProxy((ViewStub) bindings[9])
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Links both stub proxies to this binding, so bindings inflated from them later are
        // attached here.
        this.refreshHeader.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshFooter.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id but stores nothing, because the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each stub binding is null until its stub is inflated. Only inflated areas are bound, in
        // header-then-footer order.
        if (refreshHeader.getBinding() != null) {
            executeBindingsOn(refreshHeader.getBinding());
        }
        if (refreshFooter.getBinding() != null) {
            executeBindingsOn(refreshFooter.getBinding());
        }
    }
}
