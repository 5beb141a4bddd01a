/*
 * Binds one circulate-record bean to four text views of a row through Android data binding.
 * setBean, or a property change on the observed bean, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and rewrites only the
 * views whose mask matches. Bits 0x2 to 0x10 stand for single properties, 0x1 for the whole bean
 * and 0x20 for invalidateAll, so each view's mask is its own bit plus 0x21.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.TimeUtils;
import com.valtatra.appops.beans.UserCirculateRecordListBean;
import com.immotor.appops.R;

public class CirculateRecordBinding2 extends CirculateRecordBinding  {

    /**
     * With no include table and no id table, every view is mapped from its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20, which
     * still makes every view bind on the first pass.
     */
    public long mDirtyFlags = -1L;

    public CirculateRecordBinding2(DataBindingComponent bindingComponent, android.view.View view) {
        // Five slots: slot 0 is the root layout and slots 1 to 4 are the text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                sIncludes, sViewsWithIds));
    }

    public CirculateRecordBinding2(DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds the bean registered in
        // setBean. Entries go in the base constructor's parameter order, not in slot order.
        super(bindingComponent, view, 1, (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCabinetSn.setTag(null);
        this.tvSn.setTag(null);
        this.tvOpType.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x20 alone matches every view mask (0x23, 0x25,
            // 0x29, 0x31).
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((UserCirculateRecordListBean.UserCirculateRecordBean) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property id to its dirty bit and returns true so a rebind follows; unknown ids return
     * false and leave the flags unchanged. Example: id 320 sets 0x8, which matches only the time
     * mask 0x29.
     */
    public final boolean onChangeBean(UserCirculateRecordListBean.UserCirculateRecordBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // sn
        else if (fieldId == 293) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // station id
        else if (fieldId == 303) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // time
        else if (fieldId == 320) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // operation type name
        else if (fieldId == 211) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 80 is accepted; any other id returns false and stores nothing.
        if (80 == variableId) {
            setBean((UserCirculateRecordListBean.UserCirculateRecordBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(UserCirculateRecordListBean.UserCirculateRecordBean Bean) {
        // Moves the slot-0 observer to the new bean so its property changes reach onFieldChange.
        updateRegistration(0, Bean);
        this.mRecord = Bean;
        synchronized(this) {
            // Bit 0x1 matches all four masks, so a new bean refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SNandStationid = null;
        java.lang.String stationIdString = null;
        java.lang.String operateType = null;
        UserCirculateRecordListBean.UserCirculateRecordBean Bean = null;
        java.lang.String sn = null;
        java.lang.String currentTimeString = null;

        Bean = this.mRecord;
        if ((dirtyFlags & 0x3fL) != 0) {


                    if (((dirtyFlags & 0x23L) != 0) && Bean != null) {
                        // read Bean.sn
                        sn = Bean.getSn();
                    }


                    if ((dirtyFlags & 0x29L) != 0) {
                        // read Bean.time
                        currentTimeString = TimeUtils.formatTime("yyyy/MM/dd HH:mm:ss", Bean != null ? Bean.getTime() : 0L);
                    }

                    if ((dirtyFlags & 0x25L) != 0) {
                        if (Bean != null) {
                            // read Bean.stationId
                            stationIdString = Bean.getStationId();
                        }

                    // This text is built for any station-mask bit, even when the bean is null and
                    // stationIdString stays null.
                    SNandStationid = String.format(tvCabinetSn.getResources().getString(R.string.user_battery_swap_cabinet_sn), stationIdString);                   }


                    if ((dirtyFlags & 0x31L) != 0) {

                            if (Bean != null) {
                                // read Bean.opTypeName
                                operateType = Bean.getOpTypeName();
                            }
                    }

        }
        // Example: flags 0x2 (sn changed) match only 0x23, so just tvSn is set and the other views
        // keep their text.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.tvCabinetSn, SNandStationid);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.tvSn, sn);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvOpType, operateType);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, currentTimeString);
        }
    }
}
