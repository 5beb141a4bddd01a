/*
 * Binds an EquipmentSearchMultiBean row by reading through the bean's public mQualaVanInfoResp
 * field. Two observable slots are used. Slot 1 watches the outer bean and is registered in
 * setBean; slot 0 watches the nested ListBean and is registered again on each executeBindings, so
 * a new nested object is picked up there. Dirty bits: 0x1 is a whole change to the nested bean,
 * 0x2 the outer bean, 0x4 nested field 293, 0x8 nested field 280 and 0x10 invalidateAll. Each
 * TextView is written only when one of its own bits is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

/**
 * Binds an EquipmentSearchMultiBean and its nested mQualaVanInfoResp. The sid goes into a
 * formatted title and the sn into the value text.
 */
public class EquipmentSearchMultiBinding2 extends EquipmentSearchBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Both images are found by id in slots 3 and 4; the text views in slots 1 and 2 are found
        // by tag.
        viewsWithIds.put(R.id.ivCenterControl, 3);
        viewsWithIds.put(R.id.ivNext, 4);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public EquipmentSearchMultiBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public EquipmentSearchMultiBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 2 gives slot 0 to the nested ListBean and slot 1 to the outer bean,
        // which matches the switch in onFieldChange.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (80 == variableId) {
                setBean((com.valtatra.appops.beans.EquipmentSearchMultiBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onQualaVanChanged((com.valtatra.appops.beans.ScooterSearchBean.ListBean) object, fieldId);
            case 1 :
                return onEquipmentChanged((com.valtatra.appops.beans.EquipmentSearchMultiBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-bean id 0 is handled for the outer bean, since only its nested reference is
     * read.
     */
    public final boolean onEquipmentChanged(com.valtatra.appops.beans.EquipmentSearchMultiBean Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: field 280 sets 0x8. Then 0x8 & 0x1b is nonzero, so the title is formatted again,
     * while 0x8 & 0x17 is 0, so the sn text is left as it is.
     */
    public final boolean onQualaVanChanged(com.valtatra.appops.beans.ScooterSearchBean.ListBean Object, int fieldId) {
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
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setBean(com.valtatra.appops.beans.EquipmentSearchMultiBean bean) {
        // Registering slot 1 routes the new bean's notifications to onEquipmentChanged.
        updateRegistration(1, bean);
        this.mSearchBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtatra.appops.beans.EquipmentSearchMultiBean bean = mSearchBean;
        java.lang.String beanQualaVanInfoRespSn = null;
        java.lang.String beanQualaVanInfoRespSidBeanQualaVanInfoRespSn = null;
        com.valtatra.appops.beans.ScooterSearchBean.ListBean beanQualaVanInfoResp = null;
        java.lang.String beanQualaVanInfoRespSid = null;

        // 0x1f is the union of every bit above, so any pending change reads the nested object
        // again.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (bean != null) {
                    beanQualaVanInfoResp = bean.mQualaVanInfoResp;
                }
                // Registering again on each run moves the slot 0 observer to the current nested
                // object; passing null clears that slot.
                updateRegistration(0, beanQualaVanInfoResp);

                // 0x17 covers invalidateAll, field 293, the outer bean and the whole nested bean,
                // which are the changes that can alter sn.
                if ((dirtyFlags & 0x17L) != 0) {
                    if (beanQualaVanInfoResp != null) {
                        beanQualaVanInfoRespSn = beanQualaVanInfoResp.getSn();
                    }
                }
                // 0x1b covers the same changes with field 280 in place of 293, because only those
                // can alter sid.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (beanQualaVanInfoResp != null) {
                        beanQualaVanInfoRespSid = beanQualaVanInfoResp.getSid();
                    }

                    // With no nested object the sid stays null and the format string is still
                    // applied to it.
                    beanQualaVanInfoRespSidBeanQualaVanInfoRespSn = java.lang.String.format(titleText.getResources().getString(R.string.center_control_search_sid), beanQualaVanInfoRespSid);
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanQualaVanInfoRespSidBeanQualaVanInfoRespSn);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, beanQualaVanInfoRespSn);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside both masks, so both text views are written again.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
