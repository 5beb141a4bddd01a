/*
 * Ties the report screen layout to its activity. setActivity stores the activity and sets flag
 * 0x2, and executeBindings turns it into a click listener for tvName through the cached
 * ReportClickHandler, which forwards clicks to the activity's onClickView. The data variable is
 * stored without a flag or a rebind. The included title bar shares the lifecycle owner,
 * invalidation and pending checks, and its bindings run at the end of every pass.
 */
package app.databinding2;

import android.view.View;

import app.ui.base.TopBarBinding;

/**
 * Binds the report screen: one included title bar, 29 views found by id, and tvName, whose
 * click listener is rebuilt from the activity variable.
 */
public class ReportActivityBinding extends ActivityReportBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 31 binding slots are the root at 0, tvName at 1, the include at 2 and the id'd
        // views at 3 to 30. The same count must be passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The include sits in the root, slot 0, and its binding object takes slot 2.
        sIncludes.setIncludes(0, new java.lang.String[] {"base_title_mvvm_layout"},
                new int[] {2}, new int[] {com.immotor.appops.R.layout.base_title_mvvm_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.immotor.appops.R.id.nsc, 3);
        sViewsWithIds.put(com.immotor.appops.R.id.clCustomerMessage, 4);
        sViewsWithIds.put(com.immotor.appops.R.id.tvCustomerMessage, 5);
        sViewsWithIds.put(com.immotor.appops.R.id.tvDirectorName, 6);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine1, 7);
        sViewsWithIds.put(com.immotor.appops.R.id.clock_in_person, 8);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine2, 9);
        sViewsWithIds.put(com.immotor.appops.R.id.tvClockInTimeTitle, 10);
        sViewsWithIds.put(com.immotor.appops.R.id.tvReportPeriod, 11);
        sViewsWithIds.put(com.immotor.appops.R.id.clDeviceInfo, 12);
        sViewsWithIds.put(com.immotor.appops.R.id.tvSend, 13);
        sViewsWithIds.put(com.immotor.appops.R.id.tvSendPeople, 14);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine3, 15);
        sViewsWithIds.put(com.immotor.appops.R.id.tvDeviceInfo, 16);
        sViewsWithIds.put(com.immotor.appops.R.id.tvBatteryCabinetPhotoNum, 17);
        sViewsWithIds.put(com.immotor.appops.R.id.rvPhotos, 18);
        sViewsWithIds.put(com.immotor.appops.R.id.tvNotes, 19);
        sViewsWithIds.put(com.immotor.appops.R.id.clLocateInfo, 20);
        sViewsWithIds.put(com.immotor.appops.R.id.tvSum, 21);
        sViewsWithIds.put(com.immotor.appops.R.id.etSum, 22);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine4, 23);
        sViewsWithIds.put(com.immotor.appops.R.id.tvQuestion, 24);
        sViewsWithIds.put(com.immotor.appops.R.id.etQuestion, 25);
        sViewsWithIds.put(com.immotor.appops.R.id.tvVisitNotes, 26);
        sViewsWithIds.put(com.immotor.appops.R.id.tvVisitNotesNum, 27);
        sViewsWithIds.put(com.immotor.appops.R.id.clVisitNotes, 28);
        sViewsWithIds.put(com.immotor.appops.R.id.swipRefresh, 29);
        sViewsWithIds.put(com.immotor.appops.R.id.rvVisitNotes, 30);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public ReportClickHandler clickHandler;

    public ReportActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ReportActivityBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // One observed field, local id 0, is for the title bar. The views follow the superclass
        // parameter order, so the slot numbers are out of sequence.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[22]
            , (TopBarBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[23]
            );
        // Links the title bar as a child, so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        // tvName is the one bound view without an id, and its layout tag is cleared once it is
        // captured.
        this.tvName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so the same owner is handed on.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 358 sets the activity and id 359 the data. Other ids return false, and a value of the
        // wrong type fails the cast.
        if (358 == variableId) {
            setActivity((com.valtatra.appops.views.bd.center.ReportActivity) variable);
        }
        else if (359 == variableId) {
            setData(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.valtatra.appops.views.bd.center.ReportActivity mActivity) {
        // The activity is not registered as an observed field, so only this setter and
        // invalidateAll can change the listener.
        this.mActivity = mActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
    }
    @Override
    public void setData(Object mData) {
        // The value is stored only: no flag is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mData = mData;
    }

    public final boolean onChangeTitleBar(TopBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field 0 sets 0x1. Other field ids return false and request no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TopBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so flags set during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportClickHandler activityClickListener = null;
        com.valtatra.appops.views.bd.center.ReportActivity activity = mActivity;

        // 0xa is 0x8 | 0x2: a full invalidate or a new activity. A title bar change alone (0x1)
        // skips both blocks, and the listener stays as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null activity leaves the listener null, so tvName gets no click listener.
            if (activity != null) {
                // the handler is created once and rebound to the current activity
                activityClickListener = ((clickHandler == null) ? (clickHandler = new ReportClickHandler()) : clickHandler).setActivity(activity);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null activity this passes null, which removes any earlier listener from
            // tvName.
            this.tvName.setOnClickListener(activityClickListener);
        }
        // This runs on every pass regardless of flags, so the title bar is always brought up to
        // date here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): activity
        flag 3 (0x8L): null
    flag mapping end*/
    public static class ReportClickHandler implements android.view.View.OnClickListener {

        /**
         * This is set on each rebind that has an activity. onClick reads it at click time, so the
         * latest activity receives the click.
         */
        public com.valtatra.appops.views.bd.center.ReportActivity activity;

        public ReportClickHandler setActivity(com.valtatra.appops.views.bd.center.ReportActivity mActivity) {
            this.activity = mActivity;
            // Returning null for a null activity lets executeBindings pass null to
            // setOnClickListener instead of a handler with nothing to call.
            return (mActivity == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            activity.onClickView(view);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's pending state counts too, because its bindings run within this pass.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the 0xa mask, so after a full invalidate the next pass rebuilds the
                // listener. The title bar is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        super.requestRebind();
    }

}
