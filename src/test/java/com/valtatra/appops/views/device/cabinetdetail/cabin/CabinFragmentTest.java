/*
 * Drives the cabin tab of a cabinet detail page against the fake ops server and checks the slot
 * list per tab and the actions in each slot's settings menu. setUp opens the page for STA0001 and
 * taps the cabin tab. The helpers read slot records from the server, open a slot's menu and
 * confirm the newest dialog. Each test acts through the views and then waits on the server's
 * command log and stored slot fields, so its assertions follow the server's state rather than the
 * screen.
 */
package com.valtatra.appops.views.device.cabinetdetail.cabin;

import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.items;
import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.open;
import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import opsserver.OpsServer;

/** The cabin page: slots by tab and each slot's settings, commanded through the server. */
@RunWith(RobolectricTestRunner.class)
public class CabinFragmentTest {
    /**
     * Created first in setUp, before the page is opened, and read by the tests through its table
     * and log.
     */
    private OpsServer server;
    private CabinetDetailActivity page;
    private View root;
    private CabinFragment cabins;

    @Before
    public void setUp() {
        server = AppRun.server();
        page = open("STA0001", "P1001");
        root = page.getWindow().getDecorView();
        // Row 1 of the detail tabs shows the cabin page, and cabins is read only after this tap so
        // it refers to the fragment now shown.
        tapRow(root, R.id.rvCabinetDetail, 1);
        cabins = page.cabinFragment;
    }

    /**
     * Finds a slot record by port number in the first cabinet of the server's cabinets table, or
     * returns null when no slot has that port. theLastUsablePortAsksFirst also changes slots
     * through it.
     */
    private JsonObject slot(int port) {
        for (com.google.gson.JsonElement e : server.table("cabinets").get(0).getAsJsonObject().getAsJsonArray("slots")) {
            if (e.getAsJsonObject().get("port").getAsInt() == port) return e.getAsJsonObject();
        }
        return null;
    }

    /** Opens the settings of the slot in row i of the shown list and taps menu entry item. */
    private void setting(int row, int item) {
        RecyclerView list = root.findViewById(R.id.rvCabinList);
        // Scrolling and idling first lets the RecyclerView lay out the row, because
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        list.scrollToPosition(row);
        AppRun.idle();
        AppRun.click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivCabinSet));
        assertTrue(cabins.settingDialog.isShowing());
        // item is a row of the menu's rcv_content list. The tests use 0 for disable or enable, 1
        // for the current, 2 for the fault list and 3 for the door.
        tapRow(cabins.settingDialog.getContentView(), R.id.rcv_content, item);
    }

    private void confirm() {
        // Takes the most recently shown dialog, so call it only when the confirm dialog is the
        // last one opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRun.click(dialog.findViewById(R.id.tvDialogConfirm));
    }

    @Test
    public void slotsByTab() {
        // Tab 0 holds all six slots and each of the other three tabs holds one. Walking from tab 3
        // down to tab 0 makes each tap change the tab when the page starts on tab 0.
        int[] sizes = {6, 1, 1, 1};
        assertEquals(4, items(root, R.id.rvCabinToolbar));
        for (int i = 3; i >= 0; i--) {
            tapRow(root, R.id.rvCabinToolbar, i);
            assertEquals(sizes[i], items(root, R.id.rvCabinList));
        }
    }

    @Test
    public void disableAndEnableSlots() {
        setting(0, 0);
        // On an enabled slot, entry 0 opens the reason list instead of sending a command. The
        // field stays null until that dialog is built, hence the null check inside the wait.
        AppRun.await(() -> cabins.forbiddenReasonDialog != null && cabins.forbiddenReasonDialog.isShowing());
        tapRow(cabins.forbiddenReasonDialog.getContentView(), R.id.rcv_content, 1);
        AppRun.await(() -> server.log.contains("CABINET STA0001 disable port=1"));
        // Reason row 1 is stored on port 1's record as the text "Charger fault".
        assertEquals("Charger fault", slot(1).get("forbidReason").getAsString());

        // Reason "6" asks for the words.
        setting(1, 0);
        AppRun.await(() -> cabins.forbiddenReasonDialog.isShowing());
        // Row 3 is that reason, so the input popup opens and its text, not a list entry, becomes
        // the stored reason.
        tapRow(cabins.forbiddenReasonDialog.getContentView(), R.id.rcv_content, 3);
        ((EditText) cabins.inputPopup.getContentView().findViewById(R.id.etInput)).setText("Cracked glass");
        AppRun.click(cabins.inputPopup.getContentView().findViewById(R.id.tvOK));
        AppRun.await(() -> server.log.contains("CABINET STA0001 disable port=2"));
        assertEquals("Cracked glass", slot(2).get("forbidReason").getAsString());

        // Slot 3 was disabled: its first entry enables it.
        AppRun.await(() -> items(root, R.id.rvCabinList) == 6);
        setting(2, 0);
        AppRun.await(() -> server.log.contains("CABINET STA0001 enable port=3"));
        // After the enable the server keeps status 1 on the slot.
        assertEquals(1, slot(3).get("status").getAsInt());
    }

    @Test
    public void theLastUsablePortAsksFirst() {
        // With ports 2 to 6 at status 0, port 1 is the only usable slot, so disabling it shows a
        // confirm dialog before the reason list.
        for (int port = 2; port <= 6; port++) slot(port).addProperty("status", 0);
        setting(0, 0);
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirm();
        AppRun.await(() -> cabins.forbiddenReasonDialog != null && cabins.forbiddenReasonDialog.isShowing());
    }

    @Test
    public void currentAndDoor() {
        // Entry 1 opens the input popup for the charging current.
        setting(0, 1);
        EditText input = cabins.inputPopup.getContentView().findViewById(R.id.etInput);
        // The values 7.5, 0.3 and a lone dot are entered in turn in the same field, and the
        // assertion below expects none of them to send a setElectricCurrent request.
        input.setText("7.5");
        AppRun.click(cabins.inputPopup.getContentView().findViewById(R.id.tvOK));
        input.setText("0.3");
        AppRun.click(cabins.inputPopup.getContentView().findViewById(R.id.tvOK));
        input.setText(".");
        AppRun.click(cabins.inputPopup.getContentView().findViewById(R.id.tvOK));
        assertFalse(server.log.toString().contains("remote/setElectricCurrent"));
        // The menu is reopened for 5.5, which is accepted and logged with port 1.
        setting(0, 1);
        ((EditText) cabins.inputPopup.getContentView().findViewById(R.id.etInput)).setText("5.5");
        AppRun.click(cabins.inputPopup.getContentView().findViewById(R.id.tvOK));
        AppRun.await(() -> server.log.contains("CABINET STA0001 setCurrent port=1 current=5.5"));

        // Entry 3 only asks first, and the openDoor command is sent after the confirm.
        setting(0, 3);
        assertFalse(server.log.toString().contains("openDoor"));
        confirm();
        AppRun.await(() -> server.log.contains("CABINET STA0001 openDoor port=1"));
        // The server records the opened door on the slot as doorType 1.
        assertEquals(1, slot(1).get("doorType").getAsInt());
    }
}
