/*
 * Tests punching in from the work tab, from the first camera screen through to the stored
 * attendance record. After confirming on PunchCardActivity, the test works on
 * PunchCardMorePhotoActivity. There it adds one photo by answering the screen's camera request,
 * adds one cabinet SN by scan and one by typing, sets a remark and submits. cameraApp stands in
 * for the camera app: it serves a JPEG and a one-row cursor at the output URI the screen asked
 * for, then delivers RESULT_OK. The final assertions read the record the server stored.
 */
package com.valtatra.appops.ui.home.punchcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.ui.home.fragment.WorkTabTest;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.work.WorkOrderListTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;

import opsserver.OpsServer;

/** Punching in from the work tab: the camera, then the clock-in screen with photos, cabinet SNs, address and remark. */
@RunWith(RobolectricTestRunner.class)
public class PunchCardTest {
    /**
     * JUnit creates and deletes this folder around each test; it holds the JPEG that the fake
     * camera hands back.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit builds a new instance for each test method, so each test gets the server from its own
     * AppRun.server() call.
     */
    private final OpsServer server = AppRun.server();

    /** Answers the photo request the screen made, as the phone's camera app and media store do. */
    private void cameraApp(Activity screen) throws Exception {
        // Takes the oldest unanswered startActivityForResult of the screen; if the screen started
        // none, the null result makes this line throw.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        // The screen chose where the photo goes; only this URI is stubbed below, so the app must
        // read the photo back from it.
        Uri out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = DeviceRun.jpeg(folder, "IMG_2.jpg");
        // The supplier opens a new stream on each read; the checked FileNotFoundException is
        // rethrown unchecked because a supplier lambda cannot throw it.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(out, () -> {
            try {
                return new FileInputStream(photo);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        // Any column looked up maps to index 0, and every string read returns the photo's name, so
        // a display-name query on the URI yields "IMG_2.jpg".
        shadowOf(screen.getContentResolver()).setCursor(out, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public String getString(int column) {
                return photo.getName();
            }

            // Nothing to release; an empty close keeps the app's cursor cleanup from failing.
            @Override
            public void close() {
            }
        });
        // No result data is passed: the photo is reachable only through the registered URI.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);
        AppRun.idle();
    }

    @Test
    public void photosAndCabinetsArePunched() throws Exception {
        HomeActivity home = WorkTabTest.workTab();
        AppRun.click(home, R.id.tv_punch);
        Activity camera = AppRun.follow();
        assertTrue(camera instanceof PunchCardActivity);
        WorkOrderListTest.tap(camera, R.id.ivConfirm);
        // The camera screen finishes itself once confirmed, and the next started activity is the
        // photo screen.
        AppRun.await(camera::isFinishing);
        PunchCardMorePhotoActivity more = (PunchCardMorePhotoActivity) AppRun.follow();
        RecyclerView photos = more.findViewById(R.id.rvPhotos);
        // The list starts at two items, and one camera shot brings it to three.
        assertEquals(2, photos.getAdapter().getItemCount());

        DeviceRun.tapRow(photos, 0);
        cameraApp(more);
        assertEquals(3, photos.getAdapter().getItemCount());
        DeviceRun.tapGuarded(more.findViewById(R.id.tvScanSn));
        // The scanned code carries the pid P1002, and the typed SN follows.
        DeviceRun.scanned(more, "https://x.example/c?pid=P1002");
        WorkOrderListTest.tap(more, R.id.tvEditSn);
        ((EditText) more.editSnPop.getContentView().findViewById(R.id.etInput)).setText("sta0004");
        AppRun.click(more.editSnPop.getContentView().findViewById(R.id.tvOK));
        // snList reaches two only once both the scanned SN and the typed one are in.
        AppRun.await(() -> more.snList.size() == 2);
        ((EditText) more.findViewById(R.id.etInput)).setText("Morning round");
        WorkOrderListTest.tap(more, R.id.llBottom);
        AppRun.await(more::isFinishing);

        // The test reads index 4 of the attendance table as the record this punch created.
        JsonObject punch = server.table("attendance").get(4).getAsJsonObject();
        assertEquals("Morning round", punch.get("explanation").getAsString());
        // The SN typed in lower case, "sta0004", is stored as "STA0004", after the scanned one and
        // joined by a comma.
        assertEquals("STA0002,STA0004", punch.get("sn").getAsString());
        // pictureUrl is one comma-joined string, so splitting it counts the uploaded photos.
        assertEquals(2, punch.get("pictureUrl").getAsString().split(",").length);
    }
}
