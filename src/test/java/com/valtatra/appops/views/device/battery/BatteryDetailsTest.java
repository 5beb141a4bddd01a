/*
 * Drives the battery screens under Robolectric against the in-process ops server. A battery's
 * detail page must show its voltage, city and agent and copy its serial and BID to the clipboard.
 * It then opens the battery's circulation records and, from the first record, the online records
 * for that record's window. The static home() helper signs in, launches the app and returns the
 * home activity; the swap-record test reuses it, and both tests call AppRun.server() before it.
 */
package com.valtatra.appops.views.device.battery;

import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.items;
import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.views.device.DeviceRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import opsserver.OpsServer;

/** A battery's page, its circulation records and the online records of one record's window. */
@RunWith(RobolectricTestRunner.class)
public class BatteryDetailsTest {

    /**
     * Signs in as the ops account, launches the app and follows the activity it starts, failing
     * unless that is HomeActivity, so callers get a home screen to start other pages from.
     */
    static Activity home() {
        AppRun.signedIn("13800000001", "YW");
        AppRun.launch();
        Activity home = AppRun.follow();
        assertTrue(home instanceof HomeActivity);
        return home;
    }

    @Test
    public void infoCopyAndRecords() {
        OpsServer server = AppRun.server();
        Activity home = home();
        // BAT0001's cabinet, STA0001, moved to Guangzhou: the city and agent there
        DeviceRun.cabinet(server, "STA0001").addProperty("cityCode", 440100);
        Activity page = AppRun.start(BatteryDetailsActivity.createIntent(home, "BAT0001", "BID0001"));
        View root = page.getWindow().getDecorView();
        // The page fills in asynchronously; waiting for the serial keeps the next assertion from
        // reading an empty header.
        AppRun.await(() -> AppRun.texts(root).contains("BAT0001"));
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).containsAll(java.util.List.of("48V", "Guangzhou", "Tianhe Agent")));
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy button replaces the clip, so the clipboard is read right after each tap.
        AppRun.click(page, R.id.copyTv);
        assertEquals("BAT0001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        AppRun.click(page, R.id.copyBidTv);
        assertEquals("BID0001", clip.getPrimaryClip().getItemAt(0).getText().toString());

        AppRun.click(page, R.id.circulationRecord);
        Activity records = AppRun.follow();
        assertTrue(records instanceof BatteryCirculationRecordActivity);
        View list = records.getWindow().getDecorView();
        // The list loads asynchronously; the test waits for both records before tapping the
        // online-record link in row 0.
        AppRun.await(() -> items(list, R.id.rvList) == 2);
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rvList);
        AppRun.click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvOnlineRecord));
        Activity online = AppRun.follow();
        assertTrue(online instanceof BatteryCirculationOnlineRecordActivity);
        View onlineList = online.getWindow().getDecorView();
        // Any non-empty list passes; only the presence of online records is checked, not their
        // content.
        AppRun.await(() -> items(onlineList, R.id.rvList) > 0);
    }
}
