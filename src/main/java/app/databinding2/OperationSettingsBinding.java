/*
 * Binds a settings screen's views to a SettingInfoBean and a SettingsActivity through the AndroidX
 * data binding library. Setters and change callbacks only set bits in mDirtyFlags under the
 * binding's lock and ask for a rebind. executeBindings later takes and clears those bits,
 * recomputes just the values whose masks they hit, writes those to the views and ends by running
 * the included title bar's bindings. Slots 0 and 2 to 11 observe the settings bean and its nested
 * beans, and onFieldChange routes a change in a slot to the handler that sets the matching bit.
 * Eleven views share one ClickHandler that forwards their clicks to the activity.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.TopBarBinding;
import app.map.util.StatusViews;

import com.valtatra.appops.beans.SettingInfoBean;
import com.valtatra.appops.views.device.cabinetdetail.operation.settings.SettingsActivity;

/**
 * mActivity and mSettingInfo are not declared here, so they come from ActivitySettingsBinding. The
 * only binding state this class adds is mDirtyFlags and mClickHandler.
 */
public class OperationSettingsBinding extends ActivitySettingsBinding {

    /**
     * Describes the single include: the root at slot 0 contains base_title_mvvm_layout, whose
     * binding is stored at slot 29 and becomes titleBar.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that executeBindings never writes to slots 30 to 64, so mapBindings
     * can still place them in the array passed to the parent constructor. For example,
     * tvEmptyCabinPrefix lands at slot 30.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the layout root. It is assigned after the parent call because the parent constructor
     * is not given bindings[0].
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created lazily by executeBindings the first time a non-null activity is bound, then reused
     * for every later activity.
     */
    @Nullable
    public OperationSettingsBinding.ClickHandler mClickHandler;
    /**
     * Pending-change bits, one per source, as set by the field-change handlers below. Every write
     * from a setter or handler happens inside synchronized(this). The constructor's invalidateAll
     * replaces this initial value with 0x10000000 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized to the same 65 slots that the constructor asks mapBindings to fill.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{29}, new int[]{com.immotor.appops.R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.immotor.appops.R.id.tvEmptyCabinPrefix, 30);
        sViewsWithIds.put(com.immotor.appops.R.id.tvEmptyCabinSuffix, 31);
        sViewsWithIds.put(com.immotor.appops.R.id.tvForbiddenCharge, 32);
        sViewsWithIds.put(com.immotor.appops.R.id.tvPowerOutageTime, 33);
        sViewsWithIds.put(com.immotor.appops.R.id.tvPowerOutageTimeTip, 34);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine1, 35);
        sViewsWithIds.put(com.immotor.appops.R.id.tvChargingTime, 36);
        sViewsWithIds.put(com.immotor.appops.R.id.tvChargingTimeTip, 37);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine2, 38);
        sViewsWithIds.put(com.immotor.appops.R.id.tvRestartCharger, 39);
        sViewsWithIds.put(com.immotor.appops.R.id.tvRestartTime, 40);
        sViewsWithIds.put(com.immotor.appops.R.id.vLineRestartTime, 41);
        sViewsWithIds.put(com.immotor.appops.R.id.tvRestartTimeTip, 42);
        sViewsWithIds.put(com.immotor.appops.R.id.tvHeatingControl, 43);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine3, 44);
        sViewsWithIds.put(com.immotor.appops.R.id.tvHeatingAutoPrefix, 45);
        sViewsWithIds.put(com.immotor.appops.R.id.tvHeatingAutoSuffix, 46);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine4, 47);
        sViewsWithIds.put(com.immotor.appops.R.id.tvHeatingForbiddenPrefix, 48);
        sViewsWithIds.put(com.immotor.appops.R.id.tvHeatingForbiddenSuffix, 49);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine5, 50);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine6, 51);
        sViewsWithIds.put(com.immotor.appops.R.id.tvHomeDetail, 52);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine7, 53);
        sViewsWithIds.put(com.immotor.appops.R.id.tvMicroSwith, 54);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine8, 55);
        sViewsWithIds.put(com.immotor.appops.R.id.tvBatteryConnetorCheck, 56);
        sViewsWithIds.put(com.immotor.appops.R.id.tvChargingStrategy, 57);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine9, 58);
        sViewsWithIds.put(com.immotor.appops.R.id.vLine10, 59);
        sViewsWithIds.put(com.immotor.appops.R.id.tvPresetPowerPrefix, 60);
        sViewsWithIds.put(com.immotor.appops.R.id.tvPresetPowerSuffix, 61);
        sViewsWithIds.put(com.immotor.appops.R.id.tvCanBeBorrowedPrefix, 62);
        sViewsWithIds.put(com.immotor.appops.R.id.tvCanBeBorrowedSuffix, 63);
        // Slot 64 is the highest index, which fits the 65-entry array.
        sViewsWithIds.put(com.immotor.appops.R.id.vLine11, 64);
    }

    public OperationSettingsBinding(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 65-entry array. Slot 0 is the
        // root, 1 to 28 are the views whose tags the constructor clears, 29 is the included title
        // bar, and 30 to 64 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    public OperationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 12 is the count of observed local slots, matching cases 0 to 11 in
        // onFieldChange. Each argument is cast from a fixed slot in the parent constructor's
        // parameter order, so a slot holding a view of another type fails with ClassCastException.
        super(bindingComponent, root, 12
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (TopBarBinding) bindings[29]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.SeekBar) bindings[28]
                , (android.widget.SeekBar) bindings[2]
                , (android.widget.SeekBar) bindings[11]
                , (android.widget.SeekBar) bindings[13]
                , (android.widget.SeekBar) bindings[26]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[35]
                , (android.view.View) bindings[59]
                , (android.view.View) bindings[64]
                , (android.view.View) bindings[38]
                , (android.view.View) bindings[44]
                , (android.view.View) bindings[47]
                , (android.view.View) bindings[50]
                , (android.view.View) bindings[51]
                , (android.view.View) bindings[53]
                , (android.view.View) bindings[55]
                , (android.view.View) bindings[58]
                , (android.view.View) bindings[41]
        );
        // Each view that executeBindings writes has its tag cleared once mapBindings has placed it
        // in its slot.
        this.clHeatingAuto.setTag(null);
        this.clPresetPower.setTag(null);
        this.groupView.setTag(null);
        // Links the included title bar to this binding. Its bindings are run by executeBindingsOn
        // at the end of every pass here.
        this.setContainedBinding(this.titleBar);
        this.iconImage1.setTag(null);
        this.iconImage2.setTag(null);
        this.iconImage3.setTag(null);
        this.iconImage4.setTag(null);
        this.iconImage5.setTag(null);
        this.iconImage6.setTag(null);
        this.iconImage7.setTag(null);
        this.iconImage8.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seekBar1.setTag(null);
        this.seekBar2.setTag(null);
        this.seekBar3.setTag(null);
        this.seekBar4.setTag(null);
        this.seekBar5.setTag(null);
        this.tvCanBeBorrowedText.setTag(null);
        this.tvChargingTimeText.setTag(null);
        this.tvEmptyCabinText.setTag(null);
        this.tvEmptyCabinOption.setTag(null);
        this.tvFanSubtitle.setTag(null);
        this.tvNetFan.setTag(null);
        this.tvHeatingForbiddenOption.setTag(null);
        this.tvTemperature.setTag(null);
        this.tvPowerOutageTimeText.setTag(null);
        this.tvPresetPowerText.setTag(null);
        this.tvTemperatureTitle.setTag(null);
        this.tvRestartTimeText.setTag(null);
        // Stores this binding on the root view, then schedules the first full pass. If no bean is
        // set before that pass runs, it binds the null-bean defaults traced in executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment replaces the bits rather than ORing them in. Bit 0x10000000 is in every
        // mask, so keeping any other bit would add nothing.
        synchronized (this) {
            mDirtyFlags = 0x10000000L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
        // requestRebind schedules the pass rather than running it. The bits set above are consumed
        // later by executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the title bar is checked outside it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because each pass here ends by running
        // it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 358 and 80 are the same ids the two setters pass to notifyPropertyChanged. An object of
        // the wrong type for a matched id fails its cast with ClassCastException.
        if (358 == variableId) {
            setActivity((SettingsActivity) variable);
        } else if (80 == variableId) {
            setSettingInfo((SettingInfoBean) variable);
        } else {
            // Unknown ids leave the binding untouched and report false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the click bit 0x1000 is set, so a new mActivity re-wires listeners without recomputing
     * any value.
     */
    @Override
    public void setActivity(@Nullable SettingsActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // Uses the same id that setVariable matches for the activity, then schedules the pass that
        // rewires the listeners.
        notifyPropertyChanged(358);
        super.requestRebind();
    }

