/*
 * Binds the scan-login screen and points the click handler of two text views at the current
 * activity. The root sits at slot 0, the two text views at slots 1 and 2, the title include at
 * slot 3, and two views listed by ID at slots 4 and 5. setActivity() stores the activity, sets a
 * dirty bit and requests a rebind. executeBindings() then reads and clears the flags in one locked
 * step. When the activity changed or a full rebind is pending, it gives both text views a single
 * reused ScanLoginClickListener that forwards each click to the activity.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.views.device.cabinet.scanlogin.ScanLoginActivity;
import com.immotor.appops.R;

public class ActivityScanLoginBinding extends ActivityScanLoginBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Created the first time it is needed and reused afterwards; each rebind only changes the
     * activity it forwards to.
     */
    @Nullable
    public ScanLoginClickListener mActivityClickListener;

    /**
     * Bit 0x1 marks a change in the include, 0x2 a new activity, and 0x4 a full rebind from invalidateAll().
     */
    public long mDirtyFlags = -1L;

    static {
        // The include goes into slot 3 under the root at slot 0; slots 1 and 2 are the text views,
        // which are not listed in sViewsWithIds.
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{3}, new int[]{R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine1, 4);
        sViewsWithIds.put(R.id.ivConfirmLogin, 5);
    }

    public ActivityScanLoginBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityScanLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.ui.base.TopBarBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        setContainedBinding(this.baseTitle);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the two text views this binding writes listeners to, after the parent
        // has assigned them from slots 2 and 1.
        this.tvManual.setTag(null);
        this.tvCabinetNoScan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 so the next executeBindings() sets the listeners again even when the
                // activity has not changed.
                mDirtyFlags = 0x4L;
        }
        baseTitle.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (358 == variableId) {
                setActivity((com.valtatra.appops.views.device.cabinet.scanlogin.ScanLoginActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.valtatra.appops.views.device.cabinet.scanlogin.ScanLoginActivity Activity) {
        // Stores the activity, marks bit 0x2, then reports id 358, the same id setVariable() routes to this
        // setter.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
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
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a bit set while the rest of this
            // method runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanLoginClickListener activityClickListener = null;
        ScanLoginActivity activity = mActivity;
        // 0x2: activity changed, 0x4: full rebind
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null activity the listener stays null, so the two views lose their click
                // handler. Example: flags of 0x2 after setActivity(a) give 0x2 & 0x6 = 0x2, so the
                // reused listener is pointed at a. Flags of 0x1 alone give 0, and the listeners
                // are left as they were.
                if (activity != null) {
                    activityClickListener = (((mActivityClickListener == null) ? (mActivityClickListener = new ScanLoginClickListener()) : mActivityClickListener).withActivity(activity));
                }
        }
        // Uses the same mask as above, so the views are touched only in a pass where the listener
        // was recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvManual.setOnClickListener(activityClickListener);
            this.tvCabinetNoScan.setOnClickListener(activityClickListener);
        }
        // Runs the include's pending bindings whatever bits were set in this binding.
        ViewDataBinding.executeBindingsOn(baseTitle);
    }

    /**
     * One instance is shared by both text views, and the clicked view is passed through to the
     * activity's onClickView().
     */
    public static class ScanLoginClickListener implements android.view.View.OnClickListener{
        public ScanLoginActivity value;
        /**
         * Returns this when given an activity and null otherwise, so the caller can set or clear
         * the click handler with one expression.
         */
        public ScanLoginClickListener withActivity(ScanLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickView(arg0);
        }
    }
}
