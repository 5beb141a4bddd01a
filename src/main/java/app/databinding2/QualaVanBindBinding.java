/*
 * Concrete data binding for the QualaVan bind record layout. mapBindings fills a 6-slot array:
 * slot 0 is the root, slot 1 the included title bar binding, slot 2 the refresh layout, slot 3 the
 * list, and slots 4 and 5 the network-error and data-error view stubs. The constructor wraps both
 * stubs in ViewStubProxy objects tied to this binding. Pending work lives in a long of flags under
 * the binding's lock. executeBindings binds the title binding and whichever error stubs have been
 * inflated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.device.centercontral.QualaVanBindRecordActivity;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QualaVanBindBinding extends QualaVanBindBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Six entries, matching the count given to mapBindings. The root includes
        // base_title_mvvm_layout into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipRefresh, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.netErrorViewSub, 4);
        sViewsWithIds.put(R.id.dataErrorViewSub, 5);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    public QualaVanBindBinding(final DataBindingComponent bindingComponent, final View root) {
        // Walks the inflated root once to build the 6-entry array, then delegates to the array
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public QualaVanBindBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The raw ViewStubs in slots 5 and 4 are wrapped here, so the base fields hold proxies.
        // Slot 5 becomes dataErrorStub and slot 4 becomes netErrorStub, which is the opposite of
        // their order in sViewsWithIds.
        super(bindingComponent, root, 1
                , new ViewStubProxy((ViewStub) bindings[5])
                , (TopBarBinding) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[4])
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
        );
        // This can only run after super, which assigns the proxy field. It ties the proxy to this
        // binding so that a binding created when the stub inflates belongs to this one.
        this.dataErrorStub.setContainingBinding(this);

        // All bits are set until invalidateAll at the end replaces them with the single value 16.
        this.mDirtyFlags = -1;
        setContainedBinding(this.titleBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Same tie-up as for dataErrorStub, done for the network-error stub.
        this.netErrorStub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 16 is bit 4 and overwrites any bit 0 set by onChangeBaseTitle. Any nonzero
            // value makes hasPendingBindings return true.
            this.mDirtyFlags = 16;
        }
        // Runs after the lock is released, because the lock guards only the flag write.
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only the final else returns false, so each matched id falls through to return true.
        final boolean variableSet = true;
        // Ids 358, 359 and 80 route to setActivity, setViewModel and setKeyword. The casts throw
        // ClassCastException on a value of the wrong type, while null passes through.
        if (358 == variableId) {
            setActivity((QualaVanBindRecordActivity) variable);
        }
        else if (359 == variableId) {
            setViewModel(variable);
        }
        else if (80 == variableId) {
            setKeyword((String) variable);
        }
        else {
            return false;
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
                // ORs in bit 0, for example 16 becomes 17. The true result reports that a rebind
                // is needed.
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(final QualaVanBindRecordActivity activity) {
    }

    public void setViewModel(final Object viewModel) {
        // The value is only stored, and no rebind is requested because executeBindings does not
        // read it.
        this.viewModel = viewModel;
    }

    public void setKeyword(final String keyword) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before children are bound, so a change flagged while they bind sets a fresh
            // bit for a later pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBinding);
        // Each error stub is bound only once inflated. Before that getBinding returns null and the
        // stub is skipped.
        if (dataErrorStub.getBinding() != null)
            executeBindingsOn(this.dataErrorStub.getBinding());

        if (netErrorStub.getBinding() != null)
            executeBindingsOn(this.netErrorStub.getBinding());

    }
}
