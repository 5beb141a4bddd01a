/*
 * Binds one battery circulation record to an item layout with seven TextViews, and refreshes only
 * the views whose source properties changed. setRecord stores the record and registers it as
 * observed slot 0, so its property changes come back through onFieldChange to onChangeRecord,
 * which sets one dirty bit per property. executeBindings takes and clears those bits under the
 * lock, reads the needed getters, formats resource strings, and writes each view only when that
 * view's mask overlaps the bits it took. Bit 0x1 means a new record and bit 0x100 means a full
 * rebind. Every mask includes 0x100, and all masks but the one for the cycle text also include
 * 0x1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.TimeUtils;
import com.valtatra.appops.beans.BatteryCirculateRecordListBean;
import com.immotor.appops.R;

public class BatteryCirculateRecordItemBinding extends BatteryRecordBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;

    public BatteryCirculateRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots are mapped. Slot 0 is the root ConstraintLayout, and slots 1 to 7 are the
        // TextViews passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BatteryCirculateRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot, the one that
        // updateRegistration(0, ...) uses in setRecord. The order of the casts fixes which slot
        // backs each base field, so reordering them would send text to different views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Once mapping is done, the tags are cleared so that the bound views no longer carry the
        // tags used to find them.
        this.mboundView0.setTag(null);
        this.indexText.setTag(null);
        this.batteryIdText.setTag(null);
        this.startTimeText.setTag(null);
        this.endTimeText.setTag(null);
        this.cycleText.setTag(null);
        this.capacityText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        // This runs after the field initializer. The all-ones starting value of mDirtyFlags is
        // therefore replaced by the single full-rebind bit 0x100 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x100 alone already matches every mask in
                // executeBindings, so any partial bits set earlier would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x100 left by the constructor. Every
            // read and write of mDirtyFlags in this class holds the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 80 returns false, which tells the caller that this binding has no such
        // variable.
        if (80 == variableId) {
            setRecord((BatteryCirculateRecordListBean.BatteryCirculateRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(BatteryCirculateRecordListBean.BatteryCirculateRecord Record) {
        // Registers the new record in observed slot 0, so that its property changes arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Record);
        this.record = Record;
        synchronized(this) {
            // Bit 0x1 marks the whole record as replaced. It is part of every mask except the
            // cycle-text mask, so all views driven by the record refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((BatteryCirculateRecordListBean.BatteryCirculateRecord) object, fieldId);
        }
        return false;
    }
    // maps a changed property id of the record to its dirty bit
    public final boolean onChangeRecord(BatteryCirculateRecordListBean.BatteryCirculateRecord Record, int fieldId) {
        // Id 0 means all properties changed and sets the same bit as a new record. Each other id
        // sets one bit that executeBindings tests: 309 for stock type, 48 for channel, 202 for
        // city name, 23 for ascription, 310 for store, and 320 and 213 for the two parts of the
        // time-and-person remark.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 309) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 320) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // An unknown id returns false and sets no bit, so no rebind is pending.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen together under the lock. A change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recordNowCityNameViewVISIBLERecordNowCityNameViewGONE = 0;
        BatteryCirculateRecordListBean.BatteryCirculateRecord record = this.record;
        java.lang.String recordChannel = null;
        java.lang.String recordStockType = null;
        boolean recordIsOnline = false;
        java.lang.String stringFormatRecordOperate_personTextTimeValueRecordTimePatternYyyyMMDdHhMmSs = null;
        java.lang.String stringFormatRecordCityNameTextAscriptionCityValueRecordNowCityName = null;
        java.lang.String stringFormatRecordStoreTextAscriptionValueRecordStore = null;
        java.lang.String stringFormatRecordChannelTextChannelValueRecordChannel = null;
        java.lang.String stringFormatRecordAscriptionTextDistributionValueRecordAscription = null;
        long recordTime = 0;
        java.lang.String recordOperate_person = null;
        java.lang.String recordStore = null;
        java.lang.String recordAscription = null;
        java.lang.String recordNowCityName = null;
        // 0x1ff covers all nine bits from 0x1 to 0x100, so any pending change enters the read
        // block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The online state has no property bit of its own. Only a new record (0x1) or a full
            // rebind (0x100) rereads it. For example, dirtyFlags 0x4 (channel changed) fails this
            // test, and the visibility is left as it was.
            if ((dirtyFlags & 0x101L) != 0) {
                if (record != null) {
                    // read record.isOnline()
                    recordIsOnline = record.isOnline();
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(recordIsOnline) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                            recordNowCityNameViewVISIBLERecordNowCityNameViewGONE = ((recordIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c1 is 0x100 | 0x80 | 0x40 | 0x1. A change to either remark property (ids 213 and
            // 320) rebuilds the combined time-and-person text.
            if ((dirtyFlags & 0x1c1L) != 0) {
                // If the record is null, the time stays 0 and the person stays null, and both are
                // still passed to the formatters.
                if (record != null) {
                    // read record.time
                    recordTime = record.getTime();
                    // read record.operate_person
                    recordOperate_person = record.getOperatePerson();
                }
                // read TimeUtils.formatTime("yyyy/MM/dd HH:mm:ss", record.time)
                java.lang.String recordTimePatternYyyyMMDdHhMmSs = TimeUtils.formatTime("yyyy/MM/dd HH:mm:ss", recordTime);
                // read String.format(TextView.getResources().getString(R.string.textTimeValue),TimeUtils.formatTime("yyyy/MM/dd HH:mm:ss", record.time), record.operate_person)
                stringFormatRecordOperate_personTextTimeValueRecordTimePatternYyyyMMDdHhMmSs = java.lang.String.format(remarkText.getResources().getString(R.string.textTimeValue),recordTimePatternYyyyMMDdHhMmSs, recordOperate_person);
            }
            // Stock type is shown as read, with no resource format around it, so it only needs the
            // getter.
            if ((dirtyFlags & 0x103L) != 0) {
                if (record != null) {
                    // read record.stock_type
                    recordStockType = record.getStockType();
                }
            }
            // Each formatted field below follows the same pattern. The value is read if the record
            // exists, and then String.format puts it into its resource string. A null record
            // passes null as the argument.
            if ((dirtyFlags & 0x105L) != 0) {
                if (record != null) {
                    // read record.channel
                    recordChannel = record.getChannel();
                }
                // read String.format(TextView.getResources().getString(R.string.textChannelValue),record.channel)
                stringFormatRecordChannelTextChannelValueRecordChannel = java.lang.String.format(batteryIdText.getResources().getString(R.string.textChannelValue),recordChannel);
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (record != null) {
                    // read record.nowCityName
                    recordNowCityName = record.getNowCityName();
                }
                // read String.format(TextView.getResources().getString(R.string.textAscriptionCityValue),record.nowCityName)
                stringFormatRecordCityNameTextAscriptionCityValueRecordNowCityName = java.lang.String.format(startTimeText.getResources().getString(R.string.textAscriptionCityValue),recordNowCityName);
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (record != null) {
                    // read record.ascription
                    recordAscription = record.getAscription();
                }
                // read String.format(TextView.getResources().getString(R.string.textDistributionValue),record.ascription)
                stringFormatRecordAscriptionTextDistributionValueRecordAscription = java.lang.String.format(endTimeText.getResources().getString(R.string.textDistributionValue),recordAscription);
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (record != null) {
                    // read record.store
                    recordStore = record.getStore();
                }
                // read String.format(TextView.getResources().getString(R.string.textAscriptionValue),record.store)
                stringFormatRecordStoreTextAscriptionValueRecordStore = java.lang.String.format(indexText.getResources().getString(R.string.textAscriptionValue),recordStore);
            }
        }
        // The write phase reuses the masks from the read phase, so a view is touched only when its
        // value was just recomputed. For example, dirtyFlags 0x20 (store changed) matches only
        // 0x121, and only indexText is rewritten.
        if ((dirtyFlags & 0x121L) != 0) {

            // The view each value goes to is set by the code, not by the field names. indexText
            // gets the store text, batteryIdText the channel, startTimeText the city, endTimeText
            // the ascription, capacityText the stock type, and remarkText the time and person.
            TextViewBindingAdapter.setText(this.indexText,stringFormatRecordStoreTextAscriptionValueRecordStore);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.batteryIdText,stringFormatRecordChannelTextChannelValueRecordChannel);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.startTimeText,stringFormatRecordCityNameTextAscriptionCityValueRecordNowCityName);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.endTimeText,stringFormatRecordAscriptionTextDistributionValueRecordAscription);
        }
        // This text is set only on a full rebind (0x100), because it is a fixed resource string
        // that uses no record data.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setText(this.cycleText, String.format(this.cycleText.getResources().getString(R.string.textOnlineRecord)));
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Visibility follows record.isOnline(): VISIBLE when it is true, and GONE when it is
            // false or the record is null.
            this.cycleText.setVisibility(recordNowCityNameViewVISIBLERecordNowCityNameViewGONE);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.capacityText,recordStockType);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            TextViewBindingAdapter.setText(this.remarkText,stringFormatRecordOperate_personTextTimeValueRecordTimePatternYyyyMMDdHhMmSs);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
