/*
 * Covers the BD visit screen for a new visit and for editing one from the visit records. The
 * helpers reach each picker the way a user would. answer starts the screen the form asked a result
 * of, lets a lambda act on it and feeds its result back, while outside hands a result straight
 * back as an outside app would. The tests check the save's validation order, the rows the server
 * stores in its visits table, and how the records list shows an edited visit and someone else's.
 */
package com.valtatra.appops.views.bd.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.cabinet.SelectAddressMapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Consumer;

import opsserver.OpsServer;

/** A new visit (to a customer or a cabinet) from the centre, and editing one from the visit records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class VisitDetailsTest {
    private OpsServer server;

    @Before
    public void setUp() {
        server = AppRun.server();
        AppRun.signedIn("13800000003", "BD");
    }

    /** The new-visit screen, from the centre's new clock-in entry. */
    static VisitDetailsActivity newVisit() {
        BdCenterFragment centre = BdCenterTest.page(BdCenterTest.home(), BdCenterFragment.class);
        AppRun.click(centre.getView().findViewById(R.id.rlNewClockIn));
        return (VisitDetailsActivity) AppRun.follow();
    }

    /** Starts the screen the app asked a result of, lets choose act there, and hands its result back. */
    static void answer(Activity from, Consumer<Activity> choose) {
        // Takes the request the form started for a result; its intent is also queued on the
        // application, and when it heads that queue (matched by filterEquals, which ignores
        // extras) it is removed so the next call reading the queue does not open it again.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        Intent pending = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (pending != null && pending.filterEquals(request.intent)) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The requested screen is really started so choose can act on it; its result code and
        // intent go back to the form once it has finished, and idle runs what the form does with
        // them.
        Activity to = AppRun.start(request.intent);
        choose.accept(to);
        AppRun.await(to::isFinishing);
        shadowOf(from).receiveResult(request.intent, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        AppRun.idle();
    }

    /** What an outside app (camera roll, scanner) hands back to the last request. */
    static void outside(Activity from, Intent data) {
        // No screen is started: the result is always RESULT_OK with the given data, and a form
        // that started nothing for a result leaves request null, so the next line throws.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(request.intent, Activity.RESULT_OK, data);
        AppRun.idle();
    }

    static void choose(VisitDetailsActivity visit, int option) {
        // tv6 opens the target-type dialog; option is the id of a row in it, such as llCustomer,
        // or llBattery, which goes on to the scanner.
        AppRun.click(visit.binding.tv6);
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(option));
    }

    /** The first place the map offers, picked; its snippet. */
    static String pickPlace(VisitDetailsActivity visit) {
        AppRun.click(visit.binding.tv2);
        SelectAddressMapActivity map = (SelectAddressMapActivity) AppRun.follow();
        BdCenterTest.clickRow(map.getRecyclerView(), 0);
        // The snippet is read from the adapter's first place after its row is tapped and before
        // addressText confirms the choice.
        String snippet = map.adapter14.getData().get(0).getPoiItem().getSnippet();
        AppRun.click(map.binding.addressText);
        return snippet;
    }

    static void readBy(VisitDetailsActivity visit, int row) {
        AppRun.click(visit.binding.tv5);
        // Row 0 of the reader list is the one shown as lead and stored as directorId 2 in the
        // tests below.
        answer(visit, a -> BdCenterTest.clickRow(((SelectReadActivity) a).getRecyclerView(), row));
    }

    static Uri picture() throws Exception {
        // Writes a 20 by 20 PNG to the cache directory, replacing any earlier one, and returns its
        // file Uri as a gallery result would carry it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "visit.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static RecyclerView visitList() {
        BdCenterFragment centre = BdCenterTest.page(BdCenterTest.home(), BdCenterFragment.class);
        AppRun.click(centre.binding.tvVisitNotes);
        VisitRecordActivity visits = (VisitRecordActivity) AppRun.follow();
        // Returns the list of the records screen's first tab.
        return VisitRecordTest.tab(visits, 0);
    }

    @Test
    public void aNewCustomerVisitWithAPhotoShowsInTheRecords() throws Exception {
        VisitDetailsActivity visit = newVisit();
        choose(visit, R.id.llCustomer);
        // Row 1 of the customer list is the second customer, stored below as customId c2.
        answer(visit, a -> BdCenterTest.clickRow(((BdUserListActivity) a).getRecyclerView(), 1));
        assertEquals("Market Couriers", visit.binding.tv6.getText().toString());
        readBy(visit, 0);
        assertEquals("lead", visit.binding.tv5.getText().toString());
        String snippet = pickPlace(visit);
        assertTrue(visit.binding.tv1.getText().toString().endsWith(snippet));
        visit.binding.etInput.setText("Talked about renewals");

        // A photo from the gallery, through the add tile's sheet.
        BdCenterTest.clickRow(visit.binding.rvDetails, 0);
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.picture_bt));
        outside(visit, new Intent().setData(picture()));
        assertEquals(2, visit.binding.rvDetails.getAdapter().getItemCount());

        AppRun.click(visit.binding.includedTitle.topRight);
        AppRun.await(visit::isFinishing);
        JsonArray visits = server.table("visits");
        // The newest visit is the last row of the table.
        JsonObject made = visits.get(visits.size() - 1).getAsJsonObject();
        assertEquals("c2", made.get("customId").getAsString());
        assertEquals("2", made.get("directorId").getAsString());
        assertEquals(visit.binding.tv1.getText().toString(), made.get("address").getAsString());
        assertEquals(1, made.getAsJsonArray("imgUrls").size());

        RecyclerView all = visitList();
        AppRun.await(() -> CustomerDetailTest.has(all, "Talked about renewals"));
    }

    @Test
    public void aVisitIsRefusedUntilItHasATargetAReaderAndAnAddress() {
        VisitDetailsActivity visit = newVisit();
        int before = server.table("visits").size();
        AppRun.click(visit.binding.includedTitle.topRight);
        // With nothing chosen, the first refusal asks for the visit target; each later one waits
        // on the next missing field in turn.
        AppRun.await(() -> visit.getString(R.string.select_clock_in_person).equals(ShadowToast.getTextOfLatestToast()));

        // A code that is not a cabinet's is refused; a cabinet's pid makes it a cabinet visit.
        choose(visit, R.id.llBattery);
        // A scanned URL without a pid is refused and llTop stays hidden; the next scan's pid value
        // is what tv7 shows.
        outside(visit, new Intent().putExtra(Intents.Scan.RESULT, "https://x.example/shop?id=9"));
        assertEquals("该二维码不是电柜二维码", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visit.binding.llTop.getVisibility());
        choose(visit, R.id.llBattery);
        outside(visit, new Intent().putExtra(Intents.Scan.RESULT, "https://x.example/q?pid=P1003"));
        assertEquals("P1003", visit.binding.tv7.getText().toString());
        AppRun.click(visit.binding.includedTitle.topRight);
        AppRun.await(() -> visit.getString(R.string.select_read_person).equals(ShadowToast.getTextOfLatestToast()));

        readBy(visit, 0);
        AppRun.click(visit.binding.includedTitle.topRight);
        AppRun.await(() -> visit.getString(R.string.select_address).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(visit.isFinishing());
        assertEquals(before, server.table("visits").size());

        pickPlace(visit);
        AppRun.click(visit.binding.includedTitle.topRight);
        AppRun.await(visit::isFinishing);
        // Index before is the first row added in this test.
        JsonObject made = server.table("visits").get(before).getAsJsonObject();
        assertEquals(2, made.get("type").getAsInt());
        // Type 2 marks a cabinet visit; its stored sn is the cabinet number, not the scanned pid.
        assertEquals("STA0003", made.get("sn").getAsString());
    }

    @Test
    public void anOwnVisitIsEditedFromTheRecordsAndMarkedUpdated() {
        RecyclerView all = visitList();
        AppRun.await(() -> CustomerDetailTest.has(all, "Cabinet visit"));
        assertFalse(CustomerDetailTest.has(all, "(已更新)"));
        // Row 0 is the user's own cabinet visit, which opens with the remark field disabled.
        BdCenterTest.clickRow(all, 0);
        VisitDetailsActivity visit = (VisitDetailsActivity) AppRun.follow();
        assertEquals("STA0003", visit.binding.tv7.getText().toString());
        assertFalse(visit.binding.etInput.isEnabled());

        // The first tap switches the screen into editing and relabels the button commit; the next
        // tap saves.
        AppRun.click(visit.binding.includedTitle.topRight);
        assertEquals(visit.getString(R.string.commit), visit.binding.includedTitle.topRight.getText().toString());
        visit.binding.etInput.setText("Cabinet moved");
        // A save the server refuses (the visit is gone meanwhile) keeps the screen and says why.
        JsonObject row = server.table("visits").get(1).getAsJsonObject();
        JsonElement id = row.get("id");
        row.addProperty("id", "gone");
        AppRun.click(visit.binding.includedTitle.topRight);
        AppRun.await(() -> "No such visit".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(visit.isFinishing());
        row.add("id", id);
        AppRun.click(visit.binding.includedTitle.topRight);
        AppRun.await(visit::isFinishing);
        assertEquals("Cabinet moved", server.table("visits").get(1).getAsJsonObject().get("remark").getAsString());
        // Editing the remark keeps the visit's type 2.
        assertEquals(2, server.table("visits").get(1).getAsJsonObject().get("type").getAsInt());

        // Someone else's visit opens read-only.
        RecyclerView again = visitList();
        AppRun.await(() -> CustomerDetailTest.has(again, "(已更新)") && CustomerDetailTest.has(again, "Cabinet moved"));
        // Row 2 is a visit by another user: its remark loads but the commit button is hidden.
        BdCenterTest.clickRow(again, 2);
        VisitDetailsActivity other = (VisitDetailsActivity) AppRun.follow();
        assertEquals("First contact", other.binding.etInput.getText().toString());
        assertEquals(View.GONE, other.binding.includedTitle.topRight.getVisibility());
    }
}
