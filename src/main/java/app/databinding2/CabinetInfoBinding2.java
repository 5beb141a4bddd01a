/*
 * Binds one LayoutCabinetInfoBean.ListBean to four text views showing an address, coordinates, a
 * creation time and operator details. setCabinetInfoBean stores the bean, flags bit 1 and requests
 * a rebind; onChangeCabinetInfoBean sets one bit per observed property; executeBindings snapshots
 * and clears the flags and formats only the texts whose mask intersects that snapshot. Bit 128 is
 * the full-rebind bit set by invalidateAll, and every mask contains it together with bit 1, so a
 * new bean or a full rebind redraws all four views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.LayoutCabinetInfoBean;
import com.immotor.appops.R;

import app.util.TimeUtils;

public class CabinetInfoBinding2 extends CabinetInfoItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 128.
     */
    public long mDirtyFlags = -1L;

    public CabinetInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CabinetInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoTitleText.setTag(null);
        this.infoValueText.setTag(null);
        this.infoSubText.setTag(null);
        this.infoExtraText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setCabinetInfoBean(LayoutCabinetInfoBean.ListBean bean) {
        // Registration under local id 0 comes first so that onFieldChange receives the new bean's
        // property changes.
        super.updateRegistration(0, bean);
        super.cabinetInfoItem = bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LayoutCabinetInfoBean.ListBean bean = super.cabinetInfoItem;
        String coordinateText;
        String operatorText;
        String addressText;
        String createTimeText;
        // 255 covers bits 1 through 128.
        if ((dirtyFlags & 255L) != 0L) {
            // 225 is 1|32|64|128: property ids 162 and 175 both feed the coordinate text.
            if ((dirtyFlags & 225L) != 0L) {
                String latitude;
                String longitude;
                if (bean != null) {
                    latitude = bean.getLatitude();
                    longitude = bean.getLongitude();
                } else {
                    latitude = null;
                    longitude = null;
                }

                // Latitude and longitude go to String.format in that order; with no bean both are
                // passed as null.
                coordinateText = String.format(this.infoValueText.getResources().getString(R.string.layout_cabinet_info_coordinate), latitude, longitude);
            } else {
                coordinateText = null;
            }

            // 141 is 1|4|8|128: property ids 209 and 208 both feed the operator text.
            if ((dirtyFlags & 141L) != 0L) {
                String opName;
                String opPhone;
                if (bean != null) {
                    opName = bean.getOpName();
                    opPhone = bean.getOpPhone();
                } else {
                    opName = null;
                    opPhone = null;
                }

                // The phone is passed before the name, so the format string's placeholders are
                // filled in that order.
                operatorText = String.format(this.infoExtraText.getResources().getString(R.string.layout_cabinet_info_operator), opPhone, opName);
            } else {
                operatorText = null;
            }

            // 145 is 1|16|128.
            if ((dirtyFlags & 145L) != 0L) {
                String address = bean != null ? bean.getAddress() : null;
                addressText = String.format(this.infoTitleText.getResources().getString(R.string.layout_cabinet_info_address), address);
            } else {
                addressText = null;
            }

            // 131 is 1|2|128; without a bean the time 0L is still formatted with the pattern
            // shown.
            createTimeText = (dirtyFlags & 131L) != 0L
                    ? TimeUtils.formatTime(bean != null ? bean.getCreateTime() : 0L, "yyyy/MM/dd HH:mm:ss") : null;
        } else {
            // These nulls are never shown, because every mask used below lies inside 255.
            createTimeText = null;
            coordinateText = null;
            operatorText = null;
            addressText = null;
        }

        // Each view is written only when its own mask matched, so the other views keep their
        // current text.
        if ((dirtyFlags & 145L) != 0L) {
            TextViewBindingAdapter.setText(this.infoTitleText, addressText);
        }

        if ((dirtyFlags & 225L) != 0L) {
            TextViewBindingAdapter.setText(this.infoValueText, coordinateText);
        }

        if ((dirtyFlags & 131L) != 0L) {
            TextViewBindingAdapter.setText(this.infoSubText, createTimeText);
        }

        if ((dirtyFlags & 141L) != 0L) {
            TextViewBindingAdapter.setText(this.infoExtraText, operatorText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 128 folds any pending bits into one full pass.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeCabinetInfoBean((LayoutCabinetInfoBean.ListBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returns true for the seven handled ids so a rebind gets scheduled; other ids return false.
     */
    public final boolean onChangeCabinetInfoBean(LayoutCabinetInfoBean.ListBean bean, int fieldId) {
        synchronized (this) {
            if (fieldId == 0) {
                this.mDirtyFlags |= 1L;
                return true;
            } else if (fieldId == 71) {
                this.mDirtyFlags |= 2L;
                return true;
            } else if (fieldId == 209) {
                this.mDirtyFlags |= 4L;
                return true;
            } else if (fieldId == 208) {
                this.mDirtyFlags |= 8L;
                return true;
            } else if (fieldId == 7) {
                this.mDirtyFlags |= 16L;
                return true;
            } else if (fieldId == 162) {
                this.mDirtyFlags |= 32L;
                return true;
            } else if (fieldId == 175) {
                this.mDirtyFlags |= 64L;
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 80 is handled; other ids return false.
        if (80 != variableId) {
            handled = false;
        } else {
            this.setCabinetInfoBean((LayoutCabinetInfoBean.ListBean) variable);
            return true;
        }

        return handled;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vDot has an id but no bound value and lands in slot 5.
        sViewsWithIds.put(R.id.vDot, 5);
    }
}
