/*
 * Keeps one row of battery line-on records in step with its bean. setBean() and the bean's
 * field-change callbacks set bits in mDirtyFlags under the object lock and ask for a rebind.
 * Later, executeBindings() takes a snapshot of those bits, clears them, and rewrites only the text
 * views whose masks hit the snapshot. The three label views are filled from string resources only
 * on a full rebind. The city, operate type, time, id and ascription views follow the bean.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.TimeUtils;

import com.valtatra.appops.beans.BatteryLineOnListBean;
import com.immotor.appops.R;

/**
 * Binds one BatteryLineOn bean to a row of text views. Dirty bits: 0x1 is the bean, 0x2 to 0x40
 * are one per observed bean field, and 0x80 is a full rebind. 0x100 and 0x200 are only set on the
 * local copy in executeBindings(), to record whether the user id was empty.
 */
public class BatteryLineOnBinding extends ItemBatteryLineBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image view has no expression and is only mapped here, so mapBindings() places it in slot
     * 9 of the array that the second constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivImg, 9);
    }

    // views
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with 0x80 before
     * any rebuild.
     */
    public long mDirtyFlags = -1L;


    public BatteryLineOnBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 is the size of the bindings array, which covers slots 0 to 9 as cast in the
        // other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BatteryLineOnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // that setBean() uses.
        super(bindingComponent, root, 1
                , (com.valtatra.appops.custom.CircleImageView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been taken from the array, and
        // setRootTag() then records this binding on the root.
        this.rootLayout.setTag(null);
        this.tvCityLabel.setTag(null);
        this.tvCity.setTag(null);
        this.tvOperateTypeLabel.setTag(null);
        this.tvOperateType.setTag(null);
        this.tvTimeLabel.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserId.setTag(null);
        this.tvAscription.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings() fills every view, the three
        // labels included.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 80 is accepted, and any other id returns false and changes nothing. A
        // value of another type under id 80 fails the cast.
        switch (variableId) {
            case 80 :
                setBean((BatteryLineOnListBean.BatteryLineOn) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a setter that runs during the
        // rebuild sets fresh bits that the next pass picks up rather than losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so every text in this pass comes from the same
        // object even if setBean() runs meanwhile.
        BatteryLineOnListBean.BatteryLineOn mData = this.mData;
        String cityName;
        String timeString;
        String userId;
        boolean userIdEmpty;
        String operateType;
        String ascription;
        // 0xff covers the bean bit, the six field bits and the full-rebind bit. When none is set,
        // every value stays null and no view below is written.
        if ((dirtyFlags & 0xffL) != 0) {
            cityName = (dirtyFlags & 0x91L) != 0 && mData != null ? mData.getCityName() : null;
            // The time is formatted even with a null bean, from a time of 0, so tvTime is never
            // left unset on a rebuild.
            timeString = (dirtyFlags & 0xc1L) != 0
                    ? TimeUtils.formatTime("yyyy/MM/dd HH:mm:ss", mData != null ? mData.getTime() : 0L)
                    : null;
            // Mask 0x8d is the bean, field bits 0x4 and 0x8, and a full rebind, so a change to
            // either of those two fields refreshes tvUserId.
            if ((dirtyFlags & 0x8dL) != 0) {
                if (mData != null) {
                    userId = mData.getUserId();
                } else {
                    userId = null;
                }
                // TextUtils.isEmpty() is true for null as well as an empty string, so a null bean
                // also takes the empty-id path.
                userIdEmpty = TextUtils.isEmpty(userId);
                if (userIdEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            } else {
                userId = null;
                userIdEmpty = false;
            }
            // Operate type and ascription follow the same rule: null for a null bean, otherwise
            // the getter's value.
            operateType = (dirtyFlags & 0xa1L) != 0 && mData != null ? mData.getOperateType() : null;
            ascription = (dirtyFlags & 0x83L) != 0 && mData != null ? mData.getAscription() : null;
        } else {
            cityName = null;
            timeString = null;
            operateType = null;
            userId = null;
            userIdEmpty = false;
            ascription = null;
        }
        // the electric id is shown when the user id is empty
        String shownId = (dirtyFlags & 0x200L) != 0 && mData != null ? mData.getElectricId() : null;
        // Example: setBean with a null or empty user id gives 0x1, then 0x200, so tvUserId
        // shows the electric id. A non-empty user id gives 0x100 and shows the user id itself.
        long idFlags = dirtyFlags & 0x8dL;
        if (idFlags != 0) {
            if (!userIdEmpty) {
                shownId = userId;
            }
        } else {
            // With none of these bits set, tvUserId is not written, so this null never reaches
            // the view.
            shownId = null;
        }

        // The labels depend on no variable, so they are set only on a full rebind, which the
        // constructor's invalidateAll() triggers.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setText(this.tvCityLabel,
                    String.format(this.tvCityLabel.getResources().getString(R.string.textOnlineRecordCity)));
            TextViewBindingAdapter.setText(this.tvOperateTypeLabel,
                    String.format(this.tvOperateTypeLabel.getResources().getString(R.string.textOnlineRecordOperationMode)));
            TextViewBindingAdapter.setText(this.tvTimeLabel,
                    String.format(this.tvTimeLabel.getResources().getString(R.string.textOnlineRecordOperationTime)));
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.tvCity, cityName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.tvOperateType, operateType);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, timeString);
        }
        // This test reuses the idFlags saved earlier, so tvUserId is written exactly when the user
        // id was evaluated in this pass.
        if (idFlags != 0) {
            TextViewBindingAdapter.setText(this.tvUserId, shownId);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.tvAscription, ascription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit left by
            // invalidateAll(). Only executeBindings() clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags rather than adding to them. 128 is 0x80, and
            // every mask in executeBindings() includes it, so any field bits that are dropped are
            // still covered by a full rewrite.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldID) {
        // Only local slot 0 is observed, which is the bean registered in setBean(). Other slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onBeanFieldChanged((BatteryLineOnListBean.BatteryLineOn) variable, fieldID);

            default :
                return false;
        }
    }

    /**
     * Sets 0x1, which every mask in executeBindings() includes, so one call refreshes all bean-driven texts.
     */
    public void setBean(BatteryLineOnListBean.BatteryLineOn model) {
        // Registering the bean in slot 0 routes its property-change callbacks to onFieldChange(),
        // and a new bean replaces the old registration.
        updateRegistration(0, model);
        this.mData = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear that variable 80 changed. requestRebind() schedules
        // executeBindings() rather than running it here.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    // marks the bindings that depend on the changed bean field as dirty
    public final boolean onBeanFieldChanged(BatteryLineOnListBean.BatteryLineOn mData, int fieldId) {
        // Field 0 is treated as a change of the whole bean. Example: field 214 sets 0x20, which
        // only mask 0xa1 holds, so only tvOperateType is rebuilt. A true return asks the caller to
        // rebind, and unlisted ids return false.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 23 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 342 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 102 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 54 : {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 214 : {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 320 : {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

}
