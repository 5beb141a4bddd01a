/*
 * Takes cabinet STA0003 out of service through the unshelve screen, then checks the result on the
 * server and in search. A confirm with nothing scanned keeps the screen open. A scanned link
 * carrying P1003, together with a typed reason, submits the request and closes the screen. The
 * server then has the cabinet marked not shelved and a takeOffShelf entry in its log, and a fresh
 * search for STA0003 reports station status 0.
 */
package com.valtatra.appops.views.device.unshelve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.DevicesFragment;
import com.valtatra.appops.views.device.equipmentsearch.EquipmentSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import opsserver.OpsServer;

/** Taking a cabinet out of service, from its tile on the devices tab. */
@RunWith(RobolectricTestRunner.class)
public class UnshelveTest {

    @Test
    public void scannedCabinetIsTakenOutOfServiceAndLeavesTheSearch() {
        OpsServer server = AppRun.server();
        DevicesFragment tab = DeviceRun.devicesTab();
        DeviceRun.tapTile(tab, "location:back");
        UnshelveActivity off = DeviceRun.next(UnshelveActivity.class);

        AppRun.click(off, R.id.tvConfirm);
        assertFalse(off.isFinishing());
        AppRun.click(off, R.id.ivScanID);
        // Only a pid is scanned, yet the assertions below are on STA0003, so in the server's data
        // the pid and that SN name the same cabinet.
        DeviceRun.scanned(off, "https://x.example/q?pid=P1003");
        ((EditText) off.findViewById(R.id.etUnshelve)).setText("moved away");
        AppRun.click(off, R.id.tvConfirm);
        AppRun.await(off::isFinishing);
        assertFalse(DeviceRun.cabinet(server, "STA0003").get("shelved").getAsBoolean());
        assertTrue(server.log.contains("CABINET STA0003 takeOffShelf"));

        EquipmentSearchActivity search = (EquipmentSearchActivity) AppRun.start(EquipmentSearchActivity.createIntent(tab.requireContext(), "STA0003"));
        // The search is read only after batteryCabinetSearch holds a value, so items already
        // carries the server's answer.
        AppRun.await(() -> search.getViewModel().batteryCabinetSearch.getValue() != null);
        assertEquals(0, search.items.get(0).getmBatteryCabinetInfoResp().getStationStatus());
    }
}
