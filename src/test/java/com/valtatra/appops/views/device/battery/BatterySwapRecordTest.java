/*
 * Opens a rider's battery swap records through the activity's launcher, using the rider's phone
 * number and the home screen that BatteryDetailsTest.home() returns, and expects two records, one
 * of them for BAT0014.
 */
package com.valtatra.appops.views.device.battery;

import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.items;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A rider's battery swap records, by phone. */
@RunWith(RobolectricTestRunner.class)
public class BatterySwapRecordTest {

    @Test
    public void recordsOfARider() {
        // Sets up the server before sign-in; the returned handle isn't used here.
        AppRun.server();
        Activity home = BatteryDetailsTest.home();
        BatterySwapRecordActivity.launcher.start(home, "13900000001");
        Activity records = AppRun.follow();
        assertTrue(records instanceof BatterySwapRecordActivity);
        View list = records.getWindow().getDecorView();
        AppRun.await(() -> items(list, R.id.rvList) == 2);
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("BAT0014"));
    }
}
