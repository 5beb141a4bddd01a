package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.valtatra.appops.beans.QualaVanInfoResp;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.TopBarBinding;
import app.util.TimeUtils;
import qualavan.QualaVanInfoViewModel;

/**
 * Binds a QualaVanInfoResp to the device info screen. Dirty bits: 0x1 title layout, 0x2
 * whole info object, 0x8 to 0x2000 one per info property, 0x4000 invalidate all. Bits from 0x8000
 * up are set only on the local copy inside executeBindings, to record which branch each value
 * took.
 */
public class DeviceInfoBinding extends QualaVanBinding
{
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit reads as pending until the constructor's invalidateAll replaces
     * the value with 0x4000; after that, every write happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static
    {
        sIncludes = new IncludedLayouts(47);
        // Root slot 0 includes base_title_mvvm_layout, and its binding goes into slot 14, which
        // the constructor casts to TopBarBinding.
        sIncludes.setIncludes(0,
                new String[] {"base_title_mvvm_layout"},
                new int[] {14},
                new int[] {R.layout.base_title_mvvm_layout});
        // Views that have an id but no bound expression get fixed slots 15 to 46; the casts in the
        // constructor depend on these exact indices, so adding a view means changing both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineV1, 15);
        sViewsWithIds.put(R.id.swipRefresh, 16);
        sViewsWithIds.put(R.id.batteryIv, 17);
        sViewsWithIds.put(R.id.snTitleTv, 18);
        sViewsWithIds.put(R.id.copyTv, 19);
        sViewsWithIds.put(R.id.lineV2, 20);
        sViewsWithIds.put(R.id.activationStatusTitle, 21);
        sViewsWithIds.put(R.id.lineV3, 22);
        sViewsWithIds.put(R.id.hardwareStatusTitle, 23);
        sViewsWithIds.put(R.id.lineV4, 24);
        sViewsWithIds.put(R.id.batterySpecificationsTitle, 25);
        sViewsWithIds.put(R.id.lineV5, 26);
        sViewsWithIds.put(R.id.quantityElectricityTitle, 27);
        sViewsWithIds.put(R.id.lineV6, 28);
        sViewsWithIds.put(R.id.currentBoundUserTitle, 29);
        sViewsWithIds.put(R.id.lineV12, 30);
        sViewsWithIds.put(R.id.currentCoordinatesTitle, 31);
        sViewsWithIds.put(R.id.lineV7, 32);
        sViewsWithIds.put(R.id.updateTimeTitle, 33);
        sViewsWithIds.put(R.id.lineV8, 34);
        sViewsWithIds.put(R.id.trajectoryTitle, 35);
        sViewsWithIds.put(R.id.trajectory, 36);
        sViewsWithIds.put(R.id.trajectory2, 37);
        sViewsWithIds.put(R.id.lineV9, 38);
        sViewsWithIds.put(R.id.sidTitle, 39);
        sViewsWithIds.put(R.id.copySidTv, 40);
        sViewsWithIds.put(R.id.lineV10, 41);
        sViewsWithIds.put(R.id.firmwareVersionTitle, 42);
        sViewsWithIds.put(R.id.lineV11, 43);
        sViewsWithIds.put(R.id.hardwareVersionTitle, 44);
        sViewsWithIds.put(R.id.netErrorViewSub, 45);
        sViewsWithIds.put(R.id.dataErrorViewSub, 46);
    }

