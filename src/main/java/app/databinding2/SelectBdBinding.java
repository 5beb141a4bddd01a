/*
 * Binds a searchable list screen: an included title bar, an input field, a refresh layout around a
 * RecyclerView, a divider line, and two ViewStubs for network and data error views. The title
 * binding is a contained child, and each stub proxy records this binding as its container.
 * Lifecycle, invalidation and pending checks pass through to the title child. executeBindings runs
 * the title binding and the binding of each stub that has one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.views.bd.center.SelectBdActivity;
import com.immotor.appops.R;

public class SelectBdBinding extends SearchListBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root is 0, the included title layout is slot 1, and the ids take slots
        // 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"base_title_mvvm_layout"}
            , new int[] {1}
            , new int[] {R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine1, 2);
        sViewsWithIds.put(R.id.etInput, 3);
        sViewsWithIds.put(R.id.swipRefresh, 4);
        sViewsWithIds.put(R.id.rvContact, 5);
        sViewsWithIds.put(R.id.netErrorViewSub, 6);
        sViewsWithIds.put(R.id.dataErrorViewSub, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    public SelectBdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SelectBdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each ViewStub is wrapped in a ViewStubProxy because the stub leaves the hierarchy when
        // inflated; the proxy keeps the inflated view and its binding.
        super(bindingComponent, root, 1
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (android.widget.EditText) bindings[3]
            , (app.ui.base.TopBarBinding) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[2]
        );
        // Records this binding as the container, so a binding created when the stub inflates is
        // parented here.
        this.netErrorStub.setContainingBinding(this);
        setContainedBinding(this.titleBinding);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.dataErrorStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; the title child is invalidated on its own
                // because this pass only runs its bindings.
                mDirtyFlags = 0x10L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title child counts as pending here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 358, 359 and 80 route to the activity, the view model and the keyword; any other id
        // returns false. The casts are unchecked, so a value of the wrong type throws
        // ClassCastException.
        if (358 == variableId) {
            setActivity((com.valtatra.appops.views.bd.center.SelectBdActivity) variable);
        }
        else if (359 == variableId) {
            setViewModel((java.lang.Object) variable);
        }
        else if (80 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
    }

    public void setActivity(@Nullable SelectBdActivity activity) {
    }

    public void setViewModel(@Nullable Object viewModel) {
        // The value is stored without setting any dirty bit, so it triggers no rebind.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModel((app.ui.base.TopBarBinding) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeTitleViewModel(app.ui.base.TopBarBinding TitleViewModel, int fieldId) {
        // A whole-object change (fieldId 0) on the title child sets bit 0x1; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title child gets the same owner, so its observers follow this layout's lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared unread; the children below carry all the binding work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
        // getBinding stays null until the stub is inflated with a bindable layout, so each stub is
        // checked before its bindings run.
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
        flag 0 (0x1L): titleBinding
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
