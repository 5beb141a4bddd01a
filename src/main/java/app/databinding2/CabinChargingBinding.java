/*
 * Binds one CabinBean.ListBean to a cabin row. setCabinBean registers, stores and flags the bean,
 * onChangeCabinBean maps each observed property id to its own dirty bit, and executeBindings turns
 * a snapshot of those bits into text and visibility updates. Bits 1 to 128 track the bean and
 * seven properties and 256 means a full rebind, while 512 to 4096 only record which side of the
 * stay and status checks was taken during a pass. Each mask in executeBindings is bit 1 plus bit
 * 256 plus one property bit, so a new bean or a full rebind refreshes every view while a single
 * property change touches only its own view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.CabinBean;
import com.immotor.appops.R;

import app.map.util.StatusViews;

public class CabinChargingBinding extends CabinListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * -1L sets every bit until the constructor's invalidateAll replaces it with 256.
     */
    public long mDirtyFlags = -1L;

    public CabinChargingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public CabinChargingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the superclass constructor's parameters; slot 0 is the
        // root layout, kept here instead.
        super(bindingComponent, root, 1, (ImageView) bindings[10], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[11]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cabinNameText.setTag(null);
        this.cabinCodeText.setTag(null);
        this.cabinStatusText.setTag(null);
        this.cabinCountText.setTag(null);
        this.cabinPercentText.setTag(null);
        this.cabinLevelText.setTag(null);
        this.cabinTimeText.setTag(null);
        this.cabinAddressText.setTag(null);
        this.cabinRemarkText.setTag(null);
        this.setRootTag(root);
        // Runs last, once every view field is in place, because it requests the first rebind.
        this.invalidateAll();
    }

    public void setCabinBean(CabinBean.ListBean bean) {
        super.updateRegistration(0, bean);
        super.cabinListItem = bean;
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

        // Used when there is no bean, so the current text becomes "0.0A" rather than null.
        double defaultCurrent = 0.0D;
        CabinBean.ListBean bean = super.cabinListItem;
        String serialText = null;
        String currentText;
        String batterySn;
        String forbidReason;
        String bid;
        int stayVisibility;
        int statusVisibility;
        // 511 covers bits 1 through 256; when none is set every value falls to the defaults in the
        // else branch.
        if ((dirtyFlags & 511L) != 0L) {
            // 289 is 1|32|256. The value is concatenated with "A", e.g. a current of 2.5 gives
            // "2.5A".
            currentText = (dirtyFlags & 289L) != 0L
                    ? (bean != null ? bean.getElectricCurrent() : defaultCurrent) + "A" : null;
            // 321 is 1|64|256.
            batterySn = (dirtyFlags & 321L) != 0L && bean != null ? bean.getBatterySN() : null;
            statusVisibility = 8;
            // 261 is 1|4|256; only an isStay of exactly 1 counts as staying, and a null bean reads
            // as 0.
            long stayDirty = dirtyFlags & 261L;
            if (stayDirty != 0L) {
                boolean staying = (bean != null ? bean.getIsStay() : 0) == 1;
                if (stayDirty != 0L) {
                    // remember which branch of the stay check was taken
                    dirtyFlags |= staying ? 4096L : 2048L;
                }

                // 8 and 0 are View.GONE and View.VISIBLE, so cabinRemarkText shows only while the
                // cabin is staying.
                if (!staying) {
                    stayVisibility = 8;
                } else {
                    stayVisibility = 0;
                }
            } else {
                stayVisibility = 0;
            }

            // 385 is 1|128|256; the bid check below uses 273, which is 1|16|256.
            forbidReason = (dirtyFlags & 385L) != 0L && bean != null ? bean.getForbidReason() : null;
            if ((dirtyFlags & 273L) != 0L && bean != null) {
                bid = bean.getBid();
            } else {
                bid = null;
            }

            // 265 is 1|8|256; a status of 0, or a null bean, shows the three status views, and any
            // other status hides them.
            long statusDirty = dirtyFlags & 265L;
            if (statusDirty != 0L) {
                boolean statusZero = (bean != null ? bean.getStatus() : 0) == 0;
                if (statusDirty != 0L) {
                    // remember which branch of the status check was taken
                    dirtyFlags |= statusZero ? 1024L : 512L;
                }

                if (statusZero) {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }

            // 259 is 1|2|256; the id, or 0 with no bean, is formatted into the cabin_cabin_serial
            // string taken from cabinTimeText's resources.
            if ((dirtyFlags & 259L) != 0L) {
                int id = bean != null ? bean.getId() : 0;
                serialText = String.format(this.cabinTimeText.getResources().getString(R.string.cabin_cabin_serial), Integer.valueOf(id));
            }
        } else {
            // These defaults never reach a view, because every mask used below lies inside 511.
            serialText = null;
            currentText = null;
            batterySn = null;
            forbidReason = null;
            bid = null;
            statusVisibility = 0;
            stayVisibility = 0;
        }

        if ((dirtyFlags & 273L) != 0L) {
            TextViewBindingAdapter.setText(this.cabinNameText, bid);
            // The bid is also handed to StatusViews.setCabinStatus together with cabinAddressText.
            StatusViews.setCabinStatus(this.cabinAddressText, bid);
        }

        if ((dirtyFlags & 321L) != 0L) {
            TextViewBindingAdapter.setText(this.cabinCodeText, batterySn);
        }

        if ((dirtyFlags & 289L) != 0L) {
            TextViewBindingAdapter.setText(this.cabinStatusText, currentText);
        }

        // cabinLevelText gets both this visibility and, under mask 385, the forbid reason text.
        if ((dirtyFlags & 265L) != 0L) {
            this.cabinCountText.setVisibility(statusVisibility);
            this.cabinPercentText.setVisibility(statusVisibility);
            this.cabinLevelText.setVisibility(statusVisibility);
        }

        if ((dirtyFlags & 385L) != 0L) {
            TextViewBindingAdapter.setText(this.cabinLevelText, forbidReason);
        }

        if ((dirtyFlags & 259L) != 0L) {
            TextViewBindingAdapter.setText(this.cabinTimeText, serialText);
        }

        if ((dirtyFlags & 261L) != 0L) {
            this.cabinRemarkText.setVisibility(stayVisibility);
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
            // 256 is the full-rebind bit, contained in every mask in executeBindings.
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeCabinBean((CabinBean.ListBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each recognised property id sets one bit and returns true; any other id returns false and no
     * rebind follows.
     */
    public final boolean onChangeCabinBean(CabinBean.ListBean bean, int fieldId) {
        synchronized (this) {
            if (fieldId == 0) {
                this.mDirtyFlags |= 1L;
                return true;
            } else if (fieldId == 142) {
                this.mDirtyFlags |= 2L;
                return true;
            } else if (fieldId == 156) {
                this.mDirtyFlags |= 4L;
                return true;
            } else if (fieldId == 305) {
                this.mDirtyFlags |= 8L;
                return true;
            } else if (fieldId == 39) {
                this.mDirtyFlags |= 16L;
                return true;
            } else if (fieldId == 101) {
                this.mDirtyFlags |= 32L;
                return true;
            } else if (fieldId == 30) {
                this.mDirtyFlags |= 64L;
                return true;
            } else if (fieldId == 125) {
                this.mDirtyFlags |= 128L;
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 80 is accepted; any other id returns false without touching the
        // binding.
        if (80 != variableId) {
            handled = false;
        } else {
            this.setCabinBean((CabinBean.ListBean) variable);
            return true;
        }

        return handled;
    }

    static {
        sIncludes = null;
        // These five views have ids but no bound values; mapBindings places them into slots 10 to
        // 14 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCabinSet, 10);
        sViewsWithIds.put(R.id.vDot, 11);
        sViewsWithIds.put(R.id.tvCabinChargingCurrentName, 12);
        sViewsWithIds.put(R.id.tvCabinChargingBIDName, 13);
        sViewsWithIds.put(R.id.tvCabinChargingSNName, 14);
    }
}
