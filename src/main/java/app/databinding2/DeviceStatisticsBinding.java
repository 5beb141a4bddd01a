/*
 * Fills a device-statistics header from a DeviceStatisticsBean and routes icon and title clicks to
 * a DevicesFragment. setStatistics registers the bean as observable slot 0. Its property changes
 * arrive at onFieldChange, and each field id becomes its own dirty bit. setFragment only stores
 * the fragment and sets a bit. executeBindings snapshots the bits, rereads just the getters whose
 * masks match, writes them into four text views, and rebuilds the shared click listener only when
 * the fragment or a full invalidation calls for it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.beans.DeviceStatisticsBean;
import com.valtatra.appops.views.device.DevicesFragment;
import com.immotor.appops.R;

public class DeviceStatisticsBinding extends DevicesFragmentBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views located by id take slots 7 to 17 of the 18-entry array; slots 1 to 6 are found
        // through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.vInputBg, 8);
        sViewsWithIds.put(R.id.clMyCabinet, 9);
        sViewsWithIds.put(R.id.tvMyCabinet, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.clMissCabinet, 12);
        sViewsWithIds.put(R.id.tvOutContact, 13);
        sViewsWithIds.put(R.id.clFullCabinet, 14);
        sViewsWithIds.put(R.id.tvNoVacancy, 15);
        sViewsWithIds.put(R.id.tvNewAdditions, 16);
        sViewsWithIds.put(R.id.rvWorkbench, 17);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public StatisticsClickListener mClickListener;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public DeviceStatisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public DeviceStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (Guideline) bindings[11]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvOnline.setTag(null);
        this.tvOffline.setTag(null);
        this.tvFault.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 80 binds the statistics bean and id 358 the fragment; any other id returns false.
        if (80 == variableId) {
            setStatistics((DeviceStatisticsBean) variable);
        }
        else if (358 == variableId) {
            setFragment((DevicesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatistics(@Nullable DeviceStatisticsBean Statistics) {
        // Registering slot 0 routes the bean's property notifications into onFieldChange and
        // unregisters the previous bean.
        updateRegistration(0, Statistics);
        this.mStatistics = Statistics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable DevicesFragment Fragment) {
            // The fragment is stored but not observed; bit 0x2 only drives the listener block in
            // executeBindings.
            this.mFragment = Fragment;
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
                return onChangeBean((DeviceStatisticsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id sets a distinct bit, so only the text view fed by that getter is
     * rewritten; unknown ids return false.
     */
    public final boolean onChangeBean(DeviceStatisticsBean Bean, int fieldId) {
        // the whole bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // myPowerStation
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // lostContact
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // noShortPosition
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // newToday
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags inside the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DeviceStatisticsBean Bean = mStatistics;
        String BeanMyPowerStation = null;
        String BeanNoShortPosition = null;
        String BeanLostContact = null;
        String BeanNewToday = null;
        final DevicesFragment Fragment = mFragment;
        StatisticsClickListener FragmentStatisticsClick = null;

        // 0x7d covers every bit except the fragment's 0x2, so setting only the fragment calls no
        // getter.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x45 = 0x40 | 0x4 | 0x1: this value is reread on full invalidation, a new bean or
            // its own change, and it is shown in tvOnline.
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (Bean != null) {
                        // read Bean.myPowerStation
                        BeanMyPowerStation = Bean.getMyPowerStation();
                    }
            }
            // 0x51 swaps in bit 0x10; this value goes to tvFault.
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (Bean != null) {
                        // read Bean.noShortPosition
                        BeanNoShortPosition = Bean.getNoShortPosition();
                    }
            }
            // 0x49 swaps in bit 0x8; this value goes to tvTotal.
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (Bean != null) {
                        // read Bean.lostContact
                        BeanLostContact = Bean.getLostContact();
                    }
            }
            // 0x61 swaps in bit 0x20; this value goes to tvOffline.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (Bean != null) {
                        // read Bean.newToday
                        BeanNewToday = Bean.getNewToday();
                    }
            }
        }
        // 0x42 = 0x40 | 0x2, so bean changes never touch the listener; only a new fragment or a
        // full invalidation rebuilds it.
        if ((dirtyFlags & 0x42L) != 0) {

                // A null fragment leaves the listener null, which clears the click handlers on
                // ivIcon and tvTitle below.
                if (Fragment != null) {
                    // reuse the cached listener and point it at the fragment
                    FragmentStatisticsClick = ((mClickListener == null) ? (mClickListener = new StatisticsClickListener()) : mClickListener).withFragment(Fragment);
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // One listener instance serves both views, so either click reaches
            // onScanOrSearchClick.
            this.ivIcon.setOnClickListener( FragmentStatisticsClick);
            this.tvTitle.setOnClickListener( FragmentStatisticsClick);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // With a null bean each value stays null, and the text view shows empty text.
            TextViewBindingAdapter.setText(this.tvOnline, BeanMyPowerStation);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvOffline, BeanNewToday);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.tvFault, BeanNoShortPosition);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.tvTotal, BeanLostContact);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is inside every mask above, forcing all four texts and the
                // listener to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class StatisticsClickListener implements android.view.View.OnClickListener{
        /**
         * Target of every click; it is set through withFragment before the listener is attached.
         */
        public DevicesFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onScanOrSearchClick(arg0);
        }

        /**
         * Returns null for a null fragment, so setOnClickListener then removes the handler.
         */
        public StatisticsClickListener withFragment(DevicesFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

}
