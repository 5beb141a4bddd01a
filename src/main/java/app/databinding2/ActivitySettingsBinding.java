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
 * Typed view holder for the settings layout: five seek bars with their labels and icons, three
 * colour choices and twelve dividers.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFoot;
    @NonNull
    public final ConstraintLayout clSetting;
    /**
     * A ConstraintLayout Group applies its own visibility to every view it references, so hiding
     * the group hides all of them together.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final TopBarBinding titleBar;
    @NonNull
    public final ImageView ivChargeLightBrightnessIcon;
    @NonNull
    public final ImageView ivChargeNotiVolumeIcon;
    @NonNull
    public final ImageView ivChargeOutTimeIcon;
    @NonNull
    public final ImageView ivColor1;
    @NonNull
    public final ImageView ivColor2;
    @NonNull
    public final ImageView ivColor3;
    @NonNull
    public final ImageView ivCpuFanIcon;
    @NonNull
    public final ImageView ivNetFanIcon;
    @NonNull
    public final SeekBar sbChargeBrightness;
    @NonNull
    public final SeekBar sbChargeVolume;
    @NonNull
    public final SeekBar sbCpuFan;
    @NonNull
    public final SeekBar sbFanNet;
    @NonNull
    public final SeekBar sbFanOffTime;
    @NonNull
    public final TextView tvChargeLightBrightness;
    @NonNull
    public final TextView tvColor2;
    @NonNull
    public final TextView tvColor3;
    @NonNull
    public final TextView tvCpuFan;
    @NonNull
    public final TextView tvFanSubtitle;
    @NonNull
    public final TextView tvNetFan;
    @NonNull
    public final TextView tvSocketSubtitle;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvTemperatureTitle;
    @NonNull
    public final TextView tvTip1;
    @NonNull
    public final TextView tvTip2;
    @NonNull
    public final TextView tvValue2;
    @NonNull
    public final View vDivider1;
    @NonNull
    public final View vDivider2;
    @NonNull
    public final View vDivider3;
    @NonNull
    public final View vDivider4;
    @NonNull
    public final View vDivider5;
    @NonNull
    public final View vDivider6;
    @NonNull
    public final View vDivider7;
    @NonNull
    public final View vDivider8;
    @NonNull
    public final View vDivider9;
    @NonNull
    public final View vDivider10;
    @NonNull
    public final View vDivider11;
    @NonNull
    public final View vDivider12;
    /**
     * Unlike mActivity, this field has no abstract setter declared here.
     */
    public SettingInfoBean mSettingInfo;
    public SettingsActivity mActivity;

    /**
     * Arguments are positional and must stay in the same order as the call in the implementing
     * subclass. Of the many TextViews passed, only those assigned below become fields. The rest,
     * such as tvCharge, tvColor and tvUnit1, can be reached only through the root view.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clFoot, ConstraintLayout clSetting, Group group, TopBarBinding titleBar,
            ImageView ivChargeLightBrightnessIcon, ImageView ivChargeNotiVolumeIcon, ImageView ivChargeOutTimeIcon,
            ImageView ivColor1, ImageView ivColor2, ImageView ivColor3, ImageView ivCpuFanIcon,
            ImageView ivNetFanIcon, SeekBar sbChargeBrightness, SeekBar sbChargeVolume,
            SeekBar sbCpuFan, SeekBar sbFanNet, SeekBar sbFanOffTime,
            TextView tvCharge, TextView tvChargeLightBrightness, TextView tvChargeNotiVolume,
            TextView tvChargeOutTime, TextView tvChargeOutTitle, TextView tvColor,
            TextView tvColor1, TextView tvColor2, TextView tvColor3, TextView tvColorSubtitle,
            TextView tvColorTitle, TextView tvCooling, TextView tvCpuFan, TextView tvFanNet,
            TextView tvFanOffTime, TextView tvFanSubtitle, TextView tvFanTitle,
            TextView tvLightSubtitle, TextView tvLightTitle, TextView tvNetFan, TextView tvSocket,
            TextView tvSocketSubtitle, TextView tvSocketTitle, TextView tvTemperature,
            TextView tvTemperature1, TextView tvTemperatureSubtitle, TextView tvTemperatureTitle,
            TextView tvText1, TextView tvText2, TextView tvTip1, TextView tvTip2,
            TextView tvUnit1, TextView tvUnit2, TextView tvValue1, TextView tvValue2,
            View vDivider1, View vDivider2, View vDivider3,
            View vDivider4, View vDivider5, View vDivider6, View vDivider7, View vDivider8,
            View vDivider9, View vDivider10, View vDivider11, View vDivider12) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every final field must be assigned exactly once in this constructor. Leaving one out of
        // this list stops the class from compiling.
        this.clFoot = clFoot;
        this.clSetting = clSetting;
        this.group = group;
        this.titleBar = titleBar;
        this.ivChargeLightBrightnessIcon = ivChargeLightBrightnessIcon;
        this.ivChargeNotiVolumeIcon = ivChargeNotiVolumeIcon;
        this.ivChargeOutTimeIcon = ivChargeOutTimeIcon;
        this.ivColor1 = ivColor1;
        this.ivColor2 = ivColor2;
        this.ivColor3 = ivColor3;
        this.ivCpuFanIcon = ivCpuFanIcon;
        this.ivNetFanIcon = ivNetFanIcon;
        this.sbChargeBrightness = sbChargeBrightness;
        this.sbChargeVolume = sbChargeVolume;
        this.sbCpuFan = sbCpuFan;
        this.sbFanNet = sbFanNet;
        this.sbFanOffTime = sbFanOffTime;
        this.tvChargeLightBrightness = tvChargeLightBrightness;
        this.tvColor2 = tvColor2;
        this.tvColor3 = tvColor3;
        this.tvCpuFan = tvCpuFan;
        this.tvFanSubtitle = tvFanSubtitle;
        this.tvNetFan = tvNetFan;
        this.tvSocketSubtitle = tvSocketSubtitle;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureTitle = tvTemperatureTitle;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvValue2 = tvValue2;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
        this.vDivider3 = vDivider3;
        this.vDivider4 = vDivider4;
        this.vDivider5 = vDivider5;
        this.vDivider6 = vDivider6;
        this.vDivider7 = vDivider7;
        this.vDivider8 = vDivider8;
        this.vDivider9 = vDivider9;
        this.vDivider10 = vDivider10;
        this.vDivider11 = vDivider11;
        this.vDivider12 = vDivider12;
    }

    public abstract void setActivity(@Nullable SettingsActivity activity);
}
