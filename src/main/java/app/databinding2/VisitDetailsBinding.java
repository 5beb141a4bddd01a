/*
 * Binds the visit details screen. The base_title_mvvm_layout top bar is included as a nested
 * binding, and clicks on llBottom, tv2, tv5 and tv6 are wired to the bound VisitDetailsActivity
 * through one reusable ClickHandler. setActivity sets bit 0x2 and requests a rebind.
 * executeBindings then points the handler at the activity and installs it on those four views, or
 * clears the listeners when the activity is null. The top bar is invalidated along with this
 * binding and rebound at the end of every pass, and the view model is stored without causing a
 * rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.bd.center.VisitDetailsActivity;
import com.immotor.appops.R;

public class VisitDetailsBinding extends VisitDetailsBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // There are 33 slots: the root at 0, four tagged views at 1 to 4, the included top bar at
        // 5 and 27 id-mapped views at 6 to 32. setIncludes records that the root, index 0,
        // contains base_title_mvvm_layout, whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{5}, new int[]{R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsc, 6);
        sViewsWithIds.put(R.id.clCustomerMessage, 7);
        sViewsWithIds.put(R.id.tvCustomerMessage, 8);
        sViewsWithIds.put(R.id.vLine1, 9);
        sViewsWithIds.put(R.id.tvStar, 10);
        sViewsWithIds.put(R.id.clock_in_person, 11);
        sViewsWithIds.put(R.id.llBatterySnNum, 12);
        sViewsWithIds.put(R.id.tvBatteryName, 13);
        sViewsWithIds.put(R.id.tvSnNum, 14);
        sViewsWithIds.put(R.id.vLine2, 15);
        sViewsWithIds.put(R.id.tvStarTime, 16);
        sViewsWithIds.put(R.id.tvClockInTimeTitle, 17);
        sViewsWithIds.put(R.id.clLocateInfo, 18);
        sViewsWithIds.put(R.id.tvLocateInfo, 19);
        sViewsWithIds.put(R.id.vLocateInfo, 20);
        sViewsWithIds.put(R.id.selectAddress, 21);
        sViewsWithIds.put(R.id.vLine4, 22);
        sViewsWithIds.put(R.id.tvClockInTime, 23);
        sViewsWithIds.put(R.id.tvClockInCurrentTime, 24);
        sViewsWithIds.put(R.id.vLine5, 25);
        sViewsWithIds.put(R.id.tvNotes, 26);
        sViewsWithIds.put(R.id.etNotes, 27);
        sViewsWithIds.put(R.id.clDeviceInfo, 28);
        sViewsWithIds.put(R.id.tvDeviceInfo, 29);
        sViewsWithIds.put(R.id.tvBatteryCabinetPhotoNum, 30);
        sViewsWithIds.put(R.id.rvPhotos, 31);
        sViewsWithIds.put(R.id.tvConfirm, 32);
    }

    /**
     * Created on the first pass that has a non-null activity and reused after that; later passes
     * only change its target through bindActivity.
     */
    public ClickHandler mClickHandler;

    // 0x1: top bar changed, 0x2: activity changed, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public VisitDetailsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Besides finding views, mapBindings creates the binding for the included top bar in slot
        // 5, which the next constructor casts to TopBarBinding.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    public VisitDetailsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 1 observed local field; onFieldChange routes slot 0 to onChangeData as a TopBarBinding.
        super(dataBindingComponent, root, 1
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[28]
                , (ConstraintLayout) bindings[18]
                , (TextView) bindings[11]
                , (EditText) bindings[27]
                , (TopBarBinding) bindings[5]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[4]
                , (NestedScrollView) bindings[6]
                , (RecyclerView) bindings[31]
                , (TextView) bindings[21]
                , (TextView) bindings[3]
                , (TextView) bindings[30]
                , (TextView) bindings[13]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[17]
                , (TextView) bindings[32]
                , (TextView) bindings[8]
                , (TextView) bindings[29]
                , (TextView) bindings[19]
                , (TextView) bindings[26]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (View) bindings[9]
                , (View) bindings[15]
                , (View) bindings[22]
                , (View) bindings[25]
                , (View) bindings[20]
        );
        // Makes this binding the container of the included top bar, so the top bar's rebind
        // requests are passed up to this binding.
        setContainedBinding(includedTitle);
        llBottom.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        // llBottom, the root, tv2, tv5 and tv6 were located through their tags, which are cleared
        // once the views are held in fields.
        mboundView0.setTag(null);
        tv2.setTag(null);
        tv5.setTag(null);
        tv6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 358 selects the activity and 359 the view model; any other id returns false.
        if (358 == variableId) {
            setActivity((VisitDetailsActivity) variable);
        } else if (359 == variableId) {
            setViewModel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable VisitDetailsActivity Activity) {
        // The activity is not registered for observation, so only a new setActivity call sets 0x2,
        // not a change inside the activity.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable Object ViewModel) {
        // Stores the value without setting a dirty bit or requesting a rebind, since no binding
        // step here reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top bar gets the same owner, so its bindings follow the same lifecycle as
        // this screen's.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(TopBarBinding Data, int fieldId) {
        // Only field id 0 sets 0x1. No mask in executeBindings checks that bit, so its effect is
        // to make a rebind pass run, which rebinds the top bar.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitDetailsActivity activity = mActivity;
            VisitDetailsBinding.ClickHandler activityOnClickViewJavaLangObjectAndroidViewViewObjectNull = null;

        // 0xa is 0x2 or 0x8, an activity change or a full rebind. For example, after
        // setActivity(a) the flags hold 0x2 and the handler, pointed at a, is installed; after
        // setActivity(null) the local stays null and the four listeners are cleared.
        if ((dirtyFlags & 0xaL) != 0) {
                if (activity != null) {
                    if (mClickHandler == null) {
                        mClickHandler = new VisitDetailsBinding.ClickHandler();
                    }
                    activityOnClickViewJavaLangObjectAndroidViewViewObjectNull = mClickHandler.bindActivity(activity);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.llBottom.setOnClickListener(activityOnClickViewJavaLangObjectAndroidViewViewObjectNull);
            this.tv2.setOnClickListener(activityOnClickViewJavaLangObjectAndroidViewViewObjectNull);
            this.tv5.setOnClickListener(activityOnClickViewJavaLangObjectAndroidViewViewObjectNull);
            this.tv6.setOnClickListener(activityOnClickViewJavaLangObjectAndroidViewViewObjectNull);
        }
        // Runs on every pass whatever the flags, so the top bar's pending changes are applied
        // together with this layout's.
        executeBindingsOn(includedTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout keeps this binding pending too.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 discards any partial bits, and since 0x8 is inside 0xa, a full rebind
            // installs or clears the click listeners again.
            mDirtyFlags = 0x8L;
        }
        includedTitle.invalidateAll();
        // Rebinding the top bar is requested separately by includedTitle.invalidateAll above.
        requestRebind();
    }

    // Forwards clicks to the bound activity
    public static class ClickHandler implements android.view.View.OnClickListener {
        /**
         * The current target; it stays null until bindActivity is first called.
         */
        public VisitDetailsActivity value;
        public ClickHandler bindActivity(VisitDetailsActivity value) {
            this.value = value;
            // A null activity gives the caller null instead of the handler, so no listener is
            // installed without a target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on, so this one handler serves all four views.
            this.value.onClickView(arg0);
        }
    }
}
