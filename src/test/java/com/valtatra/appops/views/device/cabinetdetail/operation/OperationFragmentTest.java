/*
 * Exercises the operation tab of the cabinet detail page, where each remote command button first
 * shows a confirm dialog and only the confirm sends the command to the fake server. One run covers
 * a cancelled Android restart, a confirmed charger restart, opening the lock and the temporary
 * password dialog. It goes on to open the settings screen and ends with a shutdown that the server
 * table records as offline.
 */
package com.valtatra.appops.views.device.cabinetdetail.operation;

import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.open;
import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;

import app.dialog.CustomAlertDialog;
import com.valtatra.appops.views.device.cabinetdetail.operation.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import opsserver.OpsServer;

/** The operation page: each remote command after a confirm, the temporary password, settings. */
@RunWith(RobolectricTestRunner.class)
public class OperationFragmentTest {

    /**
     * Returns the last showing CustomAlertDialog in the shown-dialogs list, or null when none is
     * showing. Later entries replace earlier ones, so after a tap this is the newest confirm.
     */
    private static Dialog confirmShown() {
        Dialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CustomAlertDialog && dialog.isShowing()) shown = dialog;
        }
        return shown;
    }

    @Test
    public void commandsAfterConfirmPasswordAndSettings() {
        OpsServer server = AppRun.server();
        CabinetDetailActivity page = open("STA0001", "P1001");
        View root = page.getWindow().getDecorView();
        // Row 3 of the detail tabs is the operation page.
        tapRow(root, R.id.rvCabinetDetail, 3);

        AppRun.click(root.findViewById(R.id.tvRestartAndroidMmachine));
        // The cancelled Android restart must send nothing, which the count of restart lines below
        // checks.
        AppRun.click(confirmShown().findViewById(R.id.tvDialogCancel));
        AppRun.click(root.findViewById(R.id.tvRestartChargerPowerSuply));
        AppRun.click(confirmShown().findViewById(R.id.tvDialogConfirm));
        AppRun.await(() -> server.log.toString().contains("CABINET STA0001 restart"));
        // Exactly one restart line means the cancel added none.
        assertEquals(1, server.log.stream().filter(l -> l.startsWith("CABINET STA0001 restart")).count());

        AppRun.click(root.findViewById(R.id.tvOpenElectronlicLock));
        AppRun.click(confirmShown().findViewById(R.id.tvDialogConfirm));
        AppRun.await(() -> server.log.contains("CABINET STA0001 openLock"));

        AppRun.click(root.findViewById(R.id.tvTemporyPSW));
        // The temporary password arrives in the dialog's message, so the wait polls that text.
        AppRun.await(() -> confirmShown() != null && ((TextView) confirmShown().findViewById(R.id.tvDialogMessage)).getText().toString().contains("111112"));

        AppRun.click(root.findViewById(R.id.tvSet));
        Activity settings = AppRun.follow();
        assertTrue(settings instanceof SettingsActivity);

        // Shutdown runs last because the server afterwards marks the cabinet offline.
        AppRun.click(root.findViewById(R.id.tvShutdownCompleteMmachine));
        assertFalse(server.log.toString().contains("shutDown"));
        AppRun.click(confirmShown().findViewById(R.id.tvDialogConfirm));
        AppRun.await(() -> server.log.toString().contains("CABINET STA0001 shutDown"));
        // The server stores the shutdown as online 0 on the cabinet.
        assertEquals(0, server.table("cabinets").get(0).getAsJsonObject().get("online").getAsInt());
    }
}
