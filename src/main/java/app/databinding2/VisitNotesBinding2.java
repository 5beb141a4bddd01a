/*
 * Holds a refreshable list screen: a SmartRefreshLayout with the rv_visit_notes RecyclerView, a
 * data label, a divider line, and two ViewStubs for the network and data error views, each wrapped
 * in a ViewStubProxy. It has no variables and no observed fields, so each rebind pass only clears
 * its flag and then rebinds whichever stub layouts have been inflated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VisitNotesBinding2 extends RefreshListBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are all mapped by id; with the root at 0, that makes the 7 slots passed to
        // mapBindings.
        viewsWithIds.put(R.id.line, 1);
        viewsWithIds.put(R.id.tvVisitNotesData, 2);
        viewsWithIds.put(R.id.swipRefresh, 3);
        viewsWithIds.put(R.id.rv_visit_notes, 4);
        viewsWithIds.put(R.id.netErrorViewSub, 5);
        viewsWithIds.put(R.id.dataErrorViewSub, 6);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public VisitNotesBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, viewsWithIds));
    }
    public VisitNotesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each ViewStub is wrapped in a ViewStubProxy, so the layout it inflates later can get its
        // own binding; the 0 means no observed fields.
        super(bindingComponent, root, 0
                , new ViewStubProxy((ViewStub) bindings[6])
                , (View) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[5])
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[3]
                , (TextView) bindings[2]
            );
        // The proxy uses its containing binding when its stub inflates, to create the inflated
        // view's binding with the same binding component, so both proxies are set.
        this.dataErrorViewStub.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyViewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // inflated stubs are rebound as well
        if (this.dataErrorViewStub.getBinding() != null) {
            // getBinding stays null until the stub has been inflated with a layout that has a
            // binding, so stubs that were never shown are skipped.
            ViewDataBinding.executeBindingsOn(this.dataErrorViewStub.getBinding());
        }
        if (this.emptyViewStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyViewStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind; executeBindings clears it and rebinds any inflated stub.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
