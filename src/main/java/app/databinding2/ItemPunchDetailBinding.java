/*
 * Binds the punch detail layout: a root ConstraintLayout, the title include at slot 1, and twelve
 * views by ID at slots 2 to 13, among them text views, two images and a photo RecyclerView. It has
 * no variable setters, so its dirty flags change only through invalidateAll() and through
 * onChangeViewModel(), which reacts to field 0 of the include. executeBindings() clears the flags
 * and then runs the include's pending bindings. invalidateAll(), hasPendingBindings() and
 * setLifecycleOwner() each pass through to the include as well.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

public class ItemPunchDetailBinding extends FragmentBaseGridBinding  {

    /**
     * Sized 14, the same count passed to mapBindings() in the first constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a change in the include and 0x2 a full rebind from invalidateAll(). Starting
     * at -1 makes hasPendingBindings() true before the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        // The title include sits at slot 1, with the root view at slot 0 as its parent.
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_select, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tvTimes, 5);
        sViewsWithIds.put(R.id.tv_address_title, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.tv_Sn_title, 8);
        sViewsWithIds.put(R.id.tvSnNum, 9);
        sViewsWithIds.put(R.id.tv_remark, 10);
        sViewsWithIds.put(R.id.tvTips, 11);
        sViewsWithIds.put(R.id.rvPhotos, 12);
        sViewsWithIds.put(R.id.img_punch_detail, 13);
    }

    public ItemPunchDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ItemPunchDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Parent argument order differs from slot order: slot 13 comes first and slot 2 second.
        // Both are ImageView casts, so swapping them would compile yet bind the wrong images.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (app.ui.base.TopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includedtitle);
        setRootTag(root);
        // Runs last because invalidateAll() calls includedtitle.invalidateAll(), which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, but the include is invalidated right after,
                // so its own views are rebound anyway.
                mDirtyFlags = 0x2L;
        }
        includedtitle.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone counts, even with this binding's flags at 0.
        if (includedtitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
        // Only field id 0 sets 0x1 and returns true; any other id leaves the flags unchanged and
        // returns false.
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
        // The include gets the same owner, so both bindings follow one lifecycle.
        includedtitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are discarded unread, and the include runs its own pass next.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedtitle);
    }
}
