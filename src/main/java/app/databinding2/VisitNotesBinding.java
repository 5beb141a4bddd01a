/*
 * Binds a refreshable visit-notes list: a divider line, a refresh layout around a RecyclerView,
 * and two ViewStubs for network and data error views, all found by id. No variables are bound. The
 * stub proxies name this binding as their container, and executeBindings runs a stub's binding
 * only once that stub has been inflated with one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

public class VisitNotesBinding extends RefreshListBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 5; with the root at slot 0 that gives the 6 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.swipRefresh, 2);
        sViewsWithIds.put(R.id.rv_visit_notes, 3);
        sViewsWithIds.put(R.id.netErrorViewSub, 4);
        sViewsWithIds.put(R.id.dataErrorViewSub, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    public VisitNotesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public VisitNotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; each ViewStub is wrapped in a ViewStubProxy, which keeps the
        // inflated view and binding after the stub leaves the hierarchy.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (android.view.View) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
        // Records this binding as the container, so a binding created when the stub inflates is
        // parented here.
        this.netErrorStub.setContainingBinding(this);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.dataErrorStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and marks a full refresh.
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
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared unread because only the stub bindings below have work to do.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated with a bindable layout, so each stub is
        // checked first.
        if (netErrorStub.getBinding() != null) {
            executeBindingsOn(netErrorStub.getBinding());
        }
        if (dataErrorStub.getBinding() != null) {
            executeBindingsOn(dataErrorStub.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
