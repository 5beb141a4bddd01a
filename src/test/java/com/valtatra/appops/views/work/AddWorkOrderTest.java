/*
 * Creates a device-repair work order from the work tab and checks what the server stored. The form
 * is first submitted empty and with a title only to see its two refusals, then filled with a
 * description, a picked photo, a scanned cabinet, a fault type and a handler. pickPhoto, also used
 * by the list test, answers the gallery request with a real file so the upload runs.
 */
package com.valtatra.appops.views.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valtatra.appops.custom.CustomLeftRightArrowView;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.ui.home.fragment.WorkTabTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

import opsserver.OpsServer;

/** A new device-repair work order, from the work tab's "add" button. */
@RunWith(RobolectricTestRunner.class)
public class AddWorkOrderTest {
    /**
     * The folder holds the photo written by pickPhoto and is removed after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final OpsServer server = AppRun.server();

    /** Taps the photo grid's add tile and answers the gallery (PictureSelector) with one new photo. */
    static void pickPhoto(Activity on, RecyclerView photos, TemporaryFolder folder) throws Exception {
        // The photo file is real so the upload can read it.
        File photo = DeviceRun.jpeg(folder, "work.jpg");
        // Taps the grid's last tile: with no photos it is the only one, and after one photo the
        // count of two means the photo plus that tile.
        DeviceRun.tapRow(photos, photos.getAdapter().getItemCount() - 1);
        // Reads the gallery intent the tap started instead of running it, then hands back a result
        // in PictureSelector's own format.
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        shadowOf(on).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(picked))));
    }

    @Test
    public void aRepairOrderNeedsTitleAndTextAndThenCounts() throws Exception {
        HomeActivity home = WorkTabTest.workTab();
        // The work tab's count starts at 2 and must reach 3 once the new order exists.
        AppRun.await(() -> "2".equals(((TextView) home.findViewById(R.id.tv_work_count)).getText().toString()));
        AppRun.click(home, R.id.tv_add_work);
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_devices_error_work_order));
        Activity add = AppRun.follow();
        assertTrue(add instanceof AddWorkOrderActivity);

        // tap waits past the screens' debounce, so each refusal toast comes from its own tap.
        WorkOrderListTest.tap(add, R.id.tv_sure);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_title)).setText("Lock broken");
        WorkOrderListTest.tap(add, R.id.tv_sure);
        assertEquals("请选择文字描述", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_desc)).setText("Slot 5 lock");
        RecyclerView photos = add.findViewById(R.id.rvPhotos);
        pickPhoto(add, photos, folder);
        AppRun.await(() -> photos.getAdapter().getItemCount() == 2);
        WorkOrderListTest.tap(add, R.id.clr_scan);
        // The cabinet number is taken from the scanned URL's sn parameter.
        DeviceRun.scanned(add, "https://x.example/c?sn=STA0002");

        WorkOrderListTest.tap(add, R.id.clr_error_type);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the picker without moving it keeps its initial choice, shown as a slash-joined
        // path.
        AppRun.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Cabinet/Door/Door stuck", ((CustomLeftRightArrowView) add.findViewById(R.id.clr_error_type)).getRightText());
        WorkOrderListTest.tap(add, R.id.clr_deal);
        Activity pick = AppRun.follow();
        RecyclerView people = pick.findViewById(R.id.rvPersonLiable);
        AppRun.await(() -> people.getAdapter() != null && people.getAdapter().getItemCount() > 0);
        AppRun.click(people.getChildAt(0));
        AppRun.click(pick, R.id.tvOK);

        WorkOrderListTest.tap(add, R.id.tv_sure);
        AppRun.await(add::isFinishing);
        // Three orders are seeded, so index 3 is the one just created.
        JsonObject order = server.table("workOrders").get(3).getAsJsonObject();
        assertEquals("STA0002", order.get("sn").getAsString());
        // The server receives the fault path joined by commas, not slashes.
        assertEquals("Cabinet,Door,Door stuck", order.get("faultTypeStr").getAsString());
        assertEquals(0, order.get("type").getAsInt());
        // The image URL must point at the server's upload path, where a numeric directory holds
        // the picked file.
        assertTrue(order.getAsJsonArray("images").get(0).getAsString().matches(server.base + "files/\\d+/work.jpg"));
        AppRun.await(() -> "3".equals(((TextView) home.findViewById(R.id.tv_work_count)).getText().toString()));
    }
}
