/*
 * Drives the BD report screens: the list opened from the centre with its tabs, search and filter,
 * a report's details, and the report form reached from a message in the mine tab's message centre.
 * fromMessage opens the form from a message row, and commit confirms the submit dialog and waits
 * for the form to close. filter drives the filter screen, and shownAgain reruns a tab's resume
 * reload. Checks read the server's reports table by id through report() or count entries in its
 * request log, so each test depends on the table's seeded order.
 */
package com.valtatra.appops.views.bd.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.mine.MessageCenterActivity;
import com.valtatra.appops.views.mine.MineFragment;
import com.valtatra.appops.views.mine.MineTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import opsserver.OpsServer;

/** Reports from the centre's link: the list, then one report's details; filling one in from its message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ReportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private OpsServer server;

    @Before
    public void setUp() {
        server = AppRun.server();
        AppRun.signedIn("13800000003", "BD");
    }

    /** The BD user's message centre, from the mine tab; the report the row's message names opens. */
    static ReportActivity fromMessage(int row) {
        // Signing in again through the mine tab uses the same BD account as setUp; the count of
        // two waits until both messages are listed, row 0 opening the due report and row 1 the one
        // already submitted.
        MineFragment mine = MineTest.mineTab("13800000003", "BD");
        AppRun.click(mine.getView().findViewById(R.id.llMessageCenter));
        MessageCenterActivity center = (MessageCenterActivity) MineTest.follow();
        AppRun.await(() -> center.adapter20.getItemCount() == 2);
        BdCenterTest.clickRow(center.getRecyclerView(), row);
        Activity next = MineTest.awaitNext();
        assertTrue(next instanceof ReportActivity);
        return (ReportActivity) next;
    }


    /** Taps commit; the dialog asks with the given question and is confirmed. */
    private static void commit(ReportActivity report, String question) {
        // The title bar's right button is the commit; the question text tells a first submit from
        // a change to one already sent, and waiting for the screen to finish lets the save
        // complete before the caller reads the table.
        AppRun.click(report.binding.titleBar.topRight);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(ask.getWindow().getDecorView()).contains(question));
        AppRun.click(ask.findViewById(R.id.tvDialogConfirm));
        AppRun.await(report::isFinishing);
    }

    private JsonObject report(int id) {
        // Report ids start at 1 and rows are stored in id order, so id 1 is index 0 and the added
        // id 3 sits at index 2.
        return server.table("reports").get(id - 1).getAsJsonObject();
    }

    @Test
    public void listThenDetails() {
        BdCenterFragment centre = BdCenterTest.page(BdCenterTest.home(), BdCenterFragment.class);
        AppRun.click(centre.binding.tvReport);
        ReportListActivity reports = (ReportListActivity) AppRun.follow();
        RecyclerView all = VisitRecordTest.tab(reports, 0);
        AppRun.await(() -> AppRun.texts(all).contains("2025-12-14 17:20:00"));
        assertTrue(AppRun.texts(all).contains("Daily report"));

        BdCenterTest.clickRow(all, 1);
        Activity detail = AppRun.follow();
        assertTrue(detail instanceof ReportDetailsActivity);
        AppRun.await(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("Visited 2 customers"));
    }

    @Test
    public void aDueReportIsFilledWithCopiesAndAPhotoThenListedAsSubmitted() throws Exception {
        ReportActivity report = fromMessage(0);
        AppRun.await(() -> report.binding.tvContentValue.getText().toString().equals("lead"));
        assertEquals("2025-12-15 18:00:00", report.binding.tvName.getText().toString());
        report.binding.etTitle.setText("Met 3 agents");
        report.binding.etName.setText("Stock is short");

        AppRun.click(report.binding.tvVisitNum);
        SelectMoreBdActivity copies = (SelectMoreBdActivity) AppRun.follow();
        AppRun.await(() -> copies.getRecyclerView().getAdapter().getItemCount() == 2);
        // Picking the first person and confirming closes the picker at once and puts that name in
        // the copy field; the server later stores it as copyId 2.
        BdCenterTest.clickRow(copies.getRecyclerView(), 0);
        AppRun.click(copies.binding.btFilter);
        assertTrue(copies.isFinishing());
        assertEquals("lead", report.binding.tvVisitNum.getText().toString());
        DeviceRun.galleryPhoto(report, report.binding.rv, folder);

        commit(report, "是否确认提交汇报");
        JsonObject due = report(1);
        // Status moves from 0, as the cancel test still sees it, to 1 once submitted.
        assertEquals(1, due.get("status").getAsInt());
        assertEquals("2", due.get("copyId").getAsString());
        assertEquals("Met 3 agents", due.get("workSummary").getAsString());
        assertEquals("Stock is short", due.get("problem").getAsString());
        // A URL under the server's files path shows the photo was uploaded first and its returned
        // address sent with the report.
        assertTrue(due.get("imgUrl").getAsString().startsWith(server.base + "files/"));

        // Written by me: the list shows it with the new time, and its details with what was written.
        BdCenterFragment centre = BdCenterTest.page(BdCenterTest.home(), BdCenterFragment.class);
        AppRun.click(centre.binding.tvReport);
        ReportListActivity reports = (ReportListActivity) AppRun.follow();
        // Position 2 is the third tab, the one for reports written by the signed-in user.
        RecyclerView mine = VisitRecordTest.show(reports, reports.binding.viewPager, 2);
        // The update time set by the server on submit identifies the row, since it is new for this
        // report.
        String time = due.get("updateTime").getAsString();
        AppRun.await(() -> AppRun.texts(mine).contains(time));
        // Each row yields four texts in texts(mine), so the time's index divided by 4 gives its
        // row: an index of 9 falls in row 2.
        BdCenterTest.clickRow(mine, AppRun.texts(mine).indexOf(time) / 4);
        Activity detail = AppRun.follow();
        assertTrue(detail instanceof ReportDetailsActivity);
        AppRun.await(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("Met 3 agents"));
    }

    @Test
    public void aSubmittedReportIsModifiedKeepingItsCopies() throws Exception {
        ReportActivity report = fromMessage(1);
        AppRun.await(() -> report.binding.etTitle.getText().toString().equals("Visited 2 customers"));
        assertEquals("lead", report.binding.tvVisitNum.getText().toString());
        report.binding.etName.setText("Two agents out of stock");
        // its stored photo, loaded, then one more: both sent again, each at its own URL
        AppRun.await(() -> report.binding.rv.getAdapter().getItemCount() == 2);
        DeviceRun.galleryPhoto(report, report.binding.rv, folder);

        commit(report, "您已提交过此次汇报，是否修改");
        JsonObject sent = report(2);
        // The comma-joined imgUrl carries both photos; distinct entries show the new one was
        // uploaded and not the stored one sent twice.
        String[] photos = sent.get("imgUrl").getAsString().split(",");
        assertEquals(2, photos.length);
        assertNotEquals(photos[0], photos[1]);
        assertEquals("Two agents out of stock", sent.get("problem").getAsString());
        assertEquals("Visited 2 customers", sent.get("workSummary").getAsString());
        // copyId is still 2 although the copy picker was never opened.
        assertEquals("2", sent.get("copyId").getAsString());
    }

    /** The tab's list after the screen shows again (the tabs reload on resume). */
    static RecyclerView shownAgain(androidx.fragment.app.FragmentActivity reports, int position) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position by default; calling onPause and onResume directly reruns the tab's resume
        // reload without leaving the screen.
        androidx.fragment.app.Fragment tab = reports.getSupportFragmentManager().findFragmentByTag("f" + position);
        tab.onPause();
        tab.onResume();
        return VisitRecordTest.tab(reports, position);
    }

    /** The filter screen from the list's filter tab: read status (spinner position), then an optional range. */
    static void filter(ReportListActivity reports, int readStatus, int fromDaysAgo, int toDaysAgo) {
        AppRun.click(reports.binding.tvTab2);
        VisitRecordFilterActivity filter = (VisitRecordFilterActivity) AppRun.follow();
        // Spinner position 2 selects read reports and 1 unread ones, as the tests below use them;
        // idle lets the selection reach the screen before the range is picked.
        filter.binding.spinner.setSelection(readStatus);
        AppRun.idle();
        // A fromDaysAgo of 0 skips the range; otherwise the start day is tapped before the end,
        // for example 3 and 1 for three days ago through yesterday.
        if (fromDaysAgo > 0) {
            AppRun.click(filter.binding.subtitleText);
            AppRun.click(BdCenterTest.dayBefore(fromDaysAgo));
            AppRun.click(BdCenterTest.dayBefore(toDaysAgo));
        }
        AppRun.click(filter.binding.confirmButton);
        assertTrue(filter.isFinishing());
    }

    @Test
    public void tabsSearchAndFilterNarrowTheLeadsList() {
        AppRun.signedIn("13800000002", "BD");
        // A weekly report the lead has read, for a period two days before the machine's clock.
        JsonObject weekly = report(2).deepCopy();
        weekly.addProperty("id", 3);
        weekly.addProperty("ruleId", 2);
        // Two days back is 2 times 86400000 ms, formatted in the default time zone, so a range
        // from three days ago to yesterday covers it.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 2 * 86400000L));
        weekly.addProperty("startTime", day + " 00:00:00");
        weekly.addProperty("endTime", day + " 23:59:59");
        // Adding user id 2 to readBy marks the report read for the signed-in lead, which keeps it
        // off the unread tab.
        weekly.getAsJsonArray("readBy").add("2");
        server.table("reports").add(weekly);
        BdCenterFragment centre = BdCenterTest.page(BdCenterTest.home(), BdCenterFragment.class);
        AppRun.click(centre.binding.tvReport);
        ReportListActivity reports = (ReportListActivity) AppRun.follow();
        RecyclerView all = VisitRecordTest.tab(reports, 0);
        AppRun.await(() -> BdCenterTest.rows(all).contains("Weekly report") && BdCenterTest.rows(all).contains("Daily report"));
        RecyclerView unread = VisitRecordTest.show(reports, reports.binding.viewPager, 1);
        AppRun.await(() -> BdCenterTest.rows(unread).contains("Daily report"));
        assertFalse(BdCenterTest.rows(unread).contains("Weekly report"));

        // The search runs on every tab.
        RecyclerView shown = VisitRecordTest.show(reports, reports.binding.viewPager, 0);
        reports.binding.searchEdit.setText("week");
        // The search is started by sending the keyboard's search action after setting the text.
        reports.binding.searchEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRun.await(() -> !BdCenterTest.rows(shown).contains("Daily report"));
        assertTrue(BdCenterTest.rows(shown).contains("Weekly report"));
        // The unread tab empties: the matching weekly report is read and the unread daily one does
        // not match.
        AppRun.await(() -> unread.getAdapter().getItemCount() == 0);
        reports.binding.searchEdit.setText("");
        reports.binding.searchEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRun.await(() -> BdCenterTest.rows(shown).contains("Daily report"));

        // On the all tab: read ones from three days ago to yesterday, then unread ones of any day.
        filter(reports, 2, 3, 1);
        assertEquals("已读", reports.binding.tvTab3.getText().toString());
        assertEquals(View.VISIBLE, reports.binding.layoutA.getVisibility());
        // The tab is resumed again because its filter is applied on the resume reload.
        RecyclerView read = shownAgain(reports, 0);
        AppRun.await(() -> !BdCenterTest.rows(read).contains("Daily report"));
        assertTrue(BdCenterTest.rows(read).contains("Weekly report"));
        // A filter without dates drops the range chosen before (no date left to parse).
        filter(reports, 1, 0, 0);
        assertEquals("", reports.binding.tvTab4.getText().toString());
        RecyclerView unreadAnyDay = shownAgain(reports, 0);
        AppRun.await(() -> BdCenterTest.rows(unreadAnyDay).contains("Daily report"));
        assertFalse(BdCenterTest.rows(unreadAnyDay).contains("Weekly report"));

        // Reset: every report again, and the filter bar goes.
        AppRun.click(reports.binding.avatarImage);
        RecyclerView reset = VisitRecordTest.tab(reports, 0);
        AppRun.await(() -> BdCenterTest.rows(reset).contains("Weekly report") && BdCenterTest.rows(reset).contains("Daily report"));
        assertEquals(View.GONE, reports.binding.layoutA.getVisibility());
    }

    @Test
    public void aCancelledCommitAndAnIllegalSearchSendNothing() {
        ReportActivity report = fromMessage(0);
        AppRun.await(() -> report.binding.tvContentValue.getText().toString().equals("lead"));
        AppRun.click(report.binding.titleBar.topRight);
        // Cancelling the dialog must leave the form open and the stored status at 0.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogCancel));
        assertFalse(report.isFinishing());
        assertFalse(server.log.contains("POST report"));
        assertEquals(0, report(1).get("status").getAsInt());

        // A keyword of "%" alone is refused before any request.
        BdCenterFragment centre = BdCenterTest.page(BdCenterTest.home(), BdCenterFragment.class);
        AppRun.click(centre.binding.tvReport);
        ReportListActivity reports = (ReportListActivity) AppRun.follow();
        RecyclerView all = VisitRecordTest.tab(reports, 0);
        // Both rows loading first means the initial list request is already counted.
        AppRun.await(() -> all.getAdapter().getItemCount() == 2);
        long asked = server.log.stream().filter("GET report/list"::equals).count();
        reports.binding.searchEdit.setText("%");
        reports.binding.searchEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // idle runs pending work so a request, if any were sent, would reach the log before the
        // count.
        AppRun.idle();
        assertEquals("非法字符", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(asked, server.log.stream().filter("GET report/list"::equals).count());
    }
}
