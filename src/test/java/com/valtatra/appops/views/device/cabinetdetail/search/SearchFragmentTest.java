/*
 * Drives the search tab of the cabinet detail page against the fake server. The work order button
 * passes the cabinet sn, and the version screen shows the main and component versions. The time
 * button sends queryTime and shows the cabinet's clock in a dialog, and the local status screen
 * shows the cabinet's JSON. After the server record is set offline, the version screen shows a
 * toast and no versions.
 */
package com.valtatra.appops.views.device.cabinetdetail.search;

import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.open;
import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;
import com.valtatra.appops.views.device.cabinetdetail.search.cabinetversion.CabinetVersionActivity;
import com.valtatra.appops.views.device.cabinetdetail.search.localstatus.LocalStatusActivity;
import com.valtatra.appops.views.work.WorkOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import opsserver.OpsServer;

/** The cabinet's search page: its work orders, version, the cabinet's clock, local status; an offline cabinet answers none. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @Test
    public void workOrdersVersionTimeAndStatus() {
        OpsServer server = AppRun.server();
        CabinetDetailActivity page = open("STA0001", "P1001");
        // Row 2 of the detail tabs is the search page.
        tapRow(page.getWindow().getDecorView(), R.id.rvCabinetDetail, 2);

        AppRun.click(page, R.id.tvWorkOrder);
        WorkOrderActivity orders = DeviceRun.next(WorkOrderActivity.class);
        assertEquals("STA0001", orders.getIntent().getStringExtra("sn"));

        AppRun.click(page, R.id.search_version);
        Activity version = DeviceRun.next(CabinetVersionActivity.class);
        AppRun.await(() -> AppRun.texts(version.getWindow().getDecorView()).contains("3.2.1"));
        // The three component version strings must all be shown next to the main version.
        assertTrue(AppRun.texts(version.getWindow().getDecorView()).containsAll(java.util.List.of("C1.4", "P2.0", "H1.1")));

        AppRun.click(page, R.id.search_time);
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog time = ShadowDialog.getLatestDialog();
        String shown = ((TextView) time.findViewById(R.id.tvDialogMessage)).getText().toString();
        // The message must be a four-digit year, then month and day with slashes, then hours,
        // minutes and seconds with colons. The shown text is the failure message.
        assertTrue(shown, shown.matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(server.log.contains("CABINET STA0001 queryTime"));

        AppRun.click(page, R.id.search_status);
        Activity status = DeviceRun.next(LocalStatusActivity.class);
        // The status screen shows raw JSON text, so the sn is matched together with its quotes.
        AppRun.await(() -> AppRun.texts(status.getWindow().getDecorView()).toString().contains("\"sn\":\"STA0001\""));

        // Edits the server's cabinet record so the next version request finds the cabinet offline.
        DeviceRun.cabinet(server, "STA0001").addProperty("online", 0);
        AppRun.click(page, R.id.search_version);
        Activity offline = DeviceRun.next(CabinetVersionActivity.class);
        AppRun.await(() -> "Cabinet STA0001 is offline".equals(ShadowToast.getTextOfLatestToast()));
        // The offline screen must not show the version that was shown earlier.
        assertTrue(!AppRun.texts(offline.getWindow().getDecorView()).contains("3.2.1"));
    }
}
