/*
 * Exercises the base-info part of the cabinet page for STA0001 in one run. It covers the shown
 * values and copy buttons, then edit mode with point type, map address and two new photos saved by
 * a PUT. It continues with the maintainer picker saving manager 2 on the server, and ends on the
 * layout records screen. The steps build on each other: the save waits on the server log, and the
 * maintainer screen's result is relayed by hand before the page shows it. Helpers find views in
 * popup windows and write a small PNG for the picture results.
 */
package com.valtatra.appops.views.device.cabinetdetail.baseinfo;

import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.items;
import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.open;
import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.google.gson.JsonObject;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.cabinet.SelectAddressMapActivity;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;
import com.valtatra.appops.views.device.cabinetdetail.baseinfo.personliable.SelectPersonLiableActivity;
import com.valtatra.appops.views.device.cabinetdetail.layoutrecord.LayoutRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import opsserver.OpsServer;

/** The cabinet's base info: shown and copied; edited (address, point type, photo, hours) and saved; maintainers; layout records. */
@RunWith(RobolectricTestRunner.class)
public class CabinetBaseInfoTest {

    /** The view with the id in the windows shown last (popups included). */
    @SuppressWarnings("unchecked")
    public static View shown(int id) throws Exception {
        // Runs the main looper for a second so popups and dialogs are attached. It then reads
        // WindowManagerGlobal's private list of root views by reflection and searches them newest
        // first, returning the first match that is shown, or throwing an AssertionError naming the
        // id.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(WindowManagerGlobal.getInstance());
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), id);
            if (v != null && v.isShown()) return v;
        }
        throw new AssertionError("no shown view " + id);
    }

    /** A popup's window hides its content from findViewById, so the children are walked. */
    static View find(View view, int id) {
        // Returns the first match in depth-first order, the view itself before its children, or
        // null when there is none.
        if (view.getId() == id) return view;
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    static Uri picture() throws Exception {
        // Each call writes the same cabinet.png in the cache folder, so both picks hand over the
        // same file name.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cabinet.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 20 by 20 ARGB bitmap compressed to PNG at quality 100.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static List<String> maintainers(View root) {
        // The flexbox list holds one item whose texts are the maintainers; laying it out and
        // idling makes its rows exist before the texts are read.
        assertEquals(1, items(root, R.id.rvFlexBox));
        DeviceRun.laidOut(root.findViewById(R.id.rvFlexBox));
        AppRun.idle();
        return AppRun.texts(root.findViewById(R.id.rvFlexBox));
    }

    @Test
    public void showCopyEditSaveMaintainersAndRecords() throws Exception {
        OpsServer server = AppRun.server();
        CabinetDetailActivity page = open("STA0001", "P1001");
        View root = page.getWindow().getDecorView();
        CabinetBaseInfoFragment info = page.baseInfoFragment;
        AppRun.await(() -> AppRun.texts(root).contains("Standard"));
        // Once "Standard" shows, the pid and current are checked in the same pass.
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).containsAll(List.of("P1001", "1.0A")));
        assertEquals(List.of("ops (13800000001)"), maintainers(root));
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        AppRun.click(page, R.id.tvSnCopy);
        assertEquals("STA0001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        AppRun.click(page, R.id.tvPidCopy);
        assertEquals("P1001", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Edit: point type, address from the map, a photo, then save.
        AppRun.click(page, R.id.tvBaseInfoPhotoEdit);
        AppRun.click(page, R.id.tvPointType);
        // tapRow looks up the list by id under a root, so the popup list's parent serves as that
        // root.
        tapRow((View) shown(R.id.rcv_content).getParent(), R.id.rcv_content, 1);
        AppRun.click(page, R.id.ivLocate);
        Activity map = DeviceRun.next(SelectAddressMapActivity.class);
        View mapRoot = map.getWindow().getDecorView();
        AppRun.await(() -> items(mapRoot, ((SelectAddressMapActivity) map).getRecyclerView().getId()) > 0);
        tapRow(mapRoot, ((SelectAddressMapActivity) map).getRecyclerView().getId(), 0);
        // After the address text is tapped, the info's name input holds the address, which must
        // contain a comma.
        AppRun.click(((SelectAddressMapActivity) map).binding.addressText);
        String address = info.binding.nameInput.getText().toString();
        assertTrue(address, address.contains(","));
        // The photo list starts with one row; each picture delivered adds a row, going from 1 to 2
        // to 3.
        assertEquals(1, items(root, R.id.rvPhotos));
        tapRow(root, R.id.rvPhotos, 0);
        AppRun.click(shown(R.id.picture_bt));
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        // The pick is answered with RESULT_OK and the PNG's file Uri.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture()));
        AppRun.idle();
        assertEquals(2, items(root, R.id.rvPhotos));
        // The second pick goes through row 1, the last row after the first picture was added.
        tapRow(root, R.id.rvPhotos, 1);
        AppRun.click(shown(R.id.picture_bt));
        pick = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture()));
        AppRun.idle();
        assertEquals(3, items(root, R.id.rvPhotos));
        AppRun.click(page, R.id.tvBaseInfoPhotoSave);
        JsonObject cab = DeviceRun.cabinet(server, "STA0001");
        // The save counts as done once the new point type's label shows and the server has logged
        // a PUT.
        AppRun.await(() -> AppRun.texts(root).contains("Flagship") && server.log.toString().contains("PUT"));
        // Row 1 of the point-type popup is stored as label 2.
        assertEquals(2, cab.get("label").getAsInt());
        assertEquals(address, cab.get("address").getAsString());
        // the two photos, named alike by the app, at two URLs
        String[] photos = cab.get("imgs").getAsString().split(",");
        assertEquals(2, photos.length);
        assertNotEquals(photos[0], photos[1]);
        // Saving leaves edit mode, so the edit button shows again.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvBaseInfoPhotoEdit).getVisibility());
        assertEquals(address, info.binding.nameInput.getText().toString());

        // Maintainers: pick "lead" instead, saved on the server and shown on return.
        AppRun.click(page, R.id.tvPersonLiable);
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        // The maintainer picker is started for a result, so it is started here from its Intent and
        // its result is relayed below.
        SelectPersonLiableActivity people = (SelectPersonLiableActivity) AppRun.start(request.intent);
        View peopleRoot = people.getWindow().getDecorView();
        // Three people are listed; row 1 is the one later shown as lead.
        AppRun.await(() -> items(peopleRoot, R.id.rvPersonLiable) == 3);
        tapRow(peopleRoot, R.id.rvPersonLiable, 1);
        AppRun.click(people, R.id.tvOK);
        AppRun.await(people::isFinishing);
        // The server already holds manager 2 once the picker finishes, before the page gets the
        // result.
        assertEquals("2", cab.getAsJsonArray("managers").get(0).getAsString());
        shadowOf(page).receiveResult(request.intent, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        AppRun.idle();
        // The page shows the new maintainer only after the relayed result.
        assertEquals(List.of("lead (13800000002)"), maintainers(root));

        AppRun.click(page, R.id.tvLayoutTime);
        Activity records = DeviceRun.next(LayoutRecordActivity.class);
        View recordRoot = records.getWindow().getDecorView();
        // Exactly one layout record must load, and its text carries the cabinet's address.
        AppRun.await(() -> items(recordRoot, ((LayoutRecordActivity) records).getRecyclerView().getId()) == 1);
        assertTrue(AppRun.texts(recordRoot).toString().contains("address Harbour Road, Futian, Shenzhen"));
    }
}
