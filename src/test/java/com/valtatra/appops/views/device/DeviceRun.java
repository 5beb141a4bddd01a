package com.valtatra.appops.views.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;

import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import opsserver.OpsServer;

/** The devices tab as a person reaches it, and the scanner's answer as the capture screen gives it. */
public final class DeviceRun {
    private DeviceRun() {
    }

    /** Signs in, starts the app and opens the devices tab. */
    public static DevicesFragment devicesTab() {
        AppRun.signedIn("13800000001", "YW");
        // a phone whose user allowed the app these before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE);
        AppRun.launch();
        HomeActivity home = (HomeActivity) AppRun.follow();
        AppRun.click(home, R.id.home_indicator_devices);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DevicesFragment) return (DevicesFragment) f;
        }
        throw new AssertionError("no devices tab");
    }

    /** Lays a list out on a phone-sized area, so its rows exist to be tapped. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The row's view as the screen laid it out, or as laid out here when the screen left the list no room. */
    public static View row(RecyclerView list, int position) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) holder = laidOut(list).findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    public static void tapRow(RecyclerView list, int position) {
        AppRun.click(row(list, position));
    }

    /** A small JPEG photo in the folder. */
    public static File jpeg(TemporaryFolder folder, String name) throws Exception {
        File photo = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** Picks a new photo from the gallery through the photo list's add tile and the picture sheet. */
    public static void galleryPhoto(Activity screen, RecyclerView photos, TemporaryFolder folder) throws Exception {
        tapRow(photos, photos.getAdapter().getItemCount() - 1);
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.picture_bt));
        File photo = jpeg(folder, "p" + System.nanoTime() + ".jpg");
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRun.idle();
    }

    /** Taps the tile with the code. */
    public static void tapTile(DevicesFragment tab, String code) {
        RecyclerView grid = tab.getView().findViewById(R.id.rvWorkbench);
        for (int i = 0; i < tab.itemList.size(); i++) {
            if (tab.itemList.get(i).getCode().equals(code)) {
                tapRow(grid, i);
                return;
            }
        }
        throw new AssertionError("no tile " + code);
    }

    /** The activity the app asked for last, checked to be of the type, started. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent peek = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (peek != null && peek.getComponent() == null) throw new AssertionError("started " + peek);
        Activity next = AppRun.follow();
        if (!type.isInstance(next)) throw new AssertionError("expected " + type.getSimpleName() + " but got " + next);
        return type.cast(next);
    }

    /** Taps a view whose screen drops taps closer than half a second on the wall clock (ClickGuard, the base activity). */
    public static void tapGuarded(View view) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        AppRun.click(view);
    }

    /** The Intent of the activity the app asked for last, checked to name the class; not started. */
    public static Intent nextIntent(Class<?> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + next);
        }
        return next;
    }

    /** Answers the scan the activity started (for itself or a fragment) with the code. */
    public static void scanned(Activity from, String code) {
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (request == null) request = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals("com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity", request.getComponent().getClassName());
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, code));
        AppRun.idle();
    }

    /** The server's row of the table whose "sn" is the given one. */
    public static JsonObject row(OpsServer server, String table, String sn) {
        for (JsonElement e : server.table(table)) {
            if (sn.equals(e.getAsJsonObject().get("sn").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no " + sn + " in " + table);
    }

    public static JsonObject cabinet(OpsServer server, String sn) {
        return row(server, "cabinets", sn);
    }

    public static JsonObject battery(OpsServer server, String sn) {
        return row(server, "batteries", sn);
    }
}
