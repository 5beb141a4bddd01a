/*
 * Covers the claim screen's outcomes in order on one screen against the local server. An empty SN
 * is refused by a toast. A scanned link for an unclaimed cabinet claims it for the signed-in
 * account and offers its detail page. A typed deputy-cabinet SN asks for confirmation before the
 * claim goes through. A cabinet already claimed by another phone is refused with the server's
 * message shown word for word. Each step sees the server and screen state that the earlier steps
 * left.
 */
package com.valtatra.appops.views.device.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.DevicesFragment;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import opsserver.OpsServer;

/** Claiming cabinets by typed or scanned SN, from the devices tab's tile. */
@RunWith(RobolectricTestRunner.class)
public class ClaimDevicesTest {

    @Test
    public void claimsByTypedOrScannedSn() {
        OpsServer server = AppRun.server();
        DevicesFragment tab = DeviceRun.devicesTab();
        DeviceRun.tapTile(tab, "claim");
        ClaimDevicesActivity claim = DeviceRun.next(ClaimDevicesActivity.class);

        DeviceRun.tapGuarded(claim.findViewById(R.id.tv_sure));
        // The sn_not_null toast is checked right after the tap, with no wait, so this refusal
        // happens on the screen without waiting on the server.
        assertEquals(claim.getString(R.string.sn_not_null), ShadowToast.getTextOfLatestToast());

        // an unclaimed cabinet: claimed, then its page is offered
        DeviceRun.tapGuarded(claim.findViewById(R.id.cl_scan));
        // The scan yields a whole link; STA0004 appears only in its sn parameter, and the server
        // record for STA0004 is then claimed.
        DeviceRun.scanned(claim, "https://x.example/c?sn=STA0004");
        AppRun.await(() -> claim.claimDevicesDialog != null && claim.claimDevicesDialog.isShowing());
        // claimedBy is read from the server's own cabinet record, so this checks the server state
        // and not only that the dialog appeared.
        assertEquals("13800000001", DeviceRun.cabinet(server, "STA0004").get("claimedBy").getAsString());
        AppRun.click(claim.claimDevicesDialog.findViewById(R.id.tv_sure));
        Intent page = DeviceRun.nextIntent(CabinetDetailActivity.class);
        // The detail page's extras must carry P1004, a value that the SN STA0004 does not contain.
        assertTrue(page.getExtras().toString().contains("P1004"));

        // a deputy cabinet asks first, then claims its main cabinet
        ((EditText) claim.findViewById(R.id.et_sn)).setText("STA0005");
        DeviceRun.tapGuarded(claim.findViewById(R.id.tv_sure));
        AppRun.await(() -> claim.sideCabinetDialog != null && claim.sideCabinetDialog.isShowing());
        AppRun.click(claim.sideCabinetDialog.findViewById(R.id.tv_sure));
        AppRun.await(() -> "认领成功".equals(ShadowToast.getTextOfLatestToast()));

        // another account's cabinet is refused with the server's word
        DeviceRun.cabinet(server, "STA0003").addProperty("claimedBy", "13800000002");
        ((EditText) claim.findViewById(R.id.et_sn)).setText("STA0003");
        DeviceRun.tapGuarded(claim.findViewById(R.id.tv_sure));
        AppRun.await(() -> "Cabinet STA0003 is claimed by another account".equals(ShadowToast.getTextOfLatestToast()));
    }
}
