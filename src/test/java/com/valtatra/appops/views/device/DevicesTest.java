/*
 * Covers the devices tab for an ops user reached through DeviceRun.devicesTab, which signs in,
 * grants location, camera, storage and phone-state permissions, launches the app and selects the
 * tab. Scans are simulated with DeviceRun.scanned, which answers the scan screen the tab started
 * with a result carrying the code. DeviceRun.next then follows the activity the app started and
 * checks its class, so each scan's routing is asserted by the screen it opens. Server effects are
 * checked through server.log entries.
 */
package com.valtatra.appops.views.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.cabinet.scanlogin.ScanLoginActivity;
import com.valtatra.appops.views.device.cabinetsearch.CabinetSearchActivity;
import com.valtatra.appops.views.device.equipmentsearch.EquipmentSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.config.utils.EncryptUtils;
import opsserver.OpsServer;

/** The devices tab: statistics, tiles and cards, scan routing, the offline login code. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    private OpsServer server;

    /**
     * Each test gets a new server; the sign-in happens inside devicesTab.
     */
    @Before
    public void setUp() {
        server = AppRun.server();
    }

    @Test
    public void statisticsTilesAndCardsOpenTheirScreens() {
        DevicesFragment tab = DeviceRun.devicesTab();
        // The statistics load asynchronously, so the test waits for text before comparing.
        AppRun.await(() -> tab.binding.tvOnline.getText().length() > 0);
        // ops manages STA0001, STA0002, STA0005; STA0002 is offline
        assertEquals("4", tab.binding.tvOnline.getText().toString());
        assertEquals("1", tab.binding.tvTotal.getText().toString());
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < tab.itemList.size(); i++) codes.add(tab.itemList.get(i).getCode());
        // The tile codes are read in itemList order and compared exactly, spellings included.
        assertEquals(List.of("location", "location:back", "live:login", "grant:bule:tooth", "auto:exchage", "claim"), codes);

        // My-cabinet opens the equipment search with myEquipment set, the full-cabinet card opens
        // the cabinet search, and the input field opens a plain equipment search.
        AppRun.click(tab.getView().findViewById(R.id.clMyCabinet));
        EquipmentSearchActivity mine = DeviceRun.next(EquipmentSearchActivity.class);
        assertTrue(mine.myEquipment);
        AppRun.click(tab.getView().findViewById(R.id.clFullCabinet));
        DeviceRun.next(CabinetSearchActivity.class);
        AppRun.click(tab.getView().findViewById(R.id.tvInput));
        DeviceRun.next(EquipmentSearchActivity.class);
    }

    @Test
    public void scansGoToCabinetLoginOrToTheSearch() {
        DevicesFragment tab = DeviceRun.devicesTab();
        AppRun.click(tab.getView().findViewById(R.id.ivScan));
        // A code with the "login-" prefix opens the login screen; confirming it must log a login
        // on cabinet STA0001 by the signed-in phone.
        DeviceRun.scanned(tab.requireActivity(), "login-LOGIN1");
        ScanLoginActivity login = DeviceRun.next(ScanLoginActivity.class);
        AppRun.click(login, R.id.tvConfirmLoginBtn);
        AppRun.await(login::isFinishing);
        assertTrue(server.log.contains("CABINET STA0001 login 13800000001"));

        AppRun.click(tab.getView().findViewById(R.id.ivScan));
        // An unknown login code still opens the screen; confirming gives the not-found toast, and
        // cancel finishes the screen.
        DeviceRun.scanned(tab.requireActivity(), "login-NOPE");
        ScanLoginActivity other = DeviceRun.next(ScanLoginActivity.class);
        AppRun.click(other, R.id.tvConfirmLoginBtn);
        AppRun.await(() -> "Login code not found".equals(ShadowToast.getTextOfLatestToast()));
        AppRun.click(other, R.id.tvCancelLoginBtn);
        assertTrue(other.isFinishing());

        AppRun.click(tab.getView().findViewById(R.id.ivScan));
        // A URL whose pid parameter is a cabinet number leads to a search with that single
        // cabinet.
        DeviceRun.scanned(tab.requireActivity(), "https://x.example/q?pid=STA0003");
        EquipmentSearchActivity search = DeviceRun.next(EquipmentSearchActivity.class);
        AppRun.await(() -> search.items.size() == 1);
        assertEquals("STA0003", search.items.get(0).getmBatteryCabinetInfoResp().getSn());

        AppRun.click(tab.getView().findViewById(R.id.ivScan));
        // An "sn=" code leads to a single result of type 1.
        DeviceRun.scanned(tab.requireActivity(), "sn=1B0016");
        EquipmentSearchActivity battery = DeviceRun.next(EquipmentSearchActivity.class);
        AppRun.await(() -> battery.items.size() == 1);
        assertEquals(1, battery.items.get(0).getType());
    }

    @Test
    public void offlineLoginShowsTheCodeOfTheScanAndPhone() {
        DevicesFragment tab = DeviceRun.devicesTab();
        DeviceRun.tapTile(tab, "live:login");
        DeviceRun.scanned(tab.requireActivity(), "CAB-42");
        // The expected code is the first 8 characters of EncryptUtils.encrypt over "&" + scanned
        // code + "+" + phone + "*", here "&CAB-42+13800000001*".
        String expected = EncryptUtils.encrypt("&CAB-42+13800000001*").substring(0, 8);
        assertEquals(expected, tab.pairingCode);
        assertTrue(tab.dialog != null);
        // No login reaches the server: the log is either empty or its last entry does not mention
        // a login.
        assertTrue(server.log.isEmpty() || !server.log.get(server.log.size() - 1).contains("login"));
        // the next scan is routed as usual
        AppRun.click(tab.getView().findViewById(R.id.ivScan));
        // A plain cabinet number opens the equipment search.
        DeviceRun.scanned(tab.requireActivity(), "STA0001");
        DeviceRun.next(EquipmentSearchActivity.class);
    }
}
