/*
 * Binds an input screen made of an included title bar (TopBarBinding) and one EditText. The title
 * binding is attached as a contained child, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to it. Of the three variables that
 * setVariable accepts, only the view model is stored, and no expression reads it, so a pass only
 * runs the child's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.views.user.UserSearchActivity;
import com.immotor.appops.R;

public class GoodsBinding extends InputBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root is 0, the included title layout attached under the root is slot 1,
        // and the EditText found by id is slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"base_title_mvvm_layout"}
            , new int[] {1}
            , new int[] {R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etInput, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    public GoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public GoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching case 0 in onFieldChange, which handles the title binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (app.ui.base.TopBarBinding) bindings[1]
        );
        // Making the title a contained child sends its rebind requests through this binding.
        setContainedBinding(this.titleBinding);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; the title child is invalidated separately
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
        // 358, 359 and 80 route to the activity, the view model and the title text; any other id
        // returns false. Each value is cast without a check, so a value of the wrong type throws
        // ClassCastException.
        if (358 == variableId) {
            setActivity((UserSearchActivity) variable);
        }
        else if (359 == variableId) {
            setViewModel((java.lang.Object) variable);
        }
        else if (80 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleText(@Nullable String titleText) {
    }

    public void setActivity(@Nullable UserSearchActivity activity) {
    }

    public void setViewModel(@Nullable Object viewModel) {
        // The value is stored without setting any dirty bit, so it triggers no rebind.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.ui.base.TopBarBinding) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeViewModel(app.ui.base.TopBarBinding ViewModel, int fieldId) {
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
            // The bits are cleared unread, and executeBindingsOn then runs whatever the title
            // child has pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
