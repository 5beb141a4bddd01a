/*
 * Exposes the views of a cabinet settings screen as final fields, together with the included top
 * bar, the heating-auto and preset-power sections and a Group. Every view is assigned once in the
 * constructor. mSettingInfo and mActivity carry the settings bean and the owning activity, and
 * setActivity is the only abstract setter a subclass must implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.beans.SettingInfoBean;
import com.valtatra.appops.views.device.cabinetdetail.operation.settings.SettingsActivity;

/**
 * Typed view holder for the settings layout: five seek bars with their labels, eight icons and
 * twelve dividers.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * Layout holding the automatic heating row; setting its visibility also applies to the views
     * inside it.
     */
    @NonNull
    public final ConstraintLayout clHeatingAuto;
    /**
     * Layout holding the preset power row; like clHeatingAuto, hiding it hides its children as
     * well.
     */
    @NonNull
    public final ConstraintLayout clPresetPower;
    /**
     * A ConstraintLayout Group: a visibility change on it is applied to every view it references,
     * wherever they sit in the layout.
     */
    @NonNull
    public final Group groupView;
    @NonNull
    public final TopBarBinding titleBar;
    @NonNull
    public final ImageView iconImage1;
    @NonNull
    public final ImageView iconImage2;
    @NonNull
    public final ImageView iconImage3;
    @NonNull
    public final ImageView iconImage4;
    @NonNull
    public final ImageView iconImage5;
    @NonNull
    public final ImageView iconImage6;
    @NonNull
    public final ImageView iconImage7;
    @NonNull
    public final ImageView iconImage8;
    /**
     * The seek bars are known here only by number; nothing in this class ties a number to a
     * particular setting.
     */
    @NonNull
    public final SeekBar seekBar1;
    @NonNull
    public final SeekBar seekBar2;
    @NonNull
    public final SeekBar seekBar3;
    @NonNull
    public final SeekBar seekBar4;
    @NonNull
    public final SeekBar seekBar5;
    @NonNull
    public final TextView tvCanBeBorrowedText;
    @NonNull
    public final TextView tvChargingTimeText;
    @NonNull
    public final TextView tvEmptyCabinText;
    @NonNull
    public final TextView tvEmptyCabinOption;
    @NonNull
    public final TextView tvFanSubtitle;
    @NonNull
    public final TextView tvNetFan;
    @NonNull
    public final TextView tvHeatingForbiddenOption;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvPowerOutageTimeText;
    @NonNull
    public final TextView tvPresetPowerText;
    @NonNull
    public final TextView tvTemperatureTitle;
    @NonNull
    public final TextView tvRestartTimeText;
    /**
     * Divider fields are declared in the order 1, 10, 11, 2 and on through 9, following the
     * parameter order rather than numeric order. New dividers must be added to both lists at the
     * same position.
     */
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine10;
    @NonNull
    public final View vLine11;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine3;
    @NonNull
    public final View vLine4;
    @NonNull
    public final View vLine5;
    @NonNull
    public final View vLine6;
    @NonNull
    public final View vLine7;
    @NonNull
    public final View vLine8;
    @NonNull
    public final View vLine9;
    @NonNull
    public final View vLineRestartTime;
    /**
     * Settings bean for this screen; unlike mActivity, no abstract setter for it is declared here.
     */
    public SettingInfoBean mSettingInfo;
    /**
     * Activity given to setActivity; it may be null.
     */
    public SettingsActivity mActivity;

    /**
     * Arguments are positional and must stay in the same order as the call in the implementing
     * subclass. Of the many TextViews passed, only those assigned below become fields. The rest,
     * such as tvBatteryConnetorCheck, tvChargingTime and tvRestartCharger, can be reached only through the root view.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clHeatingAuto, ConstraintLayout clPresetPower, Group groupView, TopBarBinding titleBar,
            ImageView iconImage1, ImageView iconImage2, ImageView iconImage3,
            ImageView iconImage4, ImageView iconImage5, ImageView iconImage6, ImageView iconImage7,
            ImageView iconImage8, SeekBar seekBar1, SeekBar seekBar2,
            SeekBar seekBar3, SeekBar seekBar4, SeekBar seekBar5,
            TextView tvBatteryConnetorCheck, TextView tvCanBeBorrowedText, TextView tvCanBeBorrowedPrefix,
            TextView tvCanBeBorrowedSuffix, TextView tvChargingStrategy, TextView tvChargingTime,
            TextView tvChargingTimeTip, TextView tvChargingTimeText, TextView tvEmptyCabinText, TextView tvEmptyCabinPrefix,
            TextView tvEmptyCabinSuffix, TextView tvForbiddenCharge, TextView tvEmptyCabinOption, TextView tvHeatingAutoPrefix,
            TextView tvHeatingAutoSuffix, TextView tvFanSubtitle, TextView tvHeatingControl,
            TextView tvHeatingForbiddenPrefix, TextView tvHeatingForbiddenSuffix, TextView tvNetFan, TextView tvHomeDetail,
            TextView tvHeatingForbiddenOption, TextView tvMicroSwith, TextView tvTemperature,
            TextView tvPowerOutageTime, TextView tvPowerOutageTimeTip, TextView tvPowerOutageTimeText,
            TextView tvPresetPowerPrefix, TextView tvPresetPowerSuffix, TextView tvPresetPowerText, TextView tvTemperatureTitle,
            TextView tvRestartCharger, TextView tvRestartTime, TextView tvRestartTimeTip, TextView tvRestartTimeText,
            View vLine1, View vLine10, View vLine11,
            View vLine2, View vLine3, View vLine4, View vLine5, View vLine6,
            View vLine7, View vLine8, View vLine9, View vLineRestartTime) {
        // The base constructor has to run before any field is assigned; it stores the component,
        // the root and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeatingAuto = clHeatingAuto;
        this.clPresetPower = clPresetPower;
        this.groupView = groupView;
        this.titleBar = titleBar;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.iconImage5 = iconImage5;
        this.iconImage6 = iconImage6;
        this.iconImage7 = iconImage7;
        this.iconImage8 = iconImage8;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.seekBar5 = seekBar5;
        this.tvCanBeBorrowedText = tvCanBeBorrowedText;
        this.tvChargingTimeText = tvChargingTimeText;
        this.tvEmptyCabinText = tvEmptyCabinText;
        this.tvEmptyCabinOption = tvEmptyCabinOption;
        this.tvFanSubtitle = tvFanSubtitle;
        this.tvNetFan = tvNetFan;
        this.tvHeatingForbiddenOption = tvHeatingForbiddenOption;
        this.tvTemperature = tvTemperature;
        this.tvPowerOutageTimeText = tvPowerOutageTimeText;
        this.tvPresetPowerText = tvPresetPowerText;
        this.tvTemperatureTitle = tvTemperatureTitle;
        this.tvRestartTimeText = tvRestartTimeText;
        this.vLine1 = vLine1;
        this.vLine10 = vLine10;
        this.vLine11 = vLine11;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
        this.vLine5 = vLine5;
        this.vLine6 = vLine6;
        this.vLine7 = vLine7;
        this.vLine8 = vLine8;
        this.vLine9 = vLine9;
        this.vLineRestartTime = vLineRestartTime;
    }

    /**
     * Declared nullable, so passing null is allowed by the contract.
     */
    public abstract void setActivity(@Nullable SettingsActivity activity);
}
