/*
 * Walks the put-away flow for a new cabinet from the devices tab. Each submit taps the bottom bar
 * too early and checks the refusal toast, which pins the order the screen validates in: photos,
 * serial, address, then current. Between refusals the test adds a gallery photo and scans a serial
 * and a pid. It relays a site pick back by hand, replaces the site's photo and hours, picks
 * charging and point type from popups, and scans a camera bound to another cabinet. After the
 * rebind is confirmed, the server's record of STA0004 must hold each picked value and STA0001 must
 * have lost the camera.
 */
package com.valtatra.appops.views.device.cabinet.putawaycabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.custom.timepicker.PickerView;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.DevicesFragment;
import com.valtatra.appops.views.device.cabinet.site.SiteListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import opsserver.OpsServer;

/** Putting a cabinet into service, from the devices tab's tile. */
@RunWith(RobolectricTestRunner.class)
public class PutawayCabinetTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void submit(PutawayCabinetActivity screen, int refusal) {
        // Taps the bottom bar and expects the toast for the given string resource, showing the
        // form was refused at that point.
        AppRun.click(screen, R.id.llBottom);
        assertEquals(screen.getString(refusal), ShadowToast.getTextOfLatestToast());
    }


    /** Taps the first row of the popup shown last. */
    private void pickInPopup() {
        // Takes the application's latest popup, so this must run right after the tap that opens
        // it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        DeviceRun.tapRow(content.findViewById(R.id.rcv_content), 0);
    }

    /** The hour and minute the picker shows. */
    private static String time(Dialog picker) {
        return ((PickerView) picker.findViewById(R.id.dpv_hour)).getSelectedItem() + ":"
                + ((PickerView) picker.findViewById(R.id.dpv_minute)).getSelectedItem();
    }

    /** Drags the wheel up, as a finger does, until it shows its next value. */
    private static void drag(PickerView wheel) {
        // Presses at y=300 and moves up 4 px per event until the selected item changes; for
        // example, 12 moves end at y=252. It then lifts the finger and runs the main looper for a
        // second so any settle animation ends before the value is read.
        String before = wheel.getSelectedItem();
        int y = 300;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        while (before.equals(wheel.getSelectedItem())) wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, y -= 4, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aScannedCabinetWithPhotosSiteAndCurrentGoesIntoService() throws Exception {
        OpsServer server = AppRun.server();
        DevicesFragment tab = DeviceRun.devicesTab();
        DeviceRun.tapTile(tab, "location");
        PutawayCabinetActivity screen = DeviceRun.next(PutawayCabinetActivity.class);

        submit(screen, R.string.putaway_cabinet_more_than_one_picture_tip);
        DeviceRun.galleryPhoto(screen, screen.findViewById(R.id.rvPhotos), folder);
        submit(screen, R.string.putaway_cabinet_sn_tip);
        AppRun.click(screen, R.id.ivScanSN);
        // A scanned link with serial XYZ0004 is refused with the same tip, while STA0004 below is
        // accepted.
        DeviceRun.scanned(screen, "https://x.example/c?sn=XYZ0004");
        submit(screen, R.string.putaway_cabinet_sn_tip);
        AppRun.click(screen, R.id.ivScanSN);
        DeviceRun.scanned(screen, "https://x.example/c?sn=STA0004");
        AppRun.click(screen, R.id.ivScanID);
        DeviceRun.scanned(screen, "https://x.example/c?pid=P1004");
        submit(screen, R.string.putaway_cabinet_address_tip);

        AppRun.click(screen, R.id.tvChooseSiteDesc);
        // The site list is started for a result, so the test starts it from the captured Intent
        // and later delivers its result to the screen by hand.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        SiteListActivity sites = (SiteListActivity) AppRun.start(request);
        // Three sites load; row 0 is the one whose address and coordinates are asserted next.
        AppRun.await(() -> sites.siteList.size() == 3);
        DeviceRun.tapRow((RecyclerView) sites.findViewById(R.id.rvSite), 0);
        assertTrue(sites.isFinishing());
        // Hands the list's result code and data back under the same request Intent the screen
        // sent.
        shadowOf(screen).receiveResult(request, shadowOf(sites).getResultCode(), shadowOf(sites).getResultIntent());
        AppRun.idle();
        assertEquals("1 Harbour Road", ((android.widget.TextView) screen.findViewById(R.id.etBatteryCabinetAddress)).getText().toString());
        // City keeps its label; the site's coordinates show on the control that picks them on the map
        assertEquals(screen.getString(R.string.site_edit_city), ((android.widget.TextView) screen.findViewById(R.id.tvChooseCityDesc)).getText().toString());
        assertEquals("114.050,22.540", ((android.widget.TextView) screen.findViewById(R.id.tvBatteryCabinetAddressDesc)).getText().toString());
        // With a site picked, the current is the next missing field.
        submit(screen, R.string.putaway_cabinet_current_tip);
        // the site's photo is replaced by one of the cabinet
        AppRun.click(DeviceRun.row(screen.findViewById(R.id.rvPhotos), 0).findViewById(R.id.ivDeletePhoto));
        DeviceRun.galleryPhoto(screen, screen.findViewById(R.id.rvPhotos), folder);

        // the site's hours are replaced by picked ones: a start, then an end a year and an hour on
        AppRun.click(DeviceRun.row(screen.findViewById(R.id.rvTimeQuantum), 0));
        // The same dialog is read again after the first confirm, so the start is captured before
        // that confirm and the end only after both drags.
        Dialog picker = ShadowDialog.getLatestDialog();
        String start = time(picker);
        AppRun.click(picker.findViewById(R.id.tv_confirm));
        drag(picker.findViewById(R.id.dpv_year));
        drag(picker.findViewById(R.id.dpv_hour));
        String end = time(picker);
        AppRun.click(picker.findViewById(R.id.tv_confirm));

        AppRun.click(screen, R.id.tvBatteryCabinetChargingDesc);
        // Row 0 of each popup is taken, first for charging and then for point type.
        pickInPopup();
        AppRun.click(screen, R.id.tvBatteryCabinetPointTypeDesc);
        pickInPopup();
        // the camera scanned is bound to STA0001: rebinding it is asked first
        AppRun.click(screen, R.id.ivScamSerialNumID);
        DeviceRun.scanned(screen, "V1\rCAM0001\rCC01\rEND");
        AppRun.click(screen, R.id.llBottom);
        // Submitting with a bound camera raises a confirm dialog; the wait polls until its confirm
        // button exists.
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogConfirm) != null);
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogConfirm));
        AppRun.await(screen::isFinishing);
        JsonObject cabinet = DeviceRun.cabinet(server, "STA0004");
        assertTrue(cabinet.get("shelved").getAsBoolean());
        assertEquals(1, cabinet.get("siteId").getAsInt());
        assertEquals("1 Harbour Road", cabinet.get("address").getAsString());
        assertEquals("13800000001", cabinet.get("claimedBy").getAsString());
        // Hours apply to all seven weekdays, 1 to 7, with the picked start and end joined by a
        // dash.
        assertEquals("1,2,3,4,5,6,7 " + start + "-" + end, cabinet.get("businessHours").getAsString());
        assertEquals("CAM0001", cabinet.get("cameraSn").getAsString());
        // The camera's old cabinet keeps a cameraSn key set to JSON null; a missing key would make
        // get return null and fail here.
        assertTrue(DeviceRun.cabinet(server, "STA0001").get("cameraSn").isJsonNull());
    }
}
