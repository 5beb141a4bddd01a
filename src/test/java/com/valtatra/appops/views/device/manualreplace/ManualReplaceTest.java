/*
 * Walks the manual swap screen step by step. Each press of the confirm button before all fields
 * are filled shows the toast for the first missing field, in the order rider phone, old battery
 * SN, new battery SN, without sending the swap. The rider is filled in by scanning a JSON code
 * with a token and an account, and the batteries by scanning or typing SNs. A new battery that the
 * server refuses leaves the screen open. An accepted battery closes the screen, and the server
 * then records the rider's phone on the new battery and none on the old.
 */
package com.valtatra.appops.views.device.manualreplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.DevicesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import opsserver.OpsServer;

/** Manual battery swap for a rider, from the devices tab's tile. */
@RunWith(RobolectricTestRunner.class)
public class ManualReplaceTest {

    @Test
    public void scannedRiderAndBatteriesAreSwappedOnTheServer() {
        OpsServer server = AppRun.server();
        DevicesFragment tab = DeviceRun.devicesTab();
        DeviceRun.tapTile(tab, "auto:exchage");
        ManualReplaceActivity swap = DeviceRun.next(ManualReplaceActivity.class);

        AppRun.click(swap, R.id.tvConfirmLoginBtn);
        assertEquals(swap.getString(R.string.manual_replace_input_phone_num), ShadowToast.getTextOfLatestToast());
        AppRun.click(swap, R.id.ivUserIDScan);
        // The scanned text is a JSON object; its useraccount value is the phone that later appears
        // on battery 1B0016.
        DeviceRun.scanned(swap, "{\"token\":\"rider-token\",\"useraccount\":\"13900000001\"}");
        AppRun.click(swap, R.id.tvConfirmLoginBtn);
        assertEquals(swap.getString(R.string.manual_replace_scan_old_sn), ShadowToast.getTextOfLatestToast());
        AppRun.click(swap, R.id.ivBindedBatterySNScan);
        DeviceRun.scanned(swap, "BAT0014");
        AppRun.click(swap, R.id.tvConfirmLoginBtn);
        assertEquals(swap.getString(R.string.manual_replace_scan_new_sn), ShadowToast.getTextOfLatestToast());
        // Either nothing was logged or the last request is not an exchange, so the incomplete
        // presses did not reach the swap call.
        assertTrue(server.log.isEmpty() || !server.log.get(server.log.size() - 1).contains("exchange"));

        // a battery that is in a cabinet is refused, and the screen stays
        ((EditText) swap.findViewById(R.id.etNewBatterySN)).setText("BAT0001");
        AppRun.click(swap, R.id.tvConfirmLoginBtn);
        // The exact text comes from the server's refusal, and the screen must stay open
        // afterwards.
        AppRun.await(() -> "Battery BAT0001 is not in stock".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(swap.isFinishing());

        AppRun.click(swap, R.id.ivNewBatterySNScan);
        DeviceRun.scanned(swap, "1B0016");
        AppRun.click(swap, R.id.tvConfirmLoginBtn);
        AppRun.await(swap::isFinishing);
        assertEquals("13900000001", DeviceRun.battery(server, "1B0016").get("userPhone").getAsString());
        // has, not a value check: the old battery's record must lose the userPhone key entirely.
        assertFalse(DeviceRun.battery(server, "BAT0014").has("userPhone"));
    }
}
