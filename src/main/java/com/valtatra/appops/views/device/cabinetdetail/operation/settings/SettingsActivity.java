/*
 * Shows and edits one cabinet's settings: it reads the cabinet id from the launching intent, loads
 * a SettingInfoBean through the view model, binds it to the layout, and writes each user change
 * straight into that same bean before sending the whole bean back with saveSettings. Switch taps
 * flip a field based on the icon's current selected state. Seek bars write their value when a drag
 * ends. Time rows open a bottom-sheet picker whose confirmed time is routed by three editing
 * flags. settingInfo is shared by all these handlers and stays null until the first load arrives,
 * so they do nothing until then.
 */
package com.valtatra.appops.views.device.cabinetdetail.operation.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TimePicker;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.beans.SettingInfoBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.immotor.appops.R;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding2.ActivitySettingsBinding;

import cabinet.setting.CabinetSettingViewModel;

import java.util.Calendar;

/**
 * Device settings
 */
public class SettingsActivity extends BaseNormalVActivity<CabinetSettingViewModel, ActivitySettingsBinding> {


    /**
     * Set from the "pid" extra in initView and passed with every load and save; createIntent is
     * the matching way to launch this screen with it.
     */
    public String pid;//equipment ID cabinetID

    /**
     * Shared and mutable: handlers edit it in place and saveSettings sends the whole object, so
     * each save also carries every earlier change.
     */
    public SettingInfoBean settingInfo;//Device Settings
    //time picker
    public StringBuilder timeBuilder;
    public Calendar calendar;
    public BottomSheetDialog timeDialog;
    public View timeSheetView;
    public TimePicker timePicker;
    /**
     * Hold the picker's time and start at the current hour and minute, so confirming without
     * touching the picker saves the current time.
     */
    public int selectedHour, selectedMinute;
    /**
     * Say which time row opened the picker; the confirm handler checks them in the order blackout,
     * charging, restart, and only the first one set is written.
     */
    public boolean editingBlackout, editingCharging, editingRestart;

    public Observer<SettingInfoBean> settingInfoLiveData;

    public Observer<String> saveResultObserver;



    /**
     * Launch intent for this screen; the "pid" key must match the one initView reads.
     */
    public static Intent createIntent(Context context, String pid) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra("pid", pid);
        return intent;


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public int getTitleResId() {
        return R.string.operation_setting_title;
    }

    @Override
    public void initView(final Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // pid must be read before observeSettings, which passes it to loadSettingInfo.
        pid = getIntent().getStringExtra("pid");
        binding.setLifecycleOwner(this);
        // Starts the load and also creates the save observer, so it must run before any handler
        // can call saveSettings.
        observeSettings();
        initSeekBarListeners();
    }



    @Override
    public CabinetSettingViewModel createViewModel() {
        return new ViewModelProvider(this).get(CabinetSettingViewModel.class);
    }

    /**
     * Receives each load result. A non-null bean replaces settingInfo and is handed to the layout
     * through data binding, while seekBar2 is set by hand from the empty-space count. Setting
     * progress in code does not fire onStopTrackingTouch, so this does not trigger a save. A null
     * result closes the screen.
     */
    private void onSettingInfoLoaded(SettingInfoBean settingInfoBean) {
        if (settingInfoBean != null) {
            this.settingInfo = settingInfoBean;
            binding.setVariable(80, settingInfo);
            binding.seekBar2.setProgress(settingInfo.getEmptySpaceDetection().getCount());
        } else {
            finish();
        }
    }

    /**
     * Layout click handler. Each switch row writes the opposite of what its icon shows: if
     * iconImage1 is selected the battery connector is written as open 0, otherwise as 1, and then
     * the whole bean is saved. Taps before the first load are ignored because settingInfo is still
     * null.
     */
    public void onClickView(View view) {
        if (settingInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBatteryConnetorSwith:
                if (binding.iconImage1.isSelected()) {
                    settingInfo.getBatteryConnector().setOpen(0);
                } else {
                    settingInfo.getBatteryConnector().setOpen(1);
                }
                saveSettings();
                break;
            case R.id.ivHomeDetailSwitch:
                if (binding.iconImage3.isSelected()) {
                    settingInfo.getHomePageDetails().setShow(0);
                } else {
                    settingInfo.getHomePageDetails().setShow(1);
                }
                saveSettings();
                break;
            case R.id.ivMicroSwith:
                if (binding.iconImage5.isSelected()) {
                    settingInfo.getMicroSwitch().setOpen(0);
                } else {
                    settingInfo.getMicroSwitch().setOpen(1);
                }
                saveSettings();
                break;
            case R.id.ivRestartSwitch:
                if (binding.iconImage8.isSelected()) {
                    settingInfo.getRestartTheChargerRegularly().setOpen(0);
                } else {
                    settingInfo.getRestartTheChargerRegularly().setOpen(1);
                }
                saveSettings();
                break;
            case R.id.tvHeatingAuto:
                if (binding.iconImage2.isSelected()) {
                    settingInfo.getHeating().getApkControl().setOpen(0);
                } else {
                    settingInfo.getHeating().getApkControl().setOpen(1);
                }
                saveSettings();
                break;
            case R.id.tvPMSHeatingAuto:
                if (binding.iconImage6.isSelected()) {
                    settingInfo.getHeating().setPmsAutoControl(0);
                } else {
                    settingInfo.getHeating().setPmsAutoControl(1);
                }

                saveSettings();
                break;
            // Preset power and low-battery-first share chargingStrategy type. Preset writes 2 or 0
            // and low-battery writes 1 or 0, so turning one on replaces the other, and turning
            // either off sets 0.
            case R.id.tvPresetPowerValue:
                if (binding.iconImage7.isSelected()) {
                    settingInfo.getChargingStrategy().setType(0);
                } else {
                    settingInfo.getChargingStrategy().setType(2);
                }
                saveSettings();
                break;
            case R.id.tvLowBatteryPreferred:
                if (binding.iconImage4.isSelected()) {
                    settingInfo.getChargingStrategy().setType(0);
                } else {
                    settingInfo.getChargingStrategy().setType(1);
                }
                saveSettings();
                break;
            // Time rows only set their flag and open the picker; nothing is saved until the picker
            // is confirmed.
            case R.id.tvChargingTimeValue:
                editingCharging = true;
                showTimePicker();
                break;

            case R.id.tvPowerOutageTimeValue:
                editingBlackout = true;
                showTimePicker();
                break;
            case R.id.tvRestartTimeValue:
                editingRestart = true;
                showTimePicker();
                break;
        }
    }