    public void setSettingInfo(@Nullable SettingInfoBean SettingInfo) {
        // Moves slot 9's observer from the previous bean to this one before the field changes, and
        // a null bean just drops the observer. Later property changes on the bean arrive through
        // onChangeSettingInfo.
        updateRegistration(9, SettingInfo);
        this.mSettingInfo = SettingInfo;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title bar, so both bindings use one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result tells the
        // library that a bit was set and a rebind is due; an unknown slot returns false and
        // nothing is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeEmptySpaceDetection((SettingInfoBean.EmptySpaceDetectionBean) object, fieldId);
            case 1:
                return onChangeTitleLayout((TopBarBinding) object, fieldId);
            case 2:
                return onChangeApkControl((SettingInfoBean.HeatingBean.ApkControlBean) object, fieldId);
            case 3:
                return onChangeHeating((SettingInfoBean.HeatingBean) object, fieldId);
            case 4:
                return onChangeHomePageDetails((SettingInfoBean.HomePageDetailsBean) object, fieldId);
            case 5:
                return onChangeChargingStrategy((SettingInfoBean.ChargingStrategyBean) object, fieldId);
            case 6:
                return onChangeNoCharging((SettingInfoBean.NoChargingBean) object, fieldId);
            case 7:
                return onChangeRestartTheCharger((SettingInfoBean.RestartTheChargerRegularlyBean) object, fieldId);
            case 8:
                return onChangeBatteryConnector((SettingInfoBean.BatteryConnectorBean) object, fieldId);
            case 9:
                return onChangeSettingInfo((SettingInfoBean) object, fieldId);
            case 10:
                return onChangeMicroSwitch((SettingInfoBean.MicroSwitchBean) object, fieldId);
            case 11:
                return onChangeMinimumElectricityBorrowed((SettingInfoBean.MinimumElectricityBorrowedBean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the id notifyChange reports for the whole bean, and it marks 0x1. Field 66
     * marks 0x2000. Only the empty-cabin section's mask holds either bit, so both cases re-read
     * the count and rewrite just seekBar2 and tvEmptyCabinText.
     */
    public final boolean onChangeEmptySpaceDetection(SettingInfoBean.EmptySpaceDetectionBean EmptySpaceDetection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is outside every value mask in executeBindings. Its only effects are to make
     * hasPendingBindings true and to bring about a pass that ends with
     * executeBindingsOn(titleBar).
     */
    public final boolean onChangeTitleLayout(TopBarBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 212 sets 0x4000, read only by the open check behind clHeatingAuto and iconImage2.
     * Field 229 sets 0x8000 for the permit value on seekBar3 and tvFanSubtitle, and 249 sets
     * 0x10000 for the prohibit value on seekBar4 and tvNetFan. A whole-bean change (0x4) refreshes
     * all three.
     */
    public final boolean onChangeApkControl(SettingInfoBean.HeatingBean.ApkControlBean ApkControl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 212) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 229) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 249) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 20 marks 0x4, the same bit a whole-bean change on ApkControlBean sets, so the next
     * pass fetches getApkControl again and re-registers slot 2. Field 237 marks 0x20000, which
     * only the pmsAutoControl check uses.
     */
    public final boolean onChangeHeating(SettingInfoBean.HeatingBean Heating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 237) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 279 marks 0x40000, read only by the show check that sets iconImage3.
     */
    public final boolean onChangeHomePageDetails(SettingInfoBean.HomePageDetailsBean HomePageDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 279) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 331 marks 0x80000, which recomputes the type-driven state (clPresetPower, iconImage4
     * and iconImage7) but not the level. Field 166 marks 0x100000, which recomputes only the level
     * on seekBar5 and tvPresetPowerText.
     */
    public final boolean onChangeChargingStrategy(SettingInfoBean.ChargingStrategyBean ChargingStrategy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 331) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 41 marks 0x200000 for tvPowerOutageTimeText and field 52 marks 0x400000 for
     * tvChargingTimeText. Each one refreshes only its own text.
     */
    public final boolean onChangeNoCharging(SettingInfoBean.NoChargingBean NoCharging, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 212 marks 0x800000 for the open state (groupView and iconImage8). Field 320 marks
     * 0x1000000 for the text of tvRestartTimeText.
     */
    public final boolean onChangeRestartTheCharger(SettingInfoBean.RestartTheChargerRegularlyBean RestartTheCharger, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 212) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 320) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 212 marks 0x2000000, whose only effect is re-reading the open state for iconImage1.
     */
    public final boolean onChangeBatteryConnector(SettingInfoBean.BatteryConnectorBean BatteryConnector, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 212) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every nonzero field id handled here reuses the whole-object bit of one nested section; for
     * example, 133 marks 0x8, just as a whole change on HeatingBean does. The next pass then
     * fetches that child again, re-registers its slot and recomputes every value below it. Field 0
     * marks 0x200, the bit setSettingInfo uses.
     */
    public final boolean onChangeSettingInfo(SettingInfoBean SettingInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 198) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 264) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 133) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 137) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 192) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 193) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 212 marks 0x4000000, used only for iconImage5's selected state.
     */
    public final boolean onChangeMicroSwitch(SettingInfoBean.MicroSwitchBean MicroSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 212) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 166 marks 0x8000000. This section produces one value, so the level, seekBar1 and
     * tvCanBeBorrowedText refresh together whichever bit arrives.
     */
    public final boolean onChangeMinimumElectricityBorrowed(SettingInfoBean.MinimumElectricityBorrowedBean MinimumElectricityBorrowed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending state to the views. Each bit of the snapshot stands for one source of
     * change, and a view update runs only when its mask shares a bit with the snapshot. Bit
     * 0x10000000 is in every mask, so after invalidateAll everything is applied once. Bit 0x200 (a
     * new mSettingInfo) is in every section mask, so replacing the bean refreshes every section.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A change flagged while the views are being
        // written then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads both variables once, so the whole pass works from one pair of values even if a
        // setter runs meanwhile.
        SettingsActivity mActivity = this.mActivity;
        SettingInfoBean mSettingInfo = this.mSettingInfo;
        OperationSettingsBinding.ClickHandler activityOnClickView;
        // Listeners are rebuilt only for a new activity (0x1000) or a full invalidate. With a null
        // mActivity the views get a null listener, which removes their click handling.
        if ((dirtyFlags & 0x10001000L) != 0L && mActivity != null) {
            // One handler per binding is reused, and only its mActivity reference is swapped.
            OperationSettingsBinding.ClickHandler clickHandler = this.mClickHandler;
            if (clickHandler == null) {
                clickHandler = new OperationSettingsBinding.ClickHandler();
                this.mClickHandler = clickHandler;
            }
            // setValue returns the handler itself here because mActivity is known to be non-null.
            activityOnClickView = clickHandler.setValue(mActivity);
        } else {
            // Reached for a null activity, or when both 0x1000 and 0x10000000 are clear. In the
            // second case the click step below is skipped too, so this null never reaches a view.
            activityOnClickView = null;
        }
        // Branches that skip a value give it a placeholder. A placeholder is never written to a
        // view, because each view step below tests the same mask as the step that computes its
        // value.
        boolean heatingApkControlOpen;
        int presetPowerVisibility;
        String canBeBorrowedText;
        int strategyLevel;
        String emptyCabinText;
        String heatingAutoText;
        boolean homePageDetailsShown;
        int heatingProhibit;
        String blackoutTime;
        int heatingAutoVisibility;
        String restartTime;
        int heatingPermit;
        boolean pmsAutoControlOn;
        String heatingForbiddenText;
        int emptySpaceCount;
        String presetPowerText;
        String chargingTime;
        boolean restartOpen;
        int restartTimeVisibility;
        boolean batteryConnectorOpen;
        boolean microSwitchOpen;
        boolean strategyTypeOne;
        boolean strategyTypeTwo;
        int minimumBorrowedLevel;
        // 0x1fffeffd is every bit except 0x1000 (mActivity) and 0x2 (title bar). A change to only
        // those two skips all the value work below.
        if ((dirtyFlags & 0x1fffeffdL) != 0L) {
            // The empty-cabin section runs for a new settings bean (0x200), a new
            // EmptySpaceDetectionBean (0x1), its count field (0x2000) or a full invalidate.
            if ((dirtyFlags & 0x10002201L) != 0L) {
                SettingInfoBean.EmptySpaceDetectionBean emptySpaceDetection;
                if (mSettingInfo != null) {
                    emptySpaceDetection = mSettingInfo.getEmptySpaceDetection();
                } else {
                    emptySpaceDetection = null;
                }
                // Registering on every run of this section moves slot 0's observer to whichever
                // object is current. A null bean clears the slot, so the old object no longer sets
                // bits.
                updateRegistration(0, emptySpaceDetection);
                if (emptySpaceDetection != null) {
                    emptySpaceCount = emptySpaceDetection.getCount();
                } else {
                    emptySpaceCount = 0;
                }
                // A missing bean is formatted as 0 rather than left blank. With a count of 3 the
                // tip resource is formatted with 3 and seekBar2 goes to 3; with no bean both show
                // 0. String.format without a locale uses the device default.
                emptyCabinText = String.format(tvEmptyCabinText.getResources()
                        .getString(com.immotor.appops.R.string.operation_setting_empty_cabin_check_tip),
                        emptySpaceCount);
            } else {
                emptySpaceCount = 0;
                emptyCabinText = null;
            }
            // The heating mask joins the heating bean's own bits (0x8, 0x20000) with every
            // ApkControl bit (0x4, 0x4000, 0x8000, 0x10000), since all of them need getHeating
            // first.
            if ((dirtyFlags & 0x1003c20cL) != 0L) {
                SettingInfoBean.HeatingBean heating;
                if (mSettingInfo != null) {
                    heating = mSettingInfo.getHeating();
                } else {
                    heating = null;
                }
                updateRegistration(3, heating);
                // The ApkControl part is skipped when the only heating bit is 0x20000, because
                // pmsAutoControl is read from the heating bean itself.
                if ((dirtyFlags & 0x1001c20cL) != 0L) {
                    SettingInfoBean.HeatingBean.ApkControlBean apkControl;
                    if (heating != null) {
                        apkControl = heating.getApkControl();
                    } else {
                        apkControl = null;
                    }
                    // Slot 2 follows the nested ApkControlBean. If the heating bean swaps that
                    // object, the observer is re-pointed the next time a pass reaches here.
                    updateRegistration(2, apkControl);
                    // The permit value feeds seekBar3 and the text of tvFanSubtitle; with no
                    // ApkControlBean both get 0.
                    if ((dirtyFlags & 0x1000820cL) != 0L) {
                        if (apkControl != null) {
                            heatingPermit = apkControl.getPermit();
                        } else {
                            heatingPermit = 0;
                        }
                        heatingAutoText = String.format(tvFanSubtitle.getResources()
                                .getString(com.immotor.appops.R.string.operation_setting_heating_auto_under_value),
                                heatingPermit);
                    } else {
                        heatingAutoText = null;
                        heatingPermit = 0;
                    }
                    // The open step runs for its own field (0x4000) and for any change higher in
                    // the chain: the ApkControl bean, the heating bean, the settings bean or a
                    // full invalidate.
                    long apkControlOpenFlags = dirtyFlags & 0x1000420cL;
                    if (apkControlOpenFlags != 0L) {
                        // Only a value of exactly 1 counts as open. A value of 0 or 2, or a
                        // missing bean, hides clHeatingAuto (GONE) and leaves iconImage2
                        // unselected.
                        heatingApkControlOpen = (apkControl != null ? apkControl.getOpen() : 0) == 1;
                        if (apkControlOpenFlags != 0L) {
                            dirtyFlags |= heatingApkControlOpen ? 4294967296L : 2147483648L;
                        }
                        heatingAutoVisibility = heatingApkControlOpen ? View.VISIBLE : View.GONE;
                    } else {
                        heatingApkControlOpen = false;
                        heatingAutoVisibility = 0;
                    }
                    // Prohibit follows the same pattern as permit, for seekBar4 and tvNetFan.
                    if ((dirtyFlags & 0x1001020cL) != 0L) {
                        if (apkControl != null) {
                            heatingProhibit = apkControl.getProhibit();
                        } else {
                            heatingProhibit = 0;
                        }
                        heatingForbiddenText = String.format(tvNetFan.getResources()
                                .getString(com.immotor.appops.R.string.operation_setting_stop_heating_above_value),
                                heatingProhibit);
                    } else {
                        heatingForbiddenText = null;
                        heatingProhibit = 0;
                    }
                } else {
                    heatingForbiddenText = null;
                    heatingAutoText = null;
                    heatingProhibit = 0;
                    heatingApkControlOpen = false;
                    heatingAutoVisibility = 0;
                    heatingPermit = 0;
                }
                // The && short-circuits, so getPmsAutoControl is called only when its mask
                // matches. Otherwise the value is false and iconImage6 is not touched this pass.
                pmsAutoControlOn = (dirtyFlags & 0x10020208L) != 0L
                        && (heating != null ? heating.getPmsAutoControl() : 0) == 1;
            } else {
                heatingForbiddenText = null;
                pmsAutoControlOn = false;
                heatingAutoText = null;
                heatingProhibit = 0;
                heatingApkControlOpen = false;
                heatingAutoVisibility = 0;
                heatingPermit = 0;
            }
            // The home-page flag is on only when getShow returns 1, and it drives iconImage3
            // alone.
            if ((dirtyFlags & 0x10040210L) != 0L) {
                SettingInfoBean.HomePageDetailsBean homePageDetails;
                if (mSettingInfo != null) {
                    homePageDetails = mSettingInfo.getHomePageDetails();
                } else {
                    homePageDetails = null;
                }
                updateRegistration(4, homePageDetails);
                homePageDetailsShown = (homePageDetails != null ? homePageDetails.getShow() : 0) == 1;
            } else {
                homePageDetailsShown = false;
            }
            // The charging-strategy section is split into a type step (0x80000) and a level step
            // (0x100000), so a change to one field leaves the other's views alone.
            if ((dirtyFlags & 0x10180220L) != 0L) {
                SettingInfoBean.ChargingStrategyBean chargingStrategy;
                if (mSettingInfo != null) {
                    chargingStrategy = mSettingInfo.getChargingStrategy();
                } else {
                    chargingStrategy = null;
                }
                updateRegistration(5, chargingStrategy);
                long strategyTypeFlags = dirtyFlags & 0x10080220L;
                if (strategyTypeFlags != 0L) {
                    int strategyType;
                    if (chargingStrategy != null) {
                        strategyType = chargingStrategy.getType();
                    } else {
                        strategyType = 0;
                    }
                    // Type 2 shows clPresetPower and selects iconImage7. Type 1 selects iconImage4
                    // and hides clPresetPower. Any other type, including 0 for a missing bean,
                    // selects neither and hides it.
                    strategyTypeTwo = strategyType == 2;
                    strategyTypeOne = strategyType == 1;
                    if (strategyTypeFlags != 0L) {
                        dirtyFlags |= strategyTypeTwo ? 17179869184L : 8589934592L;
                    }
                    presetPowerVisibility = strategyTypeTwo ? View.VISIBLE : View.GONE;
                } else {
                    strategyTypeOne = false;
                    strategyTypeTwo = false;
                    presetPowerVisibility = 0;
                }
                if ((dirtyFlags & 0x10100220L) != 0L) {
                    if (chargingStrategy != null) {
                        strategyLevel = chargingStrategy.getLevel();
                    } else {
                        strategyLevel = 0;
                    }
                    // The level becomes a percent string before formatting: a level of 30 passes
                    // "30%" to the resource, while seekBar5 gets the raw 30.
                    String strategyLevelPercent = strategyLevel + "%";
                    presetPowerText = String.format(tvPresetPowerText.getResources()
                            .getString(com.immotor.appops.R.string.operation_setting_lower_value_preferred),
                            strategyLevelPercent);
                } else {
                    presetPowerText = null;
                    strategyLevel = 0;
                }
            } else {
                presetPowerText = null;
                strategyTypeTwo = false;
                presetPowerVisibility = 0;
                strategyLevel = 0;
                strategyTypeOne = false;
            }
            // Both no-charging values are plain strings. A missing bean gives null text rather
            // than a formatted default, unlike the counts and levels.
            if ((dirtyFlags & 0x10600240L) != 0L) {
                SettingInfoBean.NoChargingBean noCharging;
                if (mSettingInfo != null) {
                    noCharging = mSettingInfo.getNoCharging();
                } else {
                    noCharging = null;
                }
                updateRegistration(6, noCharging);
                if ((dirtyFlags & 0x10400240L) != 0L && noCharging != null) {
                    chargingTime = noCharging.getChargingTime();
                } else {
                    chargingTime = null;
                }
                if ((dirtyFlags & 0x10200240L) != 0L && noCharging != null) {
                    blackoutTime = noCharging.getBlackoutTime();
                } else {
                    blackoutTime = null;
                }
            } else {
                chargingTime = null;
                blackoutTime = null;
            }
            // The time text and the open state are read under separate masks, 0x1000000 and
            // 0x800000, so one can refresh without the other.
            if ((dirtyFlags & 0x11800280L) != 0L) {
                SettingInfoBean.RestartTheChargerRegularlyBean restartTheChargerRegularly;
                if (mSettingInfo != null) {
                    restartTheChargerRegularly = mSettingInfo.getRestartTheChargerRegularly();
                } else {
                    restartTheChargerRegularly = null;
                }
                updateRegistration(7, restartTheChargerRegularly);
                if ((dirtyFlags & 0x11000280L) != 0L && restartTheChargerRegularly != null) {
                    restartTime = restartTheChargerRegularly.getTime();
                } else {
                    restartTime = null;
                }
                long restartOpenFlags = dirtyFlags & 0x10800280L;
                if (restartOpenFlags != 0L) {
                    int open;
                    if (restartTheChargerRegularly != null) {
                        open = restartTheChargerRegularly.getOpen();
                    } else {
                        open = 0;
                    }
                    // Open only when the value is 1: then groupView is VISIBLE and iconImage8 is
                    // selected; otherwise the group is GONE.
                    restartOpen = open == 1;
                    if (restartOpenFlags != 0L) {
                        dirtyFlags |= restartOpen ? 1073741824L : 536870912L;
                    }
                    restartTimeVisibility = restartOpen ? View.VISIBLE : View.GONE;
                } else {
                    restartTimeVisibility = 0;
                    restartOpen = false;
                }
            } else {
                restartTimeVisibility = 0;
                restartTime = null;
                restartOpen = false;
            }
            // The battery-connector and micro-switch flags follow the same rule as the home-page
            // flag: the nested value has to equal 1, and a missing bean counts as off.
            if ((dirtyFlags & 0x12000300L) != 0L) {
                SettingInfoBean.BatteryConnectorBean batteryConnector;
                if (mSettingInfo != null) {
                    batteryConnector = mSettingInfo.getBatteryConnector();
                } else {
                    batteryConnector = null;
                }
                updateRegistration(8, batteryConnector);
                batteryConnectorOpen = (batteryConnector != null ? batteryConnector.getOpen() : 0) == 1;
            } else {
                batteryConnectorOpen = false;
            }
            if ((dirtyFlags & 0x14000600L) != 0L) {
                SettingInfoBean.MicroSwitchBean microSwitch;
                if (mSettingInfo != null) {
                    microSwitch = mSettingInfo.getMicroSwitch();
                } else {
                    microSwitch = null;
                }
                updateRegistration(10, microSwitch);
                microSwitchOpen = (microSwitch != null ? microSwitch.getOpen() : 0) == 1;
            } else {
                microSwitchOpen = false;
            }
            // This section has no sub-steps. Its one mask covers the bean (0x800), its level field
            // (0x8000000), a new settings bean and a full invalidate.
            if ((dirtyFlags & 0x18000a00L) != 0L) {
                SettingInfoBean.MinimumElectricityBorrowedBean minimumElectricityBorrowed;
                if (mSettingInfo != null) {
                    minimumElectricityBorrowed = mSettingInfo.getMinimumElectricityBorrowed();
                } else {
                    minimumElectricityBorrowed = null;
                }
                updateRegistration(11, minimumElectricityBorrowed);
                if (minimumElectricityBorrowed != null) {
                    minimumBorrowedLevel = minimumElectricityBorrowed.getLevel();
                } else {
                    minimumBorrowedLevel = 0;
                }
                // The level is formatted like the strategy level: a level of 20 puts 20 on
                // seekBar1 and passes "20%" to the text.
                String minimumBorrowedPercent = minimumBorrowedLevel + "%";
                canBeBorrowedText = String.format(tvCanBeBorrowedText.getResources()
                        .getString(com.immotor.appops.R.string.operation_setting_value_can_be_borrowed),
                        minimumBorrowedPercent);
            } else {
                minimumBorrowedLevel = 0;
                canBeBorrowedText = null;
            }
        } else {
            // Reached when the only bits set are 0x1000 or 0x2. Every value keeps its placeholder,
            // and no view step that uses these values runs.
            strategyTypeOne = false;
            strategyTypeTwo = false;
            restartTimeVisibility = 0;
            presetPowerVisibility = 0;
            restartOpen = false;
            batteryConnectorOpen = false;
            homePageDetailsShown = false;
            heatingAutoVisibility = 0;
            microSwitchOpen = false;
            pmsAutoControlOn = false;
            heatingApkControlOpen = false;
            minimumBorrowedLevel = 0;
            canBeBorrowedText = null;
            emptySpaceCount = 0;
            emptyCabinText = null;
            heatingPermit = 0;
            heatingAutoText = null;
            heatingProhibit = 0;
            heatingForbiddenText = null;
            strategyLevel = 0;
            presetPowerText = null;
            chargingTime = null;
            blackoutTime = null;
            restartTime = null;
        }
        // Views are written from here on. A new value needs a view step with the same mask as its
        // compute step, or its placeholder would reach the view.
        if ((dirtyFlags & 0x1000420cL) != 0L) {
            clHeatingAuto.setVisibility(heatingAutoVisibility);
            StatusViews.setImageSelected(iconImage2, heatingApkControlOpen);
        }
        // Type 2 and type 1 are exclusive, so at most one of iconImage4 and iconImage7 ends up
        // selected.
        if ((dirtyFlags & 0x10080220L) != 0L) {
            clPresetPower.setVisibility(presetPowerVisibility);
            StatusViews.setImageSelected(iconImage4, strategyTypeOne);
            StatusViews.setImageSelected(iconImage7, strategyTypeTwo);
        }
        if ((dirtyFlags & 0x10800280L) != 0L) {
            groupView.setVisibility(restartTimeVisibility);
            StatusViews.setImageSelected(iconImage8, restartOpen);
        }
        // All eleven listeners are set together from the one shared handler. iconImage2,
        // iconImage4, iconImage6 and iconImage7 get only selection state here and no listener.
        if ((dirtyFlags & 0x10001000L) != 0L) {
            iconImage1.setOnClickListener(activityOnClickView);
            iconImage3.setOnClickListener(activityOnClickView);
            iconImage5.setOnClickListener(activityOnClickView);
            iconImage8.setOnClickListener(activityOnClickView);
            tvChargingTimeText.setOnClickListener(activityOnClickView);
            tvEmptyCabinOption.setOnClickListener(activityOnClickView);
            tvHeatingForbiddenOption.setOnClickListener(activityOnClickView);
            tvTemperature.setOnClickListener(activityOnClickView);
            tvPowerOutageTimeText.setOnClickListener(activityOnClickView);
            tvTemperatureTitle.setOnClickListener(activityOnClickView);
            tvRestartTimeText.setOnClickListener(activityOnClickView);
        }
        if ((dirtyFlags & 0x12000300L) != 0L) {
            StatusViews.setImageSelected(iconImage1, batteryConnectorOpen);
        }
        if ((dirtyFlags & 0x10040210L) != 0L) {
            StatusViews.setImageSelected(iconImage3, homePageDetailsShown);
        }
        if ((dirtyFlags & 0x14000600L) != 0L) {
            StatusViews.setImageSelected(iconImage5, microSwitchOpen);
        }
        if ((dirtyFlags & 0x10020208L) != 0L) {
            StatusViews.setImageSelected(iconImage6, pmsAutoControlOn);
        }
        // In each of these groups, progress and text come from one value, so a pass never updates
        // one without the other.
        if ((dirtyFlags & 0x18000a00L) != 0L) {
            SeekBarBindingAdapter.setProgress(seekBar1, minimumBorrowedLevel);
            TextViewBindingAdapter.setText(tvCanBeBorrowedText, canBeBorrowedText);
        }
        if ((dirtyFlags & 0x10002201L) != 0L) {
            SeekBarBindingAdapter.setProgress(seekBar2, emptySpaceCount);
            TextViewBindingAdapter.setText(tvEmptyCabinText, emptyCabinText);
        }
        if ((dirtyFlags & 0x1000820cL) != 0L) {
            SeekBarBindingAdapter.setProgress(seekBar3, heatingPermit);
            TextViewBindingAdapter.setText(tvFanSubtitle, heatingAutoText);
        }
        if ((dirtyFlags & 0x1001020cL) != 0L) {
            SeekBarBindingAdapter.setProgress(seekBar4, heatingProhibit);
            TextViewBindingAdapter.setText(tvNetFan, heatingForbiddenText);
        }
        if ((dirtyFlags & 0x10100220L) != 0L) {
            SeekBarBindingAdapter.setProgress(seekBar5, strategyLevel);
            TextViewBindingAdapter.setText(tvPresetPowerText, presetPowerText);
        }
        // The time strings are passed as they are, including null when the no-charging or restart
        // bean is missing.
        if ((dirtyFlags & 0x10400240L) != 0L) {
            TextViewBindingAdapter.setText(tvChargingTimeText, chargingTime);
        }
        if ((dirtyFlags & 0x10200240L) != 0L) {
            TextViewBindingAdapter.setText(tvPowerOutageTimeText, blackoutTime);
        }
        if ((dirtyFlags & 0x11000280L) != 0L) {
            TextViewBindingAdapter.setText(tvRestartTimeText, restartTime);
        }
        // Runs the included title bar's pending bindings last. A pass triggered by 0x2 alone still
        // reaches this call, because every step above is skipped.
        executeBindingsOn(titleBar);
    }

    /**
     * Forwards every click to mActivity.onClickView with the clicked view. setValue returns null
     * for a null mActivity, so a view then gets no listener rather than one with no target.
     */
    public static class ClickHandler implements View.OnClickListener {
        /**
         * Shared by every listened view, and changed only through setValue.
         */
        public SettingsActivity mActivity;

        /**
         * One instance serves all eleven listened views, so the activity stored here is the target
         * for every one of them.
         */
        public OperationSettingsBinding.ClickHandler setValue(SettingsActivity value) {
            this.mActivity = value;
            return value == null ? null : this;
        }

        /**
         * This runs only on views the handler was installed on, and it is installed only when
         * setValue returned it for a non-null mActivity.
         */
        @Override
        public void onClick(View arg0) {
            this.mActivity.onClickView(arg0);
        }
    }
}
