/*
 * Binds a battery record and the material and circulation objects it returns onto thirteen text
 * views, an included top bar and two view stubs. A new record, or a change event from any of the
 * three observed objects, ORs bits into mDirtyFlags and requests a rebind. executeBindings then
 * takes the bits, reads only the getters whose masks match, and writes only the matching views.
 * The nested objects are registered again for change events each time their block runs, so
 * listening follows whatever objects the current record returns. invalidateAll forces every text
 * to be written again.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.battery.vm.BatteryInfoViewModel;
import app.ui.base.TopBarBinding;
import app.util.TimeUtils;

import com.valtatra.appops.beans.BatteryInfoResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Shows a BatteryInfoResp, its Material and its Circulate as texts. Bits of mDirtyFlags: 0 is the
 * title include, 1 is batteryInfo, 2 is material and 3 is circulate. Bits 5 to 7 are sn, labelText2 and
 * valueText3, 8 to 14 are material fields, 15 to 17 are circulate fields, and 18 is a full
 * invalidation. Bits 19 to 38 are set only inside executeBindings, in pairs that record whether a
 * text was non-empty or empty.
 */
public class BatteryInfoBinding extends BatteryInfoBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // The include sits under the root in slot 0 and fills slot 14 of the 54-slot bindings
        // array, which the constructor casts to TopBarBinding.
        sIncludes.setIncludes(0,
            new String[] {"base_title_mvvm_layout"},
            new int[] {14},
            new int[] {com.immotor.appops.R.layout.base_title_mvvm_layout});
        // Maps view ids to slots 15 to 53, views that need only a reference; slots 1 to 13 hold
        // the views with binding expressions, which mapBindings finds by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.immotor.appops.R.id.lineV1, 15);
        sViewsWithIds.put(com.immotor.appops.R.id.swipRefresh, 16);
        sViewsWithIds.put(com.immotor.appops.R.id.batteryIv, 17);
        sViewsWithIds.put(com.immotor.appops.R.id.snTitleTv, 18);
        sViewsWithIds.put(com.immotor.appops.R.id.copyTv, 19);
        sViewsWithIds.put(com.immotor.appops.R.id.lineV2, 20);
        sViewsWithIds.put(com.immotor.appops.R.id.bidTitle, 21);
        sViewsWithIds.put(com.immotor.appops.R.id.copyBidTv, 22);
        sViewsWithIds.put(com.immotor.appops.R.id.lineV3, 23);
        sViewsWithIds.put(com.immotor.appops.R.id.batteryTypeTitle, 24);
        sViewsWithIds.put(com.immotor.appops.R.id.lineV4, 25);
        sViewsWithIds.put(com.immotor.appops.R.id.voltageTitle, 26);
        sViewsWithIds.put(com.immotor.appops.R.id.lineV5, 27);
        sViewsWithIds.put(com.immotor.appops.R.id.cellManufactureTitle, 28);
        sViewsWithIds.put(com.immotor.appops.R.id.lineV6, 29);
        sViewsWithIds.put(com.immotor.appops.R.id.sohTitle, 30);
        sViewsWithIds.put(com.immotor.appops.R.id.lineV7, 31);
        sViewsWithIds.put(com.immotor.appops.R.id.currentNumberOfCyclesTitle, 32);
        sViewsWithIds.put(com.immotor.appops.R.id.lineV8, 33);
        sViewsWithIds.put(com.immotor.appops.R.id.cumulativeNumberOfCyclesTitle, 34);
        sViewsWithIds.put(com.immotor.appops.R.id.cumulativeNumberOfCycles, 35);
        sViewsWithIds.put(com.immotor.appops.R.id.lineV9, 36);
        sViewsWithIds.put(com.immotor.appops.R.id.cityTitle, 37);
        sViewsWithIds.put(com.immotor.appops.R.id.lineV10, 38);
        sViewsWithIds.put(com.immotor.appops.R.id.currentDistributionTitle, 39);
        sViewsWithIds.put(com.immotor.appops.R.id.lineV11, 40);
        sViewsWithIds.put(com.immotor.appops.R.id.currentOwnershipTitle, 41);
        sViewsWithIds.put(com.immotor.appops.R.id.lineV12, 42);
        sViewsWithIds.put(com.immotor.appops.R.id.contactsTitle, 43);
        sViewsWithIds.put(com.immotor.appops.R.id.lineV13, 44);
        sViewsWithIds.put(com.immotor.appops.R.id.contactNumberTitle, 45);
        sViewsWithIds.put(com.immotor.appops.R.id.lineV14, 46);
        sViewsWithIds.put(com.immotor.appops.R.id.entryTimeTitle, 47);
        sViewsWithIds.put(com.immotor.appops.R.id.lineV15, 48);
        sViewsWithIds.put(com.immotor.appops.R.id.circulationRecordTitle, 49);
        sViewsWithIds.put(com.immotor.appops.R.id.circulationRecord, 50);
        sViewsWithIds.put(com.immotor.appops.R.id.lineBottom, 51);
        sViewsWithIds.put(com.immotor.appops.R.id.netErrorViewSub, 52);
        sViewsWithIds.put(com.immotor.appops.R.id.dataErrorViewSub, 53);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with bit 18
     * alone. After construction every read and write of this field happens inside synchronized
     * (this).
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public BatteryInfoBinding(DataBindingComponent c, View v) {
        // Collects all 54 view slots from the inflated layout and hands them to the main
        // constructor.
        this(c, v, mapBindings(c, v, 54, sIncludes, sViewsWithIds));
    }

    public BatteryInfoBinding(DataBindingComponent c,
            View view,
            Object[] bindings) {
        // The 4 is the number of local observable slots: 0 top bar, 1 record, 2 material, 3
        // circulation, the same ids onFieldChange dispatches on. Each cast pairs an array slot
        // with a base-class field, so a slot number here must agree with sViewsWithIds or with the
        // layout's tags.
        super(c, view, 4
            , (ImageView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            , (TextView) bindings[2]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[28]
            , (TextView) bindings[50]
            , (TextView) bindings[49]
            , (TextView) bindings[8]
            , (TextView) bindings[37]
            , (TextView) bindings[12]
            , (TextView) bindings[45]
            , (TextView) bindings[11]
            , (TextView) bindings[43]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[35]
            , (TextView) bindings[34]
            , (TextView) bindings[9]
            , (TextView) bindings[39]
            , (TextView) bindings[7]
            , (TextView) bindings[32]
            , (TextView) bindings[10]
            , (TextView) bindings[41]
            , new ViewStubProxy((ViewStub) bindings[53])
            , (TextView) bindings[13]
            , (TextView) bindings[47]
            , (TopBarBinding) bindings[14]
            , (View) bindings[51]
            , (View) bindings[15]
            , (View) bindings[38]
            , (View) bindings[40]
            , (View) bindings[42]
            , (View) bindings[44]
            , (View) bindings[46]
            , (View) bindings[48]
            , (View) bindings[20]
            , (View) bindings[23]
            , (View) bindings[25]
            , (View) bindings[27]
            , (View) bindings[29]
            , (View) bindings[31]
            , (View) bindings[33]
            , (View) bindings[36]
            , new ViewStubProxy((ViewStub) bindings[52])
            , (TextView) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[30]
            , (SmartRefreshLayout) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[26]
            );
        // Clears the tags mapBindings used to find the thirteen expression views.
        labelText1.setTag(null);
        labelText2.setTag(null);
        labelText3.setTag(null);
        labelText5.setTag(null);
        labelText6.setTag(null);
        labelText7.setTag(null);
        labelText10.setTag(null);
        labelText11.setTag(null);
        labelText12.setTag(null);
        // Links the error stub to this binding, so that once it is inflated executeBindings can
        // run the stub's own binding.
        errorStub.setContainingBinding(this);
        labelText13.setTag(null);
        // Registers the top bar as a child binding of this one.
        setContainedBinding(includedTitleBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        emptyStub.setContainingBinding(this);
        valueText1.setTag(null);
        valueText2.setTag(null);
        valueText3.setTag(null);
        setRootTag(view);
        // Sets bit 18 and requests a rebind, so the first pass writes every text even before a
        // record is set. With no record, the ten material and circulation texts show an em dash
        // and valueText1 and labelText2 get null.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner l) {
        super.setLifecycleOwner(l);
        // Passes the same owner on to the included top bar.
        this.includedTitleBinding.setLifecycleOwner(l);
    }

    @Override
    public boolean setVariable(int v, Object o) {
        // Accepts only variable ids 80 and 359. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        switch (v) {
            case 80:
                setBatteryInfo((BatteryInfoResp) o);
                return true;
            case 359:
                setDeviceModel((BatteryInfoViewModel) o);
                return true;
        }
        return false;
    }

    @Override
    public void setBatteryInfo(BatteryInfoResp batteryInfo) {
        // Moves change listening at slot 1 to the new record before storing it, so later field
        // events from that record reach onChangeBatteryInfo.
        updateRegistration(1, batteryInfo);
        this.mBatteryInfo = batteryInfo;
        synchronized (this) {
            // Bit 1 is part of every text mask in executeBindings, so a new record rewrites all
            // thirteen texts. The top bar's bit 0 is left alone.
            mDirtyFlags |= 1 << 1;
        }
        // Notifies under id 80, the same id setVariable maps to the record, then schedules
        // executeBindings.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    // The view model is not used by any binding expression of this layout.
    @Override
    public void setDeviceModel(BatteryInfoViewModel deviceModel) {
    }

    /**
     * Field id 0 means the whole object changed and sets bit 1. Ids 293, 39 and 363 set bits 5, 6
     * and 7 for sn, labelText2 and valueText3. Any other id returns false and triggers no rebind.
     */
    public final boolean onChangeBatteryInfo(BatteryInfoResp batteryInfo, int fieldId) {
        switch (fieldId) {
         case 0 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 1;
                 }
                 return true;
             }        case 293 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 5;
                 }
                 return true;
             }        case 39 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 6;
                 }
                 return true;
             }        case 363 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 7;
                 }
                 return true;
             }

        }
        return false;
    }
    /**
     * Handles events from the circulation object in slot 3. Id 0 sets bit 3, which all three
     * circulation masks contain, so all three of its texts are written again. Ids 122, 295 and 79
     * set bits 15, 16 and 17, and each of those bits lies only in the mask for firmName
     * (labelText3), soh (valueText2) or cycle (labelText11). Other ids return false.
     */
    public final boolean onChangeCirculate(BatteryInfoResp.Circulate circulate, int fieldId) {
        switch (fieldId) {
         case 0 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 3;
                 }
                 return true;
             }        case 122 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 15;
                 }
                 return true;
             }        case 295 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 16;
                 }
                 return true;
             }        case 79 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 17;
                 }
                 return true;
             }

        }
        return false;
    }
    /**
     * Handles events from the material object in slot 2. Id 0 sets bit 2, which all seven material
     * masks contain. Each other accepted id sets one bit from 8 to 14 that lies in a single mask:
     * 313 subMaterialType, 54 cityName, 266 roamTypeName, 13 agentName, 4 accountName, 230 phone
     * and 151 inputDate. Unknown ids return false.
     */
    public final boolean onChangeMaterial(BatteryInfoResp.Material material, int fieldId) {
        switch (fieldId) {
         case 0 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 2;
                 }
                 return true;
             }        case 313 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 8;
                 }
                 return true;
             }        case 54 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 9;
                 }
                 return true;
             }        case 266 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 10;
                 }
                 return true;
             }        case 13 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 11;
                 }
                 return true;
             }        case 4 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 12;
                 }
                 return true;
             }        case 230 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 13;
                 }
                 return true;
             }        case 151 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 14;
                 }
                 return true;
             }

        }
        return false;
    }
    /**
     * Accepts only a whole-object change (id 0) of the top bar. It sets bit 0, which lies outside
     * 0x7ffee and outside every text mask, so the next pass writes no text and only runs the
     * include's bindings.
     */
    public final boolean onChangeTitleInclude(TopBarBinding includedTitleBinding, int fieldId) {
        switch (fieldId) {
         case 0 :
             {
                 synchronized (this) {
                         mDirtyFlags |= 1 << 0;
                 }
                 return true;
             }

        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits under the lock. A change that arrives while binding
        // runs then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The record is read once, so every text in this pass comes from the same record.
        BatteryInfoResp batteryInfo = mBatteryInfo;
        boolean firmNameEmpty = false;
        String noText = null;
        String snText;
        String voltageText;
        String bidText;
        String agentName;
        boolean agentNameEmpty;
        String phone;
        boolean phoneEmpty;
        String subMaterialType;
        boolean subMaterialTypeEmpty;
        String accountName;
        boolean accountNameEmpty;
        String inputDate;
        boolean inputDateEmpty;
        String cityName;
        boolean cityNameEmpty;
        String roamTypeName;
        boolean roamTypeNameEmpty;
        String cycle;
        boolean cycleEmpty;
        String sohValue;
        boolean sohEmpty;
        String firmName;
        // 0x7ffee covers bits 1 to 3 and 5 to 18. When only bit 0 is pending, the else branch sets
        // every value to null and no text view is written.
        if ((0x7ffeeL & dirtyFlags) != 0L) {
            snText = (dirtyFlags & 0x40022L) != 0L && batteryInfo != null ? batteryInfo.getSn() : null;
            // A null batteryInfo shows valueText3 0 rather than clearing the view. The value is
            // divided by 10 before the V is appended.
            voltageText = (dirtyFlags & 0x40082L) != 0L
                    ? (batteryInfo != null ? batteryInfo.getVoltage() : 0) / 10 + "V" : null;
            bidText = (dirtyFlags & 0x40042L) != 0L && batteryInfo != null ? batteryInfo.getBid() : null;
            // 0x47f06 covers bits 1, 2, 8 to 14 and 18, the union of the seven material masks, so
            // the material is fetched only when at least one of its texts must change.
            if ((dirtyFlags & 0x47f06L) != 0L) {
                BatteryInfoResp.Material material;
                if (batteryInfo != null) {
                    material = batteryInfo.getMaterial();
                } else {
                    material = null;
                }
                // Registers slot 2 again on each pass through this block, so events from whatever
                // material the record now returns reach onChangeMaterial.
                updateRegistration(2, material);
                // Example: a material event with id 230 leaves only bit 13 (0x2000). Of the seven
                // masks only phone's 0x42006 matches it, so only getPhone is read and only
                // labelText6 is written.
                long agentNameMask = dirtyFlags & 0x40806L;
                if (agentNameMask != 0L) {
                    if (material != null) {
                        agentName = material.getAgentName();
                    } else {
                        agentName = null;
                    }
                    agentNameEmpty = TextUtils.isEmpty(agentName);
                    if (agentNameMask != 0L) {
                        // Records the empty check in a high bit of the local copy: bit 36 if the
                        // agent name is empty, bit 35 if not. These bits are never copied back to
                        // mDirtyFlags, so they last only for this pass.
                        dirtyFlags |= agentNameEmpty ? 68719476736L : 34359738368L;
                    }
                } else {
                    agentName = null;
                    agentNameEmpty = false;
                }
                long phoneMask = dirtyFlags & 0x42006L;
                if (phoneMask != 0L) {
                    if (material != null) {
                        phone = material.getPhone();
                    } else {
                        phone = null;
                    }
                    phoneEmpty = TextUtils.isEmpty(phone);
                    if (phoneMask != 0L) {
                        dirtyFlags |= phoneEmpty ? 16777216L : 8388608L;
                    }
                } else {
                    phone = null;
                    phoneEmpty = false;
                }
                long subMaterialTypeMask = dirtyFlags & 0x40106L;
                if (subMaterialTypeMask != 0L) {
                    if (material != null) {
                        subMaterialType = material.getSubMaterialType();
                    } else {
                        subMaterialType = null;
                    }
                    subMaterialTypeEmpty = TextUtils.isEmpty(subMaterialType);
                    if (subMaterialTypeMask != 0L) {
                        dirtyFlags |= subMaterialTypeEmpty ? 4294967296L : 2147483648L;
                    }
                } else {
                    subMaterialType = null;
                    subMaterialTypeEmpty = false;
                }
                long accountNameMask = dirtyFlags & 0x41006L;
                if (accountNameMask != 0L) {
                    if (material != null) {
                        accountName = material.getAccountName();
                    } else {
                        accountName = null;
                    }
                    accountNameEmpty = TextUtils.isEmpty(accountName);
                    if (accountNameMask != 0L) {
                        dirtyFlags |= accountNameEmpty ? 67108864L : 33554432L;
                    }
                } else {
                    accountName = null;
                    accountNameEmpty = false;
                }
                long inputDateMask = dirtyFlags & 0x44006L;
                if (inputDateMask != 0L) {
                    if (material != null) {
                        inputDate = material.getInputDate();
                    } else {
                        inputDate = null;
                    }
                    inputDateEmpty = TextUtils.isEmpty(inputDate);
                    if (inputDateMask != 0L) {
                        // Bit 27, set for a non-empty date, is what later gates the parsing, so an
                        // empty or null date is never parsed.
                        if (inputDateEmpty) {
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                } else {
                    inputDate = null;
                    inputDateEmpty = false;
                }
                long cityNameMask = dirtyFlags & 0x40206L;
                if (cityNameMask != 0L) {
                    if (material != null) {
                        cityName = material.getCityName();
                    } else {
                        cityName = null;
                    }
                    cityNameEmpty = TextUtils.isEmpty(cityName);
                    if (cityNameMask != 0L) {
                        dirtyFlags |= cityNameEmpty ? 1073741824L : 536870912L;
                    }
                } else {
                    cityName = null;
                    cityNameEmpty = false;
                }
                long roamTypeNameMask = dirtyFlags & 0x40406L;
                if (roamTypeNameMask != 0L) {
                    if (material != null) {
                        roamTypeName = material.getRoamTypeName();
                    } else {
                        roamTypeName = null;
                    }
                    roamTypeNameEmpty = TextUtils.isEmpty(roamTypeName);
                    if (roamTypeNameMask != 0L) {
                        dirtyFlags |= roamTypeNameEmpty ? 274877906944L : 137438953472L;
                    }
                } else {
                    roamTypeName = null;
                    roamTypeNameEmpty = false;
                }
            } else {
                agentName = null;
                roamTypeName = null;
                phone = null;
                subMaterialType = null;
                accountName = null;
                inputDate = null;
                cityName = null;
                agentNameEmpty = false;
                phoneEmpty = false;
                subMaterialTypeEmpty = false;
                accountNameEmpty = false;
                inputDateEmpty = false;
                cityNameEmpty = false;
                roamTypeNameEmpty = false;
            }
            // 0x7800a covers bits 1, 3, 15 to 17 and 18, the union of the three circulation masks.
            if ((dirtyFlags & 0x7800aL) != 0L) {
                BatteryInfoResp.Circulate circulate;
                if (batteryInfo != null) {
                    circulate = batteryInfo.getCirculate();
                } else {
                    circulate = null;
                }
                // Registers slot 3 to the current circulation object, in the same way slot 2
                // follows the material.
                updateRegistration(3, circulate);
                long cycleMask = dirtyFlags & 0x6000aL;
                if (cycleMask != 0L) {
                    if (circulate != null) {
                        cycle = circulate.getCycle();
                    } else {
                        cycle = null;
                    }
                    cycleEmpty = TextUtils.isEmpty(cycle);
                    if (cycleMask != 0L) {
                        dirtyFlags |= cycleEmpty ? 17179869184L : 8589934592L;
                    }
                } else {
                    cycle = null;
                    cycleEmpty = false;
                }
                long sohMask = dirtyFlags & 0x5000aL;
                if (sohMask != 0L) {
                    if (circulate != null) {
                        sohValue = circulate.getSoh();
                    } else {
                        sohValue = null;
                    }
                    sohEmpty = TextUtils.isEmpty(sohValue);
                    if (sohMask != 0L) {
                        dirtyFlags |= sohEmpty ? 4194304L : 2097152L;
                    }
                } else {
                    sohValue = null;
                    sohEmpty = false;
                }
                long firmNameMask = dirtyFlags & 0x4800aL;
                if (firmNameMask != 0L) {
                    if (circulate != null) {
                        firmName = circulate.getFirmName();
                    } else {
                        firmName = null;
                    }
                    firmNameEmpty = TextUtils.isEmpty(firmName);
                    if (firmNameMask != 0L) {
                        dirtyFlags |= firmNameEmpty ? 1048576L : 524288L;
                    }
                } else {
                    firmName = null;
                }
            } else {
                firmName = null;
                cycle = null;
                sohValue = null;
                cycleEmpty = false;
                sohEmpty = false;
            }
        } else {
            firmName = null;
            snText = null;
            voltageText = null;
            cycle = null;
            agentName = null;
            bidText = null;
            roamTypeName = null;
            phone = null;
            subMaterialType = null;
            accountName = null;
            inputDate = null;
            cityName = null;
            sohValue = null;
            agentNameEmpty = false;
            phoneEmpty = false;
            subMaterialTypeEmpty = false;
            accountNameEmpty = false;
            inputDateEmpty = false;
            cityNameEmpty = false;
            roamTypeNameEmpty = false;
            cycleEmpty = false;
            sohEmpty = false;
        }
        // Empty values are shown as an em dash.
        long firmNameMask = dirtyFlags & 0x4800aL;
        // Each mask is recomputed from the local flags. A zero mask means the view is not written
        // at all, so the null assigned in that case never reaches the screen.
        if (firmNameMask != 0L) {
            if (firmNameEmpty) {
                firmName = "\u2014";
            }
        } else {
            firmName = null;
        }
        long sohMask = dirtyFlags & 0x5000aL;
        // Example: with only bit 16 pending and an empty soh, sohMask is 0x10000 and sohEmpty is
        // true, so valueText2 gets the em dash. A non-empty soh is shown exactly as the getter
        // returns it.
        String sohText = sohMask != 0L ? sohEmpty ? "\u2014" : sohValue : null;
        long phoneMask = dirtyFlags & 0x42006L;
        String phoneText = phoneMask != 0L ? phoneEmpty ? "\u2014" : phone : null;
        long accountNameMask = dirtyFlags & 0x41006L;
        String accountNameText = accountNameMask != 0L ? accountNameEmpty ? "\u2014" : accountName : null;
        long cityNameMask = dirtyFlags & 0x40206L;
        String cityNameText = cityNameMask != 0L ? cityNameEmpty ? "\u2014" : cityName : null;
        long subMaterialTypeMask = dirtyFlags & 0x40106L;
        String subMaterialTypeText = subMaterialTypeMask != 0L ? subMaterialTypeEmpty ? "\u2014" : subMaterialType : null;
        long cycleMask = dirtyFlags & 0x6000aL;
        if (cycleMask != 0L) {
            if (cycleEmpty) {
                cycle = "\u2014";
            }
        } else {
            cycle = null;
        }
        long agentNameMask = dirtyFlags & 0x40806L;
        if (agentNameMask != 0L) {
            if (agentNameEmpty) {
                agentName = "\u2014";
            }
        } else {
            agentName = null;
        }
        long roamTypeNameMask = dirtyFlags & 0x40406L;
        if (roamTypeNameMask != 0L) {
            if (roamTypeNameEmpty) {
                roamTypeName = "\u2014";
            }
        } else {
            roamTypeName = null;
        }
        // Parses inputDate as a long only when bit 27 was set above, and formats it with
        // TimeUtils.formatTime using a year-to-seconds pattern. Text that is not a plain long
        // makes Long.parseLong throw NumberFormatException out of executeBindings.
        String formattedInputDate = (0x8000000L & dirtyFlags) != 0L
                ? TimeUtils.formatTime("yyyy/MM/dd HH:mm:ss", Long.parseLong(inputDate)) : null;
        long inputDateMask = 0x44006L & dirtyFlags;
        // noText is never assigned after its declaration, so a zero mask yields null here, and in
        // that case labelText13 is not written anyway.
        String inputDateText = inputDateMask != 0L ? inputDateEmpty ? "\u2014" : formattedInputDate : noText;
        // Each view is written only when its mask has a pending bit, so an event for one field
        // leaves the other twelve texts as they are.
        if (subMaterialTypeMask != 0L) {
            TextViewBindingAdapter.setText(labelText1, subMaterialTypeText);
        }
        if ((dirtyFlags & 0x40042L) != 0L) {
            TextViewBindingAdapter.setText(labelText2, bidText);
        }
        if (firmNameMask != 0L) {
            TextViewBindingAdapter.setText(labelText3, firmName);
        }
        if (cityNameMask != 0L) {
            TextViewBindingAdapter.setText(labelText5, cityNameText);
        }
        if (phoneMask != 0L) {
            TextViewBindingAdapter.setText(labelText6, phoneText);
        }
        if (accountNameMask != 0L) {
            TextViewBindingAdapter.setText(labelText7, accountNameText);
        }
        if (roamTypeNameMask != 0L) {
            TextViewBindingAdapter.setText(labelText10, roamTypeName);
        }
        if (cycleMask != 0L) {
            TextViewBindingAdapter.setText(labelText11, cycle);
        }
        if (agentNameMask != 0L) {
            TextViewBindingAdapter.setText(labelText12, agentName);
        }
        if (inputDateMask != 0L) {
            TextViewBindingAdapter.setText(labelText13, inputDateText);
        }
        if ((dirtyFlags & 0x40022L) != 0L) {
            TextViewBindingAdapter.setText(valueText1, snText);
        }
        if (sohMask != 0L) {
            TextViewBindingAdapter.setText(valueText2, sohText);
        }
        if ((dirtyFlags & 0x40082L) != 0L) {
            TextViewBindingAdapter.setText(valueText3, voltageText);
        }
        // The top bar always runs its own pending bindings. Each stub's binding runs only after
        // the stub has been inflated and getBinding returns it.
        ViewDataBinding.executeBindingsOn(this.includedTitleBinding);
        if (this.errorStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.errorStub.getBinding());
        }
        if (this.emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work when this binding has dirty bits or when the top bar has its
            // own.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 18 is part of every mask in executeBindings and of 0x7ffee, so the next pass
                // reads every getter and writes all thirteen texts. The top bar is invalidated as
                // well.
                mDirtyFlags = 0x40000L;
        }
        includedTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change event by the slot its source was registered under with
        // updateRegistration: 0 top bar, 1 record, 2 material, 3 circulation. Other slots return
        // false.
        switch (localFieldId) {
        case 0 :
            return onChangeTitleInclude((TopBarBinding) object, fieldId);
        case 1 :
            return onChangeBatteryInfo((BatteryInfoResp) object, fieldId);
        case 2 :
            return onChangeMaterial((BatteryInfoResp.Material) object, fieldId);
        case 3 :
            return onChangeCirculate((BatteryInfoResp.Circulate) object, fieldId);
        }
        return false;
    }
}
