/*
 * Covers the work order list reached from the work tab's cards: the to-do tab, batch finishing of
 * a ticked order with a photo, the filter dialog's sort, keyword, scanned SN and handler choices,
 * and the row menu's handler and cabinet shortcuts. Each test opens the list with openList, waits
 * for the server's rows, and reads the shown tab through shownList. tap sleeps past the screens'
 * wall-clock debounce, followAsADeviceDoes parcels an intent before starting it, and row finds a
 * laid-out row by title; the add and detail tests reuse several of them.
 */
package com.valtatra.appops.views.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.custom.CustomLeftRightArrowView;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.ui.home.fragment.WorkTabTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The work order list, opened from the work tab's cards. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderListTest {

    /**
     * Holds the photo that the batch test picks.
     */
    @org.junit.Rule
    public org.junit.rules.TemporaryFolder folder = new org.junit.rules.TemporaryFolder();

    private final opsserver.OpsServer server = AppRun.server();

    /** A tap half a second after the last in real time: the screens debounce on the wall clock. */
    public static void tap(Activity activity, int id) {
        try {
            // Sleeps 510 ms, just over the half-second window, so the tap is never dropped as a
            // repeat.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        AppRun.click(activity, id);
    }

    /** Starts the next activity with its extras marshalled, as the system passes them on a device. */
    static Activity followAsADeviceDoes() {
        android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writing and reading the intent back through a parcel means extras that cannot be
        // parcelled fail here, as they would between screens on a device.
        next.writeToParcel(parcel, 0);
        // Rewinds to the start so the read sees everything just written.
        parcel.setDataPosition(0);
        android.content.Intent copy = android.content.Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return AppRun.start(copy);
    }

    /** Opens the list from the card of the work tab. */
    static WorkOrderActivity openList(int card) {
        HomeActivity home = WorkTabTest.workTab();
        AppRun.click(home, card);
        Activity list = AppRun.follow();
        assertTrue(list instanceof WorkOrderActivity);
        return (WorkOrderActivity) list;
    }

    /** The rows of the shown tab's list, as texts. */
    static RecyclerView shownList(WorkOrderActivity list) {
        // ViewPager2's fragment adapter tags each page "f" plus its item id, here the current
        // position.
        androidx.fragment.app.Fragment page = list.getSupportFragmentManager().findFragmentByTag("f" + list.binding.viewPager.getCurrentItem());
        return page.getView().findViewById(R.id.rv_work_order);
    }

    /** The shown row of the order with the title. */
    static View row(RecyclerView rows, String title) {
        // Only laid-out children are searched; the error lists every shown text to help find the
        // failure.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRun.texts(rows.getChildAt(i)).contains(title)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + title + " in " + AppRun.texts(rows));
    }

    @Test
    public void toDoCardListsTheToDoOrders() {
        WorkOrderActivity list = openList(R.id.cl_to_do_work_order);
        // The to-do card opens the list on tab index 1.
        assertEquals(1, list.binding.viewPager.getCurrentItem());
        AppRun.await(() -> shownList(list).getAdapter().getItemCount() == 2);
        List<String> texts = AppRun.texts(shownList(list));
        assertTrue(texts.toString(), texts.contains("Cabinet door stuck"));
    }

    @Test
    public void batchModeFinishesTheTickedOrderWithAPhoto() throws Exception {
        WorkOrderActivity list = openList(R.id.cl_to_do_work_order);
        AppRun.await(() -> shownList(list).getAdapter().getItemCount() == 2);
        // The batch buttons sit three parents above the list, on its tab's page.
        View page = (View) shownList(list).getParent().getParent().getParent();
        AppRun.click(page.findViewById(R.id.tv_batch_process));
        AppRun.click(shownList(list).getChildAt(0).findViewById(R.id.img_select));
        AppRun.click(page.findViewById(R.id.tv_edit_batch_process));
        Activity batch = AppRun.follow();
        assertTrue(batch instanceof BatchProcessWorkOrderActivity);
        tap(batch, R.id.clr_order_state);
        // Picking the deal option changes the state field to the finish label.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_deal_work_order));
        assertEquals(batch.getString(R.string.str_finish_work_order_tab), ((CustomLeftRightArrowView) batch.findViewById(R.id.clr_order_state)).getRightText());
        tap(batch, R.id.clr_deal);
        Activity pick = AppRun.follow();
        RecyclerView people = pick.findViewById(R.id.rvPersonLiable);
        AppRun.await(() -> people.getAdapter() != null && people.getAdapter().getItemCount() > 0);
        AppRun.click(people.getChildAt(0));
        AppRun.click(pick, R.id.tvOK);
        assertEquals("ops", ((CustomLeftRightArrowView) batch.findViewById(R.id.clr_deal)).getRightText());
        ((android.widget.EditText) batch.findViewById(R.id.et_desc)).setText("Fixed the door");
        RecyclerView photos = batch.findViewById(R.id.rvPhotos);
        AddWorkOrderTest.pickPhoto(batch, photos, folder);
        AppRun.await(() -> photos.getAdapter().getItemCount() == 2);
        tap(batch, R.id.tv_sure);
        AppRun.await(batch::isFinishing);
        // The finished order leaves the to-do tab, so two rows become one.
        AppRun.await(() -> shownList(list).getAdapter().getItemCount() == 1);
        com.google.gson.JsonObject order = server.table("workOrders").get(0).getAsJsonObject();
        // The server records the order's new status, with the description and uploaded photo in
        // its first log entry.
        assertEquals(3, order.get("status").getAsInt());
        com.google.gson.JsonObject deal = order.getAsJsonArray("log").get(0).getAsJsonObject();
        assertEquals("Fixed the door", deal.get("remark").getAsString());
        assertTrue(deal.getAsJsonArray("images").get(0).getAsString().matches(server.base + "files/\\d+/work.jpg"));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void filterByKeywordThenByAHandlerPickedFromTheList() {
        WorkOrderActivity list = openList(R.id.cl_work_order);
        AppRun.await(() -> shownList(list).getAdapter().getItemCount() == 3);
        // STA0003's order made last: first of the newest, last by SN (the type's row 1)
        server.table("workOrders").get(2).getAsJsonObject().addProperty("createTime", 1765900000000L);
        tap(list, R.id.topRight);
        ((android.widget.Spinner) list.filterDialog.findViewById(R.id.spinner1)).setSelection(1);
        AppRun.click(list.filterDialog.findViewById(R.id.tv_filter));
        AppRun.await(() -> AppRun.texts(DeviceRun.row(shownList(list), 0)).contains("Cabinet door stuck"));
        tap(list, R.id.topRight);
        list.filterDialog.keywordEdit.setText("Charger");
        AppRun.click(list.filterDialog.findViewById(R.id.tv_filter));
        // The keyword leaves one matching order.
        AppRun.await(() -> shownList(list).getAdapter().getItemCount() == 1);
        assertTrue(AppRun.texts(shownList(list)).contains("Charger offline"));

        // an order with no handler, picked by "unassigned" (row 0), with lead's (row 2)
        com.google.gson.JsonObject free = server.table("workOrders").get(0).getAsJsonObject().deepCopy();
        free.addProperty("id", 4);
        free.addProperty("title", "Lock jammed");
        free.addProperty("dealerPhone", "");
        server.table("workOrders").add(free);
        tap(list, R.id.topRight);
        // The keyword is cleared so only the handler choice narrows the next filter.
        list.filterDialog.keywordEdit.setText("");
        AppRun.click(list.filterDialog.findViewById(R.id.tv_handler));
        // The handler screen is started from a parcelled copy of its intent, as on a device.
        Activity pick = followAsADeviceDoes();
        assertTrue(pick instanceof SelectHandlerActivity);
        RecyclerView people = pick.findViewById(R.id.rvPersonLiable);
        // The handler screen lists four rows, the unassigned row among them.
        AppRun.await(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 4);
        // Clearing all choices first makes the two taps below the only choices.
        tap(pick, R.id.tvSelectCancelAll);
        DeviceRun.tapRow(people, 0);  // by position: the rows were just rebound by cancel-all
        DeviceRun.tapRow(people, 2);
        tap(pick, R.id.tvOK);
        assertTrue(pick.isFinishing());
        AppRun.click(list.filterDialog.findViewById(R.id.tv_filter));
        // Two rows remain: lead's order and the new unassigned one.
        AppRun.await(() -> shownList(list).getAdapter().getItemCount() == 2);
        assertTrue(AppRun.texts(shownList(list)).containsAll(java.util.List.of("Screen cracked", "Lock jammed")));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void aScannedSnFilterNarrowsToThatCabinet() {
        WorkOrderActivity list = openList(R.id.cl_work_order);
        AppRun.await(() -> shownList(list).getAdapter().getItemCount() == 3);
        tap(list, R.id.topRight);
        AppRun.click(list.filterDialog.scanLayout);
        // The scanned URL's sn parameter fills the filter's SN field.
        DeviceRun.scanned(list, "https://x.example/c?sn=STA0003");
        assertEquals("STA0003", list.filterDialog.snEdit.getText().toString());
        AppRun.click(list.filterDialog.findViewById(R.id.tv_filter));
        AppRun.await(() -> shownList(list).getAdapter().getItemCount() == 1);
        assertTrue(AppRun.texts(shownList(list)).contains("Screen cracked"));
    }

    @Test
    public void aRowsMoreNarrowsToItsHandlerThenToItsCabinet() {
        WorkOrderActivity list = openList(R.id.cl_work_order);
        AppRun.await(() -> shownList(list).getAdapter().getItemCount() == 3);
        DeviceRun.tapGuarded(row(shownList(list), "Cabinet door stuck").findViewById(R.id.tv_work_order_more));
        DeviceRun.tapGuarded(ShadowDialog.getLatestDialog().findViewById(R.id.ll_query_handler_order));
        // The handler shortcut keeps the two orders of that row's handler, excluding the one with
        // the cracked screen.
        AppRun.await(() -> shownList(list).getAdapter().getItemCount() == 2);
        assertFalse(AppRun.texts(shownList(list)).contains("Screen cracked"));

        DeviceRun.tapGuarded(row(shownList(list), "Charger offline").findViewById(R.id.tv_work_order_more));
        DeviceRun.tapGuarded(ShadowDialog.getLatestDialog().findViewById(R.id.ll_query_equipment_work_order));
        // The cabinet shortcut keeps only that row's cabinet order.
        AppRun.await(() -> shownList(list).getAdapter().getItemCount() == 1);
        assertTrue(AppRun.texts(shownList(list)).contains("Charger offline"));
    }
}