    public DeviceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings walks the root once and fills a 47-slot array: slot 0 is the root layout, 1
        // to 13 are bound views, 14 is the title bar, and the rest come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    public DeviceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The local field count of 2 matches onFieldChange, where field 0 is the title bar and
        // field 1 the info object; views are passed in the superclass parameter order, not in slot
        // order.
        super(bindingComponent, root, 2, (TextView) bindings[2], (TextView) bindings[21],
                (ImageView) bindings[17], (TextView) bindings[4], (TextView) bindings[25],
                (TextView) bindings[40], (TextView) bindings[19], (TextView) bindings[29],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[31], new ViewStubProxy((ViewStub) bindings[46]),
                (TextView) bindings[12], (TextView) bindings[42], (TextView) bindings[3],
                (TextView) bindings[23], (TextView) bindings[13], (TextView) bindings[44],
                (TopBarBinding) bindings[14], (View) bindings[15], (View) bindings[41],
                (View) bindings[43], (View) bindings[30], (View) bindings[20],
                (View) bindings[22], (View) bindings[24], (View) bindings[26],
                (View) bindings[28], (View) bindings[32], (View) bindings[34],
                (View) bindings[38], new ViewStubProxy((ViewStub) bindings[45]), (TextView) bindings[5],
                (TextView) bindings[27], (TextView) bindings[11], (TextView) bindings[39],
                (TextView) bindings[18], (TextView) bindings[1], (SmartRefreshLayout) bindings[16],
                (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[35],
                (TextView) bindings[10], (TextView) bindings[33]);
        // Every view that executeBindings writes to has its mapping tag cleared here, because the
        // array has already been built and the tag is no longer needed.
        this.activationStatusValue.setTag(null);
        this.batteryValue.setTag(null);
        this.currentBoundUserValue.setTag(null);
        this.textView19.setTag(null);
        this.coordinatesValue.setTag(null);
        this.noCoordinatesText.setTag(null);
        // The stub proxies are told their parent binding, so a layout inflated from a stub later
        // can be bound; executeBindings reaches it through getBinding.
        this.stubProxy1.setContainingBinding(this);
        this.textView15.setTag(null);
        this.textView17.setTag(null);
        this.hardwareVersionValue.setTag(null);
        // The title bar becomes a child of this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.topBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stubProxy2.setContainingBinding(this);
        this.textView21.setTag(null);
        this.sidValue.setTag(null);
        this.textView24.setTag(null);
        this.updateTimeValue.setTag(null);
        // This must come after every field is assigned, because invalidateAll touches topBar
        // and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar binding keeps its own lifecycle owner, so it is set here as well
        // as on this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Id 80 is the info variable, which setQualaVanInfo also announces through
        // notifyPropertyChanged, and 359 is the presenter; any other id returns false, telling the
        // caller that this layout does not have that variable.
        if (80 == variableId)
        {
            setQualaVanInfo((QualaVanInfoResp) variable);
        }
        else if (359 == variableId)
        {
            setPresenter((QualaVanInfoViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQualaVanInfo(@Nullable QualaVanInfoResp QualaVanInfo)
    {
        // Moves the observer on local field 1 to the new object, with null leaving nothing
        // registered, so later property changes on this instance reach onChangeInfo.
        updateRegistration(1, QualaVanInfo);
        this.mQualaVanInfo = QualaVanInfo;
        synchronized (this)
        {
            // Bit 0x2 is part of every property mask in executeBindings, so assigning a new object
            // refreshes every info view on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        // Notifies observers of variable 80 first, then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable QualaVanInfoViewModel Presenter)
    {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // A false return for an unknown local field means no rebind is scheduled.
        switch (localFieldId)
        {
            case 0:
                return onChangeTitleLayout((TopBarBinding) object, fieldId);
            case 1:
                return onChangeInfo((QualaVanInfoResp) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeInfo(QualaVanInfoResp Info, int fieldId)
    {
        // fieldId 0 is the all-properties id, so it marks the whole object dirty, just like
        // assigning a new one.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 293) // sn
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 305) // status
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 140) // hwActiveStatus
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 364) // voltageStr
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 294) // soc
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 221) // owner
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 170) // location
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 171) // locationUpdateTime
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 280) // sid
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 128) // fw
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 139) // hw
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Other property ids affect nothing shown here, so no bit is set and no rebind follows.
        return false;
    }

    public final boolean onChangeTitleLayout(TopBarBinding TitleLayout, int fieldId)
    {
        // Sets bit 0x1 when the whole title bar binding changes; executeBindings has no branch for
        // it because it runs topBar's bindings on every pass anyway.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means that bits set while this pass runs
        // are kept for the next pass instead of being lost.
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The field is read once into a local, so the whole pass uses one object even if
        // setQualaVanInfo runs at the same time.
        QualaVanInfoResp mQualaVanInfo = this.mQualaVanInfo;
        // Starts true, so a soc equal to the text "null" stays missing; the value is recomputed
        // only for other soc values.
        boolean socMissing = true;
        boolean showSocDash = false;
        String sn;
        String fw;
        boolean fwEmpty;
        String locationUpdateTime;
        boolean updateTimeEmpty;
        String sid;
        String hardwareStatusText;
        String hw;
        boolean hwEmpty;
        String soc;
        boolean socIsNullText;
        String activationStatusText;
        String owner;
        int noBoundUserVisibility;
        String voltage;
        String location;
        int noCoordinatesVisibility;
        int coordinatesVisibility;
        int ownerVisibility;
        // 0x7ffa covers 0x2 and 0x8 to 0x4000 but not 0x1 or 0x4, so a change to the title bar
        // alone skips every info read.
        if ((dirtyFlags & 0x7ffaL) != 0L)
        {
            // Each property mask is 0x4000 | 0x2 | its own bit; for sn that is 0x4000 | 0x8 | 0x2
            // = 0x400a.
            sn = (dirtyFlags & 0x400aL) != 0L && mQualaVanInfo != null ? mQualaVanInfo.getSn() : null;

            long fwFlags = dirtyFlags & 0x5002L;
            if (fwFlags != 0L)
            {
                fw = mQualaVanInfo != null ? mQualaVanInfo.getFw() : null;
                fwEmpty = TextUtils.isEmpty(fw);
                if (fwFlags != 0L)
                {
                    // Branch bits 0x8000 (text present) and 0x10000 (empty) are set on the local
                    // copy only; empty or null fw later shows the dash.
                    dirtyFlags |= fwEmpty ? 0x10000L : 0x8000L;
                }
            }
            else
            {
                fw = null;
                fwEmpty = false;
            }

            long updateTimeFlags = dirtyFlags & 0x4402L;
            if (updateTimeFlags != 0L)
            {
                locationUpdateTime = mQualaVanInfo != null ? mQualaVanInfo.getLocationUpdateTime() : null;
                updateTimeEmpty = TextUtils.isEmpty(locationUpdateTime);
                if (updateTimeFlags != 0L)
                {
                    // 0x80000000 marks a non-empty update time, and only that bit allows the time
                    // formatting further down to run.
                    dirtyFlags |= updateTimeEmpty ? 0x100000000L : 0x80000000L;
                }
            }
            else
            {
                locationUpdateTime = null;
                updateTimeEmpty = false;
            }

            sid = (dirtyFlags & 0x4802L) != 0L && mQualaVanInfo != null ? mQualaVanInfo.getSid() : null;

            long hardwareStatusFlags = dirtyFlags & 0x4022L;
            if (hardwareStatusFlags != 0L)
            {
                String hwActiveStatus = mQualaVanInfo != null ? mQualaVanInfo.getHwActiveStatus() : null;
                // Only the exact text "1" counts as active; null, any other text, or a null info
                // object shows textNotActive.
                boolean hwActive = hwActiveStatus != null && hwActiveStatus.equals("1");
                if (hardwareStatusFlags != 0L)
                {
                    dirtyFlags |= hwActive ? 0x4000000L : 0x2000000L;
                }
                hardwareStatusText = hwActive
                        ? textView17.getResources().getString(R.string.textActivated)
                        : textView17.getResources().getString(R.string.textNotActive);
            }
            else
            {
                hardwareStatusText = null;
            }

            long coordinatesFlags = dirtyFlags & 0x4202L;
            if (coordinatesFlags != 0L)
            {
                location = mQualaVanInfo != null ? mQualaVanInfo.getLocation() : null;
                boolean locationEmpty = TextUtils.isEmpty(location);
                if (coordinatesFlags != 0L)
                {
                    // An empty or null location sets two branch bits at once, one for each
                    // visibility value it drives.
                    dirtyFlags |= locationEmpty ? 0x1000000L | 0x1000000000L : 0x800000L | 0x800000000L;
                }
                // INVISIBLE keeps coordinatesValue's space in the layout while noCoordinatesText
                // is shown; when a location exists, the placeholder becomes GONE.
                coordinatesVisibility = locationEmpty ? View.INVISIBLE : View.VISIBLE;
                noCoordinatesVisibility = locationEmpty ? View.VISIBLE : View.GONE;
            }
            else
            {
                location = null;
                // These zeros equal View.VISIBLE but are never applied, because the view update
                // below is gated by the same 0x4202 mask.
                noCoordinatesVisibility = 0;
                coordinatesVisibility = 0;
            }

            long hardwareVersionFlags = dirtyFlags & 0x6002L;
            if (hardwareVersionFlags != 0L)
            {
                hw = mQualaVanInfo != null ? mQualaVanInfo.getHw() : null;
                hwEmpty = TextUtils.isEmpty(hw);
                if (hardwareVersionFlags != 0L)
                {
                    dirtyFlags |= hwEmpty ? 0x100000L : 0x80000L;
                }
            }
            else
            {
                hw = null;
                hwEmpty = false;
            }

            long socFlags = dirtyFlags & 0x4082L;
            if (socFlags != 0L)
            {
                soc = mQualaVanInfo != null ? mQualaVanInfo.getSoc() : null;
                // A soc equal to the four-letter text "null" is treated like a missing value.
                socIsNullText = soc != null && soc.equals("null");
                if (socFlags != 0L)
                {
                    dirtyFlags |= socIsNullText ? 0x10000000L : 0x8000000L;
                }
            }
            else
            {
                soc = null;
                socIsNullText = false;
            }

            long activationStatusFlags = dirtyFlags & 0x4012L;
            if (activationStatusFlags != 0L)
            {
                // A null info object reads as status 0, which shows textNotActive; any other
                // status, for example 2, shows textActivated.
                boolean notActive = (mQualaVanInfo != null ? mQualaVanInfo.getStatus() : 0) == 0;
                if (activationStatusFlags != 0L)
                {
                    dirtyFlags |= notActive ? 0x40000000L : 0x20000000L;
                }
                activationStatusText = notActive
                        ? activationStatusValue.getResources().getString(R.string.textNotActive)
                        : activationStatusValue.getResources().getString(R.string.textActivated);
            }
            else
            {
                activationStatusText = null;
            }

            long ownerFlags = dirtyFlags & 0x4102L;
            if (ownerFlags != 0L)
            {
                owner = mQualaVanInfo != null ? mQualaVanInfo.getOwner() : null;
                boolean ownerEmpty = TextUtils.isEmpty(owner);
                if (ownerFlags != 0L)
                {
                    dirtyFlags |= ownerEmpty ? 0x40000L | 0x400000L : 0x20000L | 0x200000L;
                }
                // An empty or null owner hides currentBoundUserValue with GONE and shows
                // textView19 instead; a non-empty owner reverses both.
                noBoundUserVisibility = ownerEmpty ? View.VISIBLE : View.GONE;
                ownerVisibility = ownerEmpty ? View.GONE : View.VISIBLE;
            }
            else
            {
                owner = null;
                noBoundUserVisibility = 0;
                ownerVisibility = 0;
            }

            // The voltage string is shown as it is, with no placeholder for empty or null values.
            voltage = (dirtyFlags & 0x4042L) != 0L && mQualaVanInfo != null ? mQualaVanInfo.getVoltageStr() : null;
        }
        else
        {
            // No info bit is set, so these defaults are never written: every view update below is
            // gated by a mask that lies inside 0x7ffa.
            voltage = null;
            sn = null;
            sid = null;
            hardwareStatusText = null;
            soc = null;
            activationStatusText = null;
            owner = null;
            fw = null;
            locationUpdateTime = null;
            hw = null;
            location = null;
            noBoundUserVisibility = 0;
            socIsNullText = false;
            fwEmpty = false;
            updateTimeEmpty = false;
            hwEmpty = false;
            noCoordinatesVisibility = 0;
            coordinatesVisibility = 0;
            ownerVisibility = 0;
        }

        // Only when the value's own mask is set: empty or null fw becomes the dash, otherwise fw
        // is used unchanged, and hw on the next line follows the same rule.
        String firmwareText = (dirtyFlags & 0x5002L) != 0L ? (fwEmpty ? "\u2014" : fw) : null;
        String hardwareVersionText = (dirtyFlags & 0x6002L) != 0L ? (hwEmpty ? "\u2014" : hw) : null;
        // Runs only for a non-empty locationUpdateTime, which must parse as a long for
        // Long.parseLong before TimeUtils formats it with the pattern shown.
        String updateTimeText = (dirtyFlags & 0x80000000L) != 0L
                ? TimeUtils.formatTime("yyyy/MM/dd HH:mm:ss", Long.parseLong(locationUpdateTime))
                : null;
        // 0x8000000 is set only when soc is not the text "null", so socNull is true exactly when
        // the soc value itself is null.
        boolean socNull = (dirtyFlags & 0x8000000L) != 0L && soc == null;
        long socFlags = dirtyFlags & 0x4082L;
        if (socFlags != 0L)
        {
            // soc counts as missing when it is null or the text "null"
            if (!socIsNullText)
            {
                socMissing = socNull;
            }
            if (socFlags != 0L)
            {
                // 0x200000000 marks a present soc and is the only thing that lets socPercent below
                // be built.
                dirtyFlags |= socMissing ? 0x400000000L : 0x200000000L;
            }
            showSocDash = socMissing;
        }
        long updateTimeFlags = dirtyFlags & 0x4402L;
        if (updateTimeFlags != 0L)
        {
            // An empty or null update time replaces the text with the dash; when the mask is unset
            // the text becomes null and the view is not touched.
            if (updateTimeEmpty)
            {
                updateTimeText = "\u2014";
            }
        }
        else
        {
            updateTimeText = null;
        }
        String socPercent = (dirtyFlags & 0x200000000L) != 0L ? soc + "%" : null;
        long quantityFlags = dirtyFlags & 0x4082L;
        String quantityText = quantityFlags != 0L ? (showSocDash ? "\u2014" : socPercent) : null;

        // Each view is written only when its own mask matches, so a change to one property leaves
        // the other views untouched.
        if ((dirtyFlags & 0x4012L) != 0L)
        {
            TextViewBindingAdapter.setText(this.activationStatusValue, activationStatusText);
        }
        if ((dirtyFlags & 0x4042L) != 0L)
        {
            TextViewBindingAdapter.setText(this.batteryValue, voltage);
        }
        if ((dirtyFlags & 0x4102L) != 0L)
        {
            TextViewBindingAdapter.setText(this.currentBoundUserValue, owner);
            this.currentBoundUserValue.setVisibility(ownerVisibility);
            this.textView19.setVisibility(noBoundUserVisibility);
        }
        if ((dirtyFlags & 0x4202L) != 0L)
        {
            TextViewBindingAdapter.setText(this.coordinatesValue, location);
            this.coordinatesValue.setVisibility(coordinatesVisibility);
            this.noCoordinatesText.setVisibility(noCoordinatesVisibility);
        }
        if ((dirtyFlags & 0x5002L) != 0L)
        {
            TextViewBindingAdapter.setText(this.textView15, firmwareText);
        }
        if ((dirtyFlags & 0x4022L) != 0L)
        {
            TextViewBindingAdapter.setText(this.textView17, hardwareStatusText);
        }
        if ((dirtyFlags & 0x6002L) != 0L)
        {
            TextViewBindingAdapter.setText(this.hardwareVersionValue, hardwareVersionText);
        }
        if (quantityFlags != 0L)
        {
            TextViewBindingAdapter.setText(this.textView21, quantityText);
        }
        if ((dirtyFlags & 0x4802L) != 0L)
        {
            TextViewBindingAdapter.setText(this.sidValue, sid);
        }
        if ((dirtyFlags & 0x400aL) != 0L)
        {
            TextViewBindingAdapter.setText(this.textView24, sn);
        }
        if (updateTimeFlags != 0L)
        {
            TextViewBindingAdapter.setText(this.updateTimeValue, updateTimeText);
        }
        // The title bar is refreshed on every pass, even when no info bit was set.
        ViewDataBinding.executeBindingsOn(topBar);
        // A stub has a binding only after its layout has been inflated, so stubs that were never
        // inflated are skipped.
        if (this.stubProxy1.getBinding() != null)
        {
            ViewDataBinding.executeBindingsOn(this.stubProxy1.getBinding());
        }
        if (this.stubProxy2.getBinding() != null)
        {
            ViewDataBinding.executeBindingsOn(this.stubProxy2.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also returns true when only the title bar has pending work, so waiting on this binding
        // covers both.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4000 is in every info mask, so the next pass
                // rewrites every view, and topBar is invalidated separately.
                mDirtyFlags = 0x4000L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

}