    /**
     * Builds a fresh bottom sheet with a 24-hour TimePicker on each call; the picker's change
     * listener keeps selectedHour and selectedMinute current for the confirm button.
     */
    public void showTimePicker() {
        timeBuilder = new StringBuilder();
        calendar = Calendar.getInstance();
        selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
        selectedMinute = calendar.get(Calendar.MINUTE);
        timeDialog = new BottomSheetDialog(this);
        LayoutInflater li = LayoutInflater.from(this);
        timeSheetView = li.inflate(R.layout.datepicker_sheet, null, false);
        timePicker = timeSheetView.findViewById(R.id.timePicker);
        // Blocks focus inside the picker so its number fields cannot be typed into; the time
        // changes only through the picker's own controls.
        timePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        timePicker.setIs24HourView(true);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                selectedHour = hourOfDay;
                selectedMinute = minute;
            }
        });

        View cancelBtn = timeSheetView.findViewById(R.id.tvCancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
            }
        });

        View confirmBtn = timeSheetView.findViewById(R.id.tvConfirm);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Formats the chosen time as zero-padded HH:mm: hour 7 and minute 5 give "07:05",
                // while 14 and 30 give "14:30".
                timeDialog.dismiss();
                if (selectedHour < 10) {
                    timeBuilder.append("0");
                }
                timeBuilder.append(selectedHour);
                timeBuilder.append(":");
                if (selectedMinute < 10) {
                    timeBuilder.append("0");
                }
                timeBuilder.append(selectedMinute);
                if (editingBlackout) {
                    settingInfo.getNoCharging().setBlackoutTime(timeBuilder.toString());
                } else if (editingCharging) {
                    settingInfo.getNoCharging().setChargingTime(timeBuilder.toString());
                } else if (editingRestart) {
                    settingInfo.getRestartTheChargerRegularly().setOpen(1);
                    settingInfo.getRestartTheChargerRegularly().setTime(timeBuilder.toString());
                }
                // The flags are cleared after the save, so the next opening starts with only the
                // flag its own row sets.
                saveSettings();
                editingBlackout = false;
                editingCharging = false;
                editingRestart = false;
            }
        });

        // Clears the blackout and charging flags when the sheet closes, which includes closing
        // through cancel.
        timeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                editingBlackout = false;
                editingCharging = false;
            }
        });
        timeDialog.setContentView(timeSheetView);
        timeDialog.show();
    }


    /**
     * Wires the five seek bars: seekBar2 to the empty-space count, 3 to heating permit, 4 to
     * heating prohibit, 5 to charging level and 1 to minimum borrow level. Each writes only in
     * onStopTrackingTouch, so a drag sends one save with the final value instead of one per step.
     * The null guard skips drags made before the load arrives.
     */
    public final void initSeekBarListeners() {
        binding.seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (settingInfo == null) {
                    return;
                }
                int progress = seekBar.getProgress();
                settingInfo.getEmptySpaceDetection().setCount(progress);
                saveSettings();
            }
        });

        binding.seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (settingInfo == null) {
                    return;
                }
                int progress = seekBar.getProgress();
                settingInfo.getHeating().getApkControl().setPermit(progress);
                saveSettings();
            }
        });

        binding.seekBar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (settingInfo == null) {
                    return;
                }
                int progress = seekBar.getProgress();
                settingInfo.getHeating().getApkControl().setProhibit(progress);
                saveSettings();
            }
        });

        binding.seekBar5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (settingInfo == null) {
                    return;
                }
                int progress = seekBar.getProgress();
                settingInfo.getChargingStrategy().setLevel(progress);
                saveSettings();
            }
        });

        binding.seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (settingInfo == null) {
                    return;
                }
                int progress = seekBar.getProgress();
                settingInfo.getMinimumElectricityBorrowed().setLevel(progress);
                saveSettings();
            }
        });
    }

    /**
     * Observes the load result with this activity as lifecycle owner, so updates are delivered
     * only while the screen is active; it also creates the shared save observer.
     */
    public final void observeSettings() {
        settingInfoLiveData = new Observer<SettingInfoBean>() {
            @Override
            public void onChanged(SettingInfoBean settingInfoBean) {
                onSettingInfoLoaded(settingInfoBean);
            }
        };
        getViewModel().loadSettingInfo(pid).observe(this, settingInfoLiveData);


        // Save results are received but not acted on.
        saveResultObserver = new Observer<String>() {
            @Override
            public void onChanged(String result) {
            }
        };
    }

    /**
     * Each call asks the view model for a new update result for the current pid and the full bean,
     * observed with the shared save observer.
     */
    public final void saveSettings() {
        getViewModel().updateSettingInfo(pid, settingInfo).observe(this, saveResultObserver);
    }

}
