/*
 * Binds one cabinet fault entry to an item layout with four TextViews and an ImageView icon.
 * setBean registers the entry as observed slot 0, and onChangeBean maps each property id to its
 * own dirty bit. executeBindings takes and clears the bits under the lock and reads only the
 * affected getters. It formats the serial number and site into resource strings, passes the
 * creation time to TimeUtils.formatDate and the type to StatusViews.setMonitorIcon, and writes
 * each view only when its mask matches. Bits 0x1 (new entry) and 0x40 (full rebind) are part of
 * every mask.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.TimeUtils;
import app.map.util.StatusViews;
import com.valtatra.appops.beans.CabinetFalutBean;
import com.immotor.appops.R;

public class CabinetFaultItemBinding extends CabinetFaultItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This lists a view that has an id but no binding expression. mapBindings places the view with
     * id vDot in slot 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vDot, 6);
    }
    public final ConstraintLayout mboundView0;
    public final ImageView mDotView;

    public CabinetFaultItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped: 0 is the root, 1 to 5 are the bound views, and 6 is the vDot
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CabinetFaultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot backs each base field. bindings[6], the vDot view, goes to the
        // base class, while bindings[5] is kept here as mDotView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mDotView = (android.widget.ImageView) bindings[5];
        this.mDotView.setTag(null);
        this.timeText.setTag(null);
        this.detailText.setTag(null);
        this.snText.setTag(null);
        this.siteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and all five write masks include it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setBean((CabinetFalutBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(CabinetFalutBean.ListBean Bean) {
        updateRegistration(0, Bean);
        this.fault = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((CabinetFalutBean.ListBean) object, fieldId);
        }
        return false;
    }
    // maps a changed property id of the bean to its dirty bit
    public final boolean onChangeBean(CabinetFalutBean.ListBean Bean, int fieldId) {
        // The ids map to bits as follows: 0 acts like a new entry, 116 is the fault description,
        // 71 the creation time, 293 the serial number, 283 the site, and 331 the type. These bits
        // match the masks used in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 293) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 331) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanType = 0;
        java.lang.String stringFormatBeanFaultDescTextMonitorBatteryFaultItemSiteBeanSite = null;
        java.lang.String stringFormatBeanFaultDescTextMonitorBatteryFaultItemSnBeanSn = null;
        java.lang.String beanSite = null;
        java.lang.String beanSn = null;
        long beanCreateTime = 0;
        CabinetFalutBean.ListBean bean = this.fault;
        java.lang.String timeTextAndroidStringEmptyBeanCreateTime = null;
        java.lang.String beanFaultDesc = null;
        // 0x7f covers all seven bits from 0x1 to 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 is 0x40 | 0x8 | 0x1. Only id 293, a new entry, or a full rebind reformats the
            // serial-number text.
            if ((dirtyFlags & 0x49L) != 0) {
                if (bean != null) {
                    // read bean.sn
                    beanSn = bean.getSn();
                }
                // read String.format(TextView.getResources().getString(R.string.monitor_battery_fault_item_sn),bean.sn)
                stringFormatBeanFaultDescTextMonitorBatteryFaultItemSnBeanSn = java.lang.String.format(snText.getResources().getString(R.string.monitor_battery_fault_item_sn),beanSn);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (bean != null) {
                    // read bean.site
                    beanSite = bean.getSite();
                }
                // read String.format(TextView.getResources().getString(R.string.monitor_battery_fault_item_site),bean.site)
                stringFormatBeanFaultDescTextMonitorBatteryFaultItemSiteBeanSite = java.lang.String.format(siteText.getResources().getString(R.string.monitor_battery_fault_item_site),beanSite);
            }
            // The fault description and the type are used as read. A null entry leaves them at
            // null and 0.
            if ((dirtyFlags & 0x43L) != 0) {
                if (bean != null) {
                    // read bean.faultDesc
                    beanFaultDesc = bean.getFaultDesc();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (bean != null) {
                    // read bean.type
                    beanType = bean.getType();
                }
            }
            // A null entry still calls the formatter, with createTime 0.
            if ((dirtyFlags & 0x45L) != 0) {
                if (bean != null) {
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                }
                // read TimeUtils.formatDate(bean.createTime, "")
                timeTextAndroidStringEmptyBeanCreateTime = TimeUtils.formatDate(beanCreateTime, "");
            }
        }
        // The writes mirror the read masks. For example, dirtyFlags 0x10 (site changed) matches
        // only 0x51, so only siteText is rewritten.
        if ((dirtyFlags & 0x61L) != 0) {

            // The icon is set on mDotView (slot 5), not on the slot-6 vDot view held by the base
            // class.
            StatusViews.setMonitorIcon(this.mDotView,beanType);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.timeText,timeTextAndroidStringEmptyBeanCreateTime);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.detailText,beanFaultDesc);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.snText,stringFormatBeanFaultDescTextMonitorBatteryFaultItemSnBeanSn);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.siteText,stringFormatBeanFaultDescTextMonitorBatteryFaultItemSiteBeanSite);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
