/*
 * Binds the agreement screen layout: a root ConstraintLayout, one included title layout and two
 * text views, with no data expressions of its own. The first constructor has mapBindings() collect
 * the views into a four-slot array: slot 0 is the root, slot 1 the include, and slots 2 and 3 the
 * texts listed by ID. The second constructor hands those slots to the parent class, then links and
 * invalidates the include. invalidateAll() and onChangeViewModel() set dirty bits in mDirtyFlags,
 * and executeBindings() clears them and passes the rebind on to the include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

public class ActivityAgreementBinding extends ItemBaseTwoTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        // Registers the title layout as the include held at slot 1 of the bindings array, under
        // the view at slot 0.
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUserAgreement, 2);
        sViewsWithIds.put(R.id.tvPrivacy, 3);
    }

    public ActivityAgreementBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityAgreementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 1 is the count of local fields the parent tracks; field 0 is the include, which
        // onFieldChange() routes to onChangeViewModel(). bindings[3] is passed before bindings[2],
        // so the parent's two text parameters take the slots in reverse ID order.
        super(bindingComponent, root, 1
            , (app.ui.base.TopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Must follow super(), because includedTitle is only assigned there.
        setContainedBinding(this.includedTitle);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 for a full rebind, which drops any pending 0x1 rather than keeping
                // it.
                mDirtyFlags = 0x4L;
        }
        includedTitle.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work held only by the include also counts, even when this binding's own flags
        // are 0.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 359 is the only variable accepted; any other id returns false so the caller can
            // tell the value was not taken.
            if (359 == variableId) {
                setData((Object) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Object Data) {
        // Keeps the value without marking anything dirty. executeBindings() does not read it.
        this.mData = Data;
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
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit without reading it, since no view here depends on a flag; the
            // include then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedTitle);
    }
}
