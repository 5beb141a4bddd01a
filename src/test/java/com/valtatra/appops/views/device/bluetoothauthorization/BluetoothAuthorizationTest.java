/*
 * Checks the Bluetooth grant flow from the devices tab. The grant screen refuses to go on without
 * a serial, then scans one and opens the days screen. That screen refuses 400 days without
 * touching the server and accepts 30. The accepted grant is then read back from the server's
 * bluetoothAuths table with the cabinet serial, user id, day count and lock id, and only the days
 * screen closes.
 */
package com.valtatra.appops.views.device.bluetoothauthorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.DevicesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import opsserver.OpsServer;

/** Bluetooth licensing of a cabinet's lock for some days, from the devices tab's tile. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothAuthorizationTest {

    @Test
    public void aGrantOfUpToAYearIsRegisteredOnTheServer() {
        OpsServer server = AppRun.server();
        DevicesFragment tab = DeviceRun.devicesTab();
        DeviceRun.tapTile(tab, "grant:bule:tooth");
        BluetoothAuthorizationActivity grant = DeviceRun.next(BluetoothAuthorizationActivity.class);

        AppRun.click(grant, R.id.tv_add_authorize);
        // With no serial entered, the refusal toast is the serial field's own hint text, so the
        // test compares against the hint rather than a string resource.
        assertEquals(((EditText) grant.findViewById(R.id.et_sn)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        AppRun.click(grant, R.id.cl_scan);
        DeviceRun.scanned(grant, "STA0002");
        AppRun.click(grant, R.id.tv_add_authorize);
        BluetoothOperateFactoryTimeActivity time = DeviceRun.next(BluetoothOperateFactoryTimeActivity.class);

        ((EditText) time.findViewById(R.id.et_sn)).setText("400");
        AppRun.click(time, R.id.tv_sure);
        // 400 days is more than a year and is refused with the days tip; the empty table shows no
        // grant was stored.
        assertEquals(time.getString(R.string.add_authorization_days_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("bluetoothAuths").isEmpty());

        ((EditText) time.findViewById(R.id.et_sn)).setText("30");
        AppRun.click(time, R.id.tv_sure);
        // The days screen finishing marks the accepted grant, so the server row is read only after
        // that.
        AppRun.await(time::isFinishing);
        JsonObject auth = server.table("bluetoothAuths").get(0).getAsJsonObject();
        assertEquals("STA0002", auth.get("sn").getAsString());
        assertEquals("1", auth.get("uid").getAsString());
        assertEquals(30, auth.get("day").getAsInt());
        // The lock id is never entered on screen, yet the stored grant carries LD0002 for STA0002.
        assertEquals("LD0002", auth.get("lockDevId").getAsString());
        assertFalse(grant.isFinishing());
    }
}
