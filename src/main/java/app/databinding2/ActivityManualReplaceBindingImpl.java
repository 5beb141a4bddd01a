/*
 * Binds the manual replacement layout: it maps the inflated views into a 17-slot array, makes the
 * included top bar a child binding, and routes clicks on the two scan icons, the back icon and the
 * publish text to the activity's onClickView. State lives in mDirtyFlags, guarded by the instance
 * lock. Setters and change callbacks set bits, and executeBindings takes and clears them in one
 * step, then reapplies the listeners when the activity bit or the full-rebind bit is set. The top
 * bar is invalidated, checked for pending work and given the lifecycle owner together with this
 * binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.TopBarBinding;

/**
 * 人工换电
 */
public class ActivityManualReplaceBindingImpl extends ActivityManualReplaceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 17 slots are: the root at 0, the four clickable views at 1 to 4, the included title
        // layout at 5 and the id-mapped views at 6 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root (slot 0) includes base_title_mvvm_layout, whose binding is placed in slot 5 and
        // later passed on as titleBar.
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {5},
            new int[] {com.immotor.appops.R.layout.base_title_mvvm_layout});
        // These views are found by resource id rather than by binding tag, each with its slot. The
        // numbers must agree with the casts in the array constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.immotor.appops.R.id.vLine1, 6);
        sViewsWithIds.put(com.immotor.appops.R.id.ivBg, 7);
        sViewsWithIds.put(com.immotor.appops.R.id.tvUserID, 8);
        sViewsWithIds.put(com.immotor.appops.R.id.tvUserIDValue, 9);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine2, 10);
        sViewsWithIds.put(com.immotor.appops.R.id.tvBindedBatterySN, 11);
        sViewsWithIds.put(com.immotor.appops.R.id.etBindedBatterySN, 12);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine3, 13);
        sViewsWithIds.put(com.immotor.appops.R.id.tvNewBatterySN, 14);
        sViewsWithIds.put(com.immotor.appops.R.id.etNewBatterySN, 15);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine4, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Cached listener reused across rebinds; it is created lazily the first time a non-null
     * activity is bound.
     */
    @Nullable
    public app.databinding2.ActivityManualReplaceBindingImpl.ClickListener mActivityOnClickViewAndroidViewViewOnClickListener;

    public ActivityManualReplaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills the array, so every index cast below must
        // be a tagged view or appear in sIncludes or sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityManualReplaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0 is titleBar, matching the single
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (TopBarBinding) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            );
        // Makes titleBar a child binding, so its pending work is run from this binding's
        // executeBindings.
        setContainedBinding(this.titleBar);
        // Clears the binding tags that mapBindings used to locate the four clickable views and the
        // root.
        this.ivRightScanBinded.setTag(null);
        this.ivRightScanNew.setTag(null);
        this.ivTopBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPublish.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which is when the click listeners
        // are first attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone means full rebind, and executeBindings
                // tests it through the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included title bar also counts as pending, since executeBindings runs its
        // bindings too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 358 is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (358 == variableId) {
            setActivity((com.valtatra.appops.views.device.manualreplace.ManualReplaceActivity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.valtatra.appops.views.device.manualreplace.ManualReplaceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reattach the listeners with the new activity.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about the property change; requestRebind then
        // schedules the pass instead of running it at once.
        notifyPropertyChanged(358);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same owner, so it follows this screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 returns false and requests no rebind.
                return onChangeTitleBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 is BR._all
    public final boolean onChangeTitleBar(TopBarBinding TitleBar, int fieldId) {
        // Other field ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.databinding2.ActivityManualReplaceBindingImpl.ClickListener activityOnClickViewAndroidViewViewOnClickListener = null;
        com.valtatra.appops.views.device.manualreplace.ManualReplaceActivity activity = mActivity;

        // The 0x6 mask covers the activity bit and the full-rebind bit. After the constructor the
        // flags are 0x4, and 0x4 & 0x6 = 4, so the listeners are attached. A title bar change
        // alone gives 0x1 & 0x6 = 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null activity the local listener stays null, so the setters below remove
                // any earlier listeners.
                if (activity != null) {
                    if (mActivityOnClickViewAndroidViewViewOnClickListener == null) {
                        mActivityOnClickViewAndroidViewViewOnClickListener = new ClickListener();
                    }
                    // setValue points the cached listener at the current activity and returns it,
                    // because the activity is non-null here.
                    activityOnClickViewAndroidViewViewOnClickListener = mActivityOnClickViewAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener serves all four views; the clicked view is passed on to
            // onClickView.
            this.ivRightScanBinded.setOnClickListener(activityOnClickViewAndroidViewViewOnClickListener);
            this.ivRightScanNew.setOnClickListener(activityOnClickViewAndroidViewViewOnClickListener);
            this.ivTopBack.setOnClickListener(activityOnClickViewAndroidViewViewOnClickListener);
            this.tvPublish.setOnClickListener(activityOnClickViewAndroidViewViewOnClickListener);
        }
        // Runs the included bar's own pending bindings after this layout's.
        executeBindingsOn(titleBar);
    }
    // Forwards clicks to ManualReplaceActivity.onClickView
    public static class ClickListener implements android.view.View.OnClickListener{
        /**
         * Target activity, set only through setValue.
         */
        public com.valtatra.appops.views.device.manualreplace.ManualReplaceActivity value;
        public ClickListener setValue(com.valtatra.appops.views.device.manualreplace.ManualReplaceActivity value) {
            this.value = value;
            // Returns null for a null value, so the result can be handed straight to
            // setOnClickListener to clear a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only after setValue has received a non-null activity, which
            // this dereference relies on.
            this.value.onClickView(arg0); 
        }
    }
    // dirty flags: 0x1 titleBar, 0x2 activity, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
