/*
 * Checks that the cabinet settings screen saves to the fake server on every change and shows the
 * saved values when opened again. The helpers drag a SeekBar through its listener, set a time in
 * the sheet's picker, and open settings from the operation tab, waiting for settingInfo to load.
 * The test toggles eight controls, moves five sliders and picks three times, checking the
 * cabinet's config on the server. It then finishes the screen, reopens it and compares the views.
 */
package com.valtatra.appops.views.device.cabinetdetail.operation.settings;

import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.open;
import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gson.JsonObject;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import opsserver.OpsServer;

/** The cabinet's settings: each switch, slider and time saves the whole settings; reopening shows them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Calls the start and stop tracking callbacks around setProgress, as a finger drag would, so
     * code that runs when tracking stops is reached. The idle lets any resulting save run.
     */
    private static void slide(SeekBar bar, int progress) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
        AppRun.idle();
    }

    /**
     * Clicking the field opens the time sheet, and the confirm applies the picker. For example, 6
     * and 5 are saved and shown as 06:05.
     */
    private static void pickTime(SettingsActivity settings, int id, int hour, int minute) {
        AppRun.click(settings, id);
        TimePicker picker = settings.timeSheetView.findViewById(R.id.timePicker);
        picker.setHour(hour);
        picker.setMinute(minute);
        AppRun.click(settings.timeSheetView.findViewById(R.id.tvConfirm));
    }

    /**
     * Opens settings from the page's tvSet and waits until settingInfo is set, so the views hold
     * loaded values before any tap.
     */
    private static SettingsActivity settings(CabinetDetailActivity page) {
        AppRun.click(page, R.id.tvSet);
        SettingsActivity settings = DeviceRun.next(SettingsActivity.class);
        AppRun.await(() -> settings.settingInfo != null);
        return settings;
    }

    @Test
    public void switchesSlidersAndTimesAreSavedAndShown() {
        OpsServer server = AppRun.server();
        CabinetDetailActivity page = open("STA0001", "P1001");
        tapRow(page.getWindow().getDecorView(), R.id.rvCabinetDetail, 3);
        SettingsActivity settings = settings(page);
        JsonObject config = DeviceRun.cabinet(server, "STA0001").getAsJsonObject("config");
        // The battery connector switch starts on, so the click below turns it off, which the
        // server stores as open 0.
        assertTrue(settings.findViewById(R.id.ivBatteryConnetorSwith).isSelected());

        int[] switches = {R.id.ivBatteryConnetorSwith, R.id.ivHomeDetailSwitch, R.id.ivMicroSwith, R.id.ivRestartSwitch,
                R.id.tvHeatingAuto, R.id.tvPMSHeatingAuto, R.id.tvLowBatteryPreferred, R.id.tvPresetPowerValue};
        // Each click must add a server log line before the next click, so the saves run one after
        // another.
        for (int id : switches) {
            int saves = server.log.size();
            AppRun.click(settings, id);
            AppRun.await(() -> server.log.size() > saves);
        }
        // Waits until the last control's save, strategy type 2, shows in the config.
        AppRun.await(() -> config.getAsJsonObject("chargingStrategy").get("type").getAsInt() == 2);
        assertEquals(0, config.getAsJsonObject("batteryConnector").get("open").getAsInt());
        assertEquals(0, config.getAsJsonObject("homePageDetails").get("show").getAsInt());
        assertEquals(0, config.getAsJsonObject("microSwitch").get("open").getAsInt());
        // After their toggles the two heating settings end opposite: APK control open is 1 and PMS
        // auto control is 0.
        assertEquals(1, config.getAsJsonObject("heating").getAsJsonObject("apkControl").get("open").getAsInt());
        assertEquals(0, config.getAsJsonObject("heating").get("pmsAutoControl").getAsInt());

        // Slider values go straight into config fields: seekBar1 60 becomes
        // minimumElectricityBorrowed level, seekBar2 4 becomes emptySpaceDetection count, and
        // seekBar5 3 becomes chargingStrategy level. seekBar3 is checked only after reopening.
        slide(settings.binding.seekBar1, 60);
        slide(settings.binding.seekBar2, 4);
        slide(settings.binding.seekBar3, 7);
        slide(settings.binding.seekBar4, 12);
        slide(settings.binding.seekBar5, 3);
        pickTime(settings, R.id.tvChargingTimeValue, 6, 5);
        pickTime(settings, R.id.tvPowerOutageTimeValue, 22, 30);
        pickTime(settings, R.id.tvRestartTimeValue, 4, 0);
        // The restart time is the last save, so waiting for 04:00 comes before the reads below.
        AppRun.await(() -> config.getAsJsonObject("restartTheChargerRegularly").get("time").getAsString().equals("04:00"));
        assertEquals(60, config.getAsJsonObject("minimumElectricityBorrowed").get("level").getAsInt());
        assertEquals(4, config.getAsJsonObject("emptySpaceDetection").get("count").getAsInt());
        assertEquals(3, config.getAsJsonObject("chargingStrategy").get("level").getAsInt());
        assertEquals("06:05", config.getAsJsonObject("noCharging").get("chargingTime").getAsString());
        assertEquals("22:30", config.getAsJsonObject("noCharging").get("blackoutTime").getAsString());

        // The screen is finished and opened again so the checks below read views filled by a fresh
        // load.
        settings.finish();
        SettingsActivity again = settings(page);
        AppRun.idle();
        assertFalse(again.findViewById(R.id.ivBatteryConnetorSwith).isSelected());
        // The restart switch shows selected after the loop's toggle.
        assertTrue(again.findViewById(R.id.ivRestartSwitch).isSelected());
        assertEquals(60, again.binding.seekBar1.getProgress());
        assertEquals(7, again.binding.seekBar3.getProgress());
        assertEquals("06:05", ((TextView) again.findViewById(R.id.tvChargingTimeValue)).getText().toString());
        assertEquals("04:00", ((TextView) again.findViewById(R.id.tvRestartTimeValue)).getText().toString());
    }
}
