/*
 * Binds a cabinet detail bean and a fragment to the base-info layout. Six text views show the
 * bean's getSn, getPid, getLabelStr and getName values, a "longitude,latitude" pair and a
 * formatted put-on-shelves time, and twelve views send clicks to the fragment. Setters and bean
 * property callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose mask matches. The
 * bean is observed at local field slot 0, so its property changes arrive through onFieldChange and
 * onChangeBean; the fragment is not observed and takes effect only through setFragment.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.beans.CabinetDetailBaseInfoBean;
import com.valtatra.appops.views.device.cabinetdetail.baseinfo.CabinetBaseInfoFragment;
import com.immotor.appops.R;

import app.util.TimeUtils;

public class CabinetBaseInfoBinding extends FragmentCabinetBaseInfoBinding {

    /**
     * Stays null because this layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 19 to 44 of the bindings array to views that have an id but no binding
     * expression. Slots 0 to 18 are the bound views, which mapBindings finds by their binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds =
                new SparseIntArray();
        sViewsWithIds.put(R.id.vLine0, 19);
        sViewsWithIds.put(R.id.rvFlexBox, 20);
        sViewsWithIds.put(R.id.vLine1, 21);
        sViewsWithIds.put(R.id.tvSn, 22);
        sViewsWithIds.put(R.id.vLine2, 23);
        sViewsWithIds.put(R.id.tvPid, 24);
        sViewsWithIds.put(R.id.vLine2_2, 25);
        sViewsWithIds.put(R.id.tvMaxA, 26);
        sViewsWithIds.put(R.id.tvMaxANum, 27);
        sViewsWithIds.put(R.id.vLine3, 28);
        sViewsWithIds.put(R.id.etBaseInfoAddressDesc, 29);
        sViewsWithIds.put(R.id.vLine4, 30);
        sViewsWithIds.put(R.id.tvBaseInfoLonAndLatDesc, 31);
        sViewsWithIds.put(R.id.vLine5, 32);
        sViewsWithIds.put(R.id.tvBaseInfoPhotoDesc, 33);
        sViewsWithIds.put(R.id.tvBaseInfoPhotoNum, 34);
        sViewsWithIds.put(R.id.rvPhotos, 35);
        sViewsWithIds.put(R.id.vLine6, 36);
        sViewsWithIds.put(R.id.vLine7, 37);
        sViewsWithIds.put(R.id.vLine8, 38);
        sViewsWithIds.put(R.id.tvBusinessHours, 39);
        sViewsWithIds.put(R.id.vBusinessHours, 40);
        sViewsWithIds.put(R.id.tvBusinessHoursDateValue, 41);
        sViewsWithIds.put(R.id.rvTimeQuantum, 42);
        sViewsWithIds.put(R.id.vLine9, 43);
        sViewsWithIds.put(R.id.groupBusinessHoursAdd, 44);
    }

    /**
     * Created on the first pass that has a fragment, then reused on later passes with only its
     * target replaced.
     */
    public OnClickHandler mCallback;
    /**
     * Bit layout: 0x1 means the bean was replaced or changed as a whole, 0x2 the fragment, 0x4 to
     * 0x100 one bean property each, and 0x200 a full invalidation that appears in every mask.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public CabinetBaseInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the size of the bindings array, so slots 0 to 44 are filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public CabinetBaseInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the bean in slot 0. Each cast must match
        // the view type found at that slot index.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[15]
            , (EditText) bindings[6]
            , (TextView) bindings[29]
            , (Group) bindings[44]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[35]
            , (RecyclerView) bindings[42]
            , (TextView) bindings[8]
            , (TextView) bindings[31]
            , (TextView) bindings[16]
            , (TextView) bindings[33]
            , (TextView) bindings[18]
            , (TextView) bindings[34]
            , (TextView) bindings[17]
            , (TextView) bindings[39]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[41]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[1]
            , (TextView) bindings[24]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[40]
            , (View) bindings[19]
            , (View) bindings[21]
            , (View) bindings[23]
            , (View) bindings[25]
            , (View) bindings[28]
            , (View) bindings[30]
            , (View) bindings[32]
            , (View) bindings[36]
            , (View) bindings[37]
            , (View) bindings[38]
            , (View) bindings[43]
            );
        // Clears the binding tags mapBindings used to find each bound view, so the views carry no
        // binding tags afterwards.
        this.clickableLayout.setTag(null);
        this.nameInput.setTag(null);
        this.clickableImage.setTag(null);
        // The root view in slot 0 is kept here because the superclass constructor takes no
        // argument for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lonLatText.setTag(null);
        this.locationActionText.setTag(null);
        this.photoActionText.setTag(null);
        this.photoNumActionText.setTag(null);
        this.businessHoursAddText.setTag(null);
        this.businessHoursDateText.setTag(null);
        this.businessInfoActionText.setTag(null);
        this.textFirst.setTag(null);
        this.maxCurrentActionText.setTag(null);
        this.pidActionText.setTag(null);
        this.pidText.setTag(null);
        this.productActionText.setTag(null);
        this.labelText.setTag(null);
        this.snActionText.setTag(null);
        this.snText.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first pass sets every text and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with 0x200. Since 0x200 is in
                // every mask, the next pass refreshes all views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set by bean property callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable ids 80 and 358 belong to this layout. Any other id returns false and
            // leaves the binding unchanged.
            if (80 == variableId) {
                setBaseInfo((com.valtatra.appops.beans.CabinetDetailBaseInfoBean) variable);
            }
            else if (358 == variableId) {
                setFragment((com.valtatra.appops.views.device.cabinetdetail.baseinfo.CabinetBaseInfoFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBaseInfo(@Nullable CabinetDetailBaseInfoBean BaseInfo) {
        // Moves the slot 0 observer to the new bean, so property changes of the previous bean stop
        // marking this binding dirty.
        updateRegistration(0, BaseInfo);
        this.mBaseInfo = BaseInfo;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        // Schedules a pass instead of binding now, so several setter calls in a row end up in one
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable CabinetBaseInfoFragment Fragment) {
        // The fragment is stored without registration, so only a new setFragment call changes the
        // click target.
        this.mFragment = Fragment;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((CabinetDetailBaseInfoBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBean(CabinetDetailBaseInfoBean Bean, int fieldId) {
        // Field id 0 is the whole-object change signal. It sets 0x1, which is in every bean mask,
        // so all six texts are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        else if (fieldId == 293) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
                return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
                return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
                return true;
        }
            // Unknown property ids return false and set no bit, so no rebind follows.
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen in one locked block. A change that arrives during the
            // pass sets new bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtatra.appops.beans.CabinetDetailBaseInfoBean baseInfo = mBaseInfo;
        com.valtatra.appops.views.device.cabinetdetail.baseinfo.CabinetBaseInfoFragment fragment = mFragment;
        OnClickHandler fragmentOnClick = null;
        java.lang.String baseInfoSn = null;
        java.lang.String baseInfoLonAndLatStr = null;
        java.lang.String baseInfoLabelStr = null;
        java.lang.String baseInfoPid = null;
        java.lang.String baseInfoPutOnShelvesTimeStr = null;
        java.lang.String baseInfoName = null;

        // 0x3fd is every bit except 0x2, so no bean getter runs when only the fragment changed.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // 0x205 covers a full invalidation, property id 293 or a bean change.
            if ((dirtyFlags & 0x205L) != 0) {
                if (baseInfo != null) {
                    baseInfoSn = baseInfo.getSn();
                }
            }
            // 0x261 covers a full invalidation, property ids 162 and 175, or a bean change. Both
            // coordinates are re-read when either one changes.
            if ((dirtyFlags & 0x261L) != 0) {
                double baseInfoLongitude = 0.0;
                double baseInfoLatitude = 0.0;
                if (baseInfo != null) {
                    baseInfoLongitude = baseInfo.getLongitude();
                    baseInfoLatitude = baseInfo.getLatitude();
                }

                // Java double-to-string concatenation: longitude 113.25 and latitude 22.5 give
                // "113.25,22.5", and a null bean gives "0.0,0.0".
                baseInfoLonAndLatStr = (baseInfoLongitude) + (",");
                baseInfoLonAndLatStr = (baseInfoLonAndLatStr) + (baseInfoLatitude);
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (baseInfo != null) {
                    baseInfoLabelStr = baseInfo.getLabelStr();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (baseInfo != null) {
                    baseInfoPid = baseInfo.getPid();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                // With a null bean the time stays 0, and that 0 is still formatted rather than
                // producing null text.
                long baseInfoPutOnShelvesTime = 0L;
                if (baseInfo != null) {
                    baseInfoPutOnShelvesTime = baseInfo.getPutOnShelvesTime();
                }
                baseInfoPutOnShelvesTimeStr = TimeUtils.format(baseInfoPutOnShelvesTime, "yyyy/MM/dd HH:mm:ss");
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (baseInfo != null) {
                    baseInfoName = baseInfo.getName();
                }
            }
        }
        // 0x202 means the fragment was set or everything was invalidated.
        if ((dirtyFlags & 0x202L) != 0) {

                // A null fragment leaves fragmentOnClick null, so every listener below is cleared.
                if (fragment != null) {
                    // reuse the cached listener, pointing it at the current fragment
                    fragmentOnClick = (((mCallback == null) ? (mCallback = new OnClickHandler()) : mCallback).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // All twelve views share one handler. The fragment's handleClick receives the clicked
            // view to tell them apart.
            this.clickableLayout.setOnClickListener(fragmentOnClick);
            this.clickableImage.setOnClickListener(fragmentOnClick);
            this.locationActionText.setOnClickListener(fragmentOnClick);
            this.photoActionText.setOnClickListener(fragmentOnClick);
            this.photoNumActionText.setOnClickListener(fragmentOnClick);
            this.businessHoursAddText.setOnClickListener(fragmentOnClick);
            this.businessHoursDateText.setOnClickListener(fragmentOnClick);
            this.businessInfoActionText.setOnClickListener(fragmentOnClick);
            this.maxCurrentActionText.setOnClickListener(fragmentOnClick);
            this.pidActionText.setOnClickListener(fragmentOnClick);
            this.productActionText.setOnClickListener(fragmentOnClick);
            this.snActionText.setOnClickListener(fragmentOnClick);
        }
        // Each write uses the same mask as the branch that computed its value, so a value left
        // null by a skipped branch is never written to a view.
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, baseInfoName);
        }
        if ((dirtyFlags & 0x261L) != 0) {
            TextViewBindingAdapter.setText(this.lonLatText, baseInfoLonAndLatStr);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.textFirst, baseInfoPutOnShelvesTimeStr);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.pidText, baseInfoPid);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, baseInfoLabelStr);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.snText, baseInfoSn);
        }
    }
    // Listener Stub Implementations
    public static class OnClickHandler implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to. It is replaced on each pass where the
         * fragment is dirty.
         */
        public com.valtatra.appops.views.device.cabinetdetail.baseinfo.CabinetBaseInfoFragment value;
        public OnClickHandler setValue(com.valtatra.appops.views.device.cabinetdetail.baseinfo.CabinetBaseInfoFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the result can go straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment unchanged.
            this.value.handleClick(arg0); 
        }
    }
}
