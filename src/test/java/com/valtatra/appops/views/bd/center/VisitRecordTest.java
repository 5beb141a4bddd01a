/*
 * Drives the visit-record screens as a signed-in BD against a fresh in-process OpsServer, reaching
 * them through the centre page's visit-notes link. Each test clicks that link, follows the started
 * activity, then waits on the first tab's list until a known name appears before asserting
 * anything. The tab and show helpers find a pager page by the fragment tag "f" plus its position
 * and hand back that page's RecyclerView. Checks read both the rendered row texts and the server's
 * own tables, so a tap's effect is confirmed on the server side.
 */
package com.valtatra.appops.views.bd.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valtatra.appops.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import opsserver.OpsServer;

/** Visit records from the centre's link: the tabs, and opening an unread note. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class VisitRecordTest {
    /**
     * Kept from setUp so a test can read the tables the app writes to.
     */
    private OpsServer server;

    /**
     * Each test starts from a new server, with the BD sign-in made after it.
     */
    @Before
    public void setUp() {
        server = AppRun.server();
        AppRun.signedIn("13800000003", "BD");
    }

    /**
     * Polls until the pager has added the page tagged "f" plus the position; the cast assumes
     * every page is a BaseNormalListVFragment, so a page of another type fails with a
     * ClassCastException.
     */
    static RecyclerView tab(androidx.fragment.app.FragmentActivity a, int position) {
        AppRun.await(() -> a.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return ((com.base.common.base.mvvm.BaseNormalListVFragment<?, ?>) a.getSupportFragmentManager().findFragmentByTag("f" + position)).getRecyclerView();
    }

    /** Shows the tab as a swipe does; its list once the tab has resumed and the reload that starts is handled. */
    static RecyclerView show(androidx.fragment.app.FragmentActivity a, androidx.viewpager2.widget.ViewPager2 pager, int position) {
        // false jumps straight to the page instead of scrolling to it.
        pager.setCurrentItem(position, false);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));  // the pager's next frames
        // Both conditions look the tag up again on every poll, because the fragment can be added
        // or resumed between polls.
        AppRun.await(() -> a.getSupportFragmentManager().findFragmentByTag("f" + position) != null
                && a.getSupportFragmentManager().findFragmentByTag("f" + position).isResumed());
        return tab(a, position);
    }

    @Test
    public void tabsListNotesAndOpeningOneMarksItRead() {
        BdCenterFragment centre = BdCenterTest.page(BdCenterTest.home(), BdCenterFragment.class);
        AppRun.click(centre.binding.tvVisitNotes);
        VisitRecordActivity visits = (VisitRecordActivity) AppRun.follow();
        // Position 0 is the tab listing every visit.
        RecyclerView all = tab(visits, 0);
        // Rows arrive asynchronously, so Wu is awaited first and the other rows are checked only
        // once the list has loaded.
        AppRun.await(() -> AppRun.texts(all).contains("Wu"));
        assertTrue(AppRun.texts(all).contains("Zhou"));
        assertTrue(AppRun.texts(all).contains("STA0003"));

        // On the unread tab, Wu's note appears and Zhou's does not.
        RecyclerView unread = show(visits, visits.binding.viewPager, 1);
        AppRun.await(() -> AppRun.texts(unread).contains("Wu"));
        List<String> rows = AppRun.texts(unread);
        assertFalse(rows.contains("Zhou"));

        // Opening the first unread row must start VisitDetailsActivity and leave the third visits
        // row (index 2) with exactly one reader, "3"; the await polls that same row object.
        BdCenterTest.clickRow(unread, 0);
        assertTrue(AppRun.follow() instanceof VisitDetailsActivity);
        JsonObject third = server.table("visits").get(2).getAsJsonObject();
        AppRun.await(() -> third.getAsJsonArray("readBy").size() == 1);
        assertEquals("3", third.getAsJsonArray("readBy").get(0).getAsString());
    }

    @Test
    public void searchAndTheFilterScreenNarrowTheList() {
        BdCenterFragment centre = BdCenterTest.page(BdCenterTest.home(), BdCenterFragment.class);
        AppRun.click(centre.binding.tvVisitNotes);
        VisitRecordActivity visits = (VisitRecordActivity) AppRun.follow();
        RecyclerView all = tab(visits, 0);
        AppRun.await(() -> AppRun.texts(all).contains("Wu"));

        // The query is submitted by sending the search editor action after the text is set; "STA"
        // leaves the single row holding STA0003.
        visits.binding.searchInput.setText("STA");
        visits.binding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRun.await(() -> all.getAdapter().getItemCount() == 1);
        assertTrue(AppRun.texts(all).contains("STA0003"));
        visits.binding.searchInput.setText("");
        visits.binding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // An empty query submitted the same way brings back all three visits.
        AppRun.await(() -> all.getAdapter().getItemCount() == 3);

        // The filter screen: the visits the lead wrote.
        AppRun.click(visits.binding.tabTitleSecond);
        VisitRecordFilterActivity filter = (VisitRecordFilterActivity) AppRun.follow();
        // cancelText on the filter screen opens the BD picker and afterwards shows the picked
        // name.
        AppRun.click(filter.binding.cancelText);
        SelectBdActivity select = (SelectBdActivity) AppRun.follow();
        // The picker lists two BDs; row 0 is "lead".
        AppRun.await(() -> select.getRecyclerView().getAdapter().getItemCount() == 2);
        BdCenterTest.clickRow(select.getRecyclerView(), 0);
        assertEquals("lead", filter.binding.cancelText.getText().toString());
        AppRun.click(filter.binding.confirmButton);
        assertTrue(filter.isFinishing());
        assertEquals("lead", visits.binding.tabTitleFirst.getText().toString());
        // After confirming, the first tab title reads "lead" and the list fetched again holds only
        // Wu's visit.
        RecyclerView byLead = ReportTest.shownAgain(visits, 0);
        AppRun.await(() -> byLead.getAdapter().getItemCount() == 1);
        assertTrue(AppRun.texts(byLead).contains("Wu"));
    }
}
