/*
 * Binds a filter bar over a refreshable list with two stubbed error views, and has no data
 * variables of its own. The constructor wraps both stubs and links each wrapper back to this
 * binding. executeBindings clears the pending bit and then runs the bindings of any stub that has
 * been inflated, so those inner layouts are refreshed along with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WorkOrderListBinding2 extends ListPanelBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFilter, 1);
        sViewsWithIds.put(R.id.tvFilterRange, 2);
        sViewsWithIds.put(R.id.tvFilterDay, 3);
        sViewsWithIds.put(R.id.swipRefresh, 4);
        sViewsWithIds.put(R.id.rv_work_order, 5);
        sViewsWithIds.put(R.id.netErrorViewSub, 6);
        sViewsWithIds.put(R.id.dataErrorViewSub, 7);
        
    }
    // views
    public final ConstraintLayout rootLayout;

    public WorkOrderListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the id-mapped views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WorkOrderListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 6 are the ViewStubs dataErrorViewSub and netErrorViewSub. Each is wrapped in
        // androidx.databinding.ViewStubProxy before it reaches the base constructor, and each wrapper is handed this binding
        // right after.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[7])
            , (LinearLayout) bindings[1]
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[6])
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The link can only be made after super returns, because this cannot appear in the
        // constructor arguments; it tells each proxy which binding contains it.
        this.dataErrorViewSub.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netErrorViewSub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings looks only at this bit, not at the bindings of the inflated
                // stubs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the inflated stubs carry their own bindings
        if(dataErrorViewSub.getBinding() != null) {
            // getBinding stays null until the stub is inflated, so a stub that has not been
            // inflated is skipped.
            executeBindingsOn(dataErrorViewSub.getBinding());
        }
        if(netErrorViewSub.getBinding() != null) {
            executeBindingsOn(netErrorViewSub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
