/*
 * Tests the BD centre dashboard as a BD user. It also holds static helpers that the other tests of
 * this package reuse: launching Home, finding a top-level fragment by type, tapping and reading
 * RecyclerView rows, reaching views in the latest popup, and finding a calendar day cell. Each
 * test signs in through setUp, launches Home and waits for the boards' first values. It then
 * drives the address menu, date popup and city pickers, and checks that the counts reload. Server
 * tables are seeded before launch where a test needs its own data.
 */
package com.valtatra.appops.views.bd.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import opsserver.OpsServer;

/** The BD centre dashboard, from the app's start as a BD user. */
@RunWith(RobolectricTestRunner.class)
public class BdCenterTest {
    private OpsServer server;

    /**
     * Runs before each test, so every test starts signed in as the BD user, and the server is
     * available for seeding before Home loads.
     */
    @Before
    public void setUp() {
        server = AppRun.server();
        AppRun.signedIn("13800000003", "BD");
    }

    /** Launches the app as the signed-in BD user and returns Home. */
    static HomeActivity home() {
        AppRun.launch();
        Activity home = AppRun.follow();
        assertTrue(home instanceof HomeActivity);
        return (HomeActivity) home;
    }

    /**
     * Searches only Home's own fragment manager, not child managers, and returns the first
     * fragment of the type. It fails with the type's simple name when none is attached.
     */
    static <T extends Fragment> T page(HomeActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps row position of the list. */
    static void clickRow(RecyclerView list, int position) {
        AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        AppRun.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The texts of every row, laid out on a tall screen. */
    static List<String> rows(RecyclerView list) {
        for (int pass = 0; pass < 2; pass++) {
            list.requestLayout();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 8000);
            // Row bindings run on the next frame.
            if (pass == 0) org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        return AppRun.texts(list);
    }

    /**
     * Only the most recently shown popup in the app is searched; the assertion fails when none was
     * shown.
     */
    static View popupView(int id) {
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup.getContentView().findViewById(id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsTheBoardsAndFiltersByBd() {
        HomeActivity home = home();
        BdCenterFragment centre = page(home, BdCenterFragment.class);
        View root = centre.getView();
        // The dashboard loads asynchronously, so its first values are awaited before the filters
        // change them.
        AppRun.await(() -> centre.binding.dataViewBigSecond.firstText.getText().toString().equals("3"));
        AppRun.await(() -> centre.binding.boardShow.cardA.titleText.getText().toString().equals("120"));
        assertEquals("Shenzhen", centre.binding.headShow.titleText.getText().toString());
        assertEquals("1", centre.binding.headShow.footerItem.title.getText().toString());

        // The address menu's "BD" entry picks one BD; both boards then count that BD alone.
        AppRun.click(root.findViewById(R.id.tvAddress));
        AppRun.click(popupView(R.id.tvSelectBd));
        Activity select = AppRun.follow();
        assertTrue(select instanceof SelectBdActivity);
        RecyclerView list = ((SelectBdActivity) select).getRecyclerView();
        AppRun.await(() -> list.getAdapter().getItemCount() == 2);
        // SelectBdActivity finishes at once when a row is tapped; finishing is checked right after
        // the click, with no wait.
        clickRow(list, 1);
        assertTrue(select.isFinishing());
        AppRun.await(() -> centre.binding.dataViewBigSecond.firstText.getText().toString().equals("2"));
        // The address label changes to the chosen BD's name, "bd".
        assertEquals("bd", centre.binding.tvAddress.getText().toString());
        // The goods board drops the city: every agent's stock, and this BD's own.
        AppRun.await(() -> centre.binding.boardShow.cardA.titleText.getText().toString().equals("180"));
        assertEquals("8", centre.binding.headShow.firstItem.titleText.getText().toString());
    }

    @Test
    public void linksOpenTheirScreens() {
        HomeActivity home = home();
        View root = page(home, BdCenterFragment.class).getView();
        int[] ids = {R.id.tv_new_customer, R.id.tv_visit_notes, R.id.tvReport, R.id.tvGoods, R.id.rlNewClockIn};
        Class<?>[] screens = {NewCustomerActivity.class, VisitRecordActivity.class, ReportListActivity.class,
                GoodsActivity.class, VisitDetailsActivity.class};
        // ids and screens are parallel arrays: each tap must open the screen at the same index,
        // and the message names that screen when it does not.
        for (int i = 0; i < ids.length; i++) {
            AppRun.click(root.findViewById(ids[i]));
            Activity next = AppRun.follow();
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(next));
        }
        // The fragment is looked up again instead of reusing the earlier root.
        AppRun.click(page(home, BdCenterFragment.class).binding.dataViewSmallSecond.rootLayout);
        Activity users = AppRun.follow();
        assertTrue(users instanceof UsersActivity);
    }

    /** The day cell of the date popup's calendar for the day the given number of days before today. */
    static View dayBefore(int days) {
        com.valtatra.appops.views.bd.view.calendar.CalendarView calendar =
                (com.valtatra.appops.views.bd.view.calendar.CalendarView) popupView(R.id.calendarView);
        java.util.Calendar day = (java.util.Calendar) calendar.today.clone();
        day.add(java.util.Calendar.DATE, -days);
        for (com.valtatra.appops.views.bd.view.calendar.CalendarView.DayCell cell : calendar.cells) {
            if (cell.day.equals(day)) return cell.layout;
        }
        // A day missing from the popup's cells, such as one outside the months shown, fails the
        // test.
        throw new AssertionError("no day " + days);
    }

    @Test
    public void dateRangeDepartmentAndGoodsCityReloadTheBoards() {
        // Two visits of this BD dated from the machine's clock: two days ago, and ten days ago.
        for (int days : new int[]{2, 10}) {
            com.google.gson.JsonObject visit = server.table("visits").get(0).getAsJsonObject().deepCopy();
            visit.addProperty("id", 10 + days);
            visit.addProperty("createTime", System.currentTimeMillis() - days * 86400000L);
            server.table("visits").add(visit);
        }
        HomeActivity home = home();
        BdCenterFragment centre = page(home, BdCenterFragment.class);
        TextView clock = centre.binding.dataViewSmallThird.titleText;
        AppRun.await(() -> centre.binding.dataViewBigSecond.firstText.getText().toString().equals("3"));
        // Neither seeded visit is dated today, so the clock-in count starts at 0.
        assertEquals("0", clock.getText().toString());

        // From three days ago to yesterday: the visit of two days ago alone.
        AppRun.click(centre.binding.tvSelectCalendar);
        // The range runs from three days ago to yesterday, so it includes the visit of two days
        // ago and leaves out the one of ten days ago.
        AppRun.click(dayBefore(3));
        AppRun.click(dayBefore(1));
        AppRun.await(() -> clock.getText().toString().equals("1"));
        assertTrue(centre.binding.tvSelectCalendar.getText().toString().contains("-"));
        // The date range leaves this board at 3: only the clock-in count follows the date.
        assertEquals("3", centre.binding.dataViewBigSecond.firstText.getText().toString());

        // The department picker: South China, then its Guangzhou group, which has no BD.
        AppRun.click(centre.binding.tvAddress);
        AppRun.click(popupView(R.id.tvSelectCity));
        // Both taps use the same popup list: the first picks row 0 (South China), and the list
        // then shows that department's groups, where row 1 is Guangzhou.
        clickRow((RecyclerView) popupView(R.id.rvChildCity), 0);
        clickRow((RecyclerView) popupView(R.id.rvChildCity), 1);
        assertEquals("Guangzhou BD", centre.binding.tvAddress.getText().toString());
        AppRun.await(() -> centre.binding.dataViewBigSecond.firstText.getText().toString().equals("0"));
        assertEquals("0", clock.getText().toString());

        // The goods board's city: Guangzhou's agent holds 60 batteries, and no BD stock is there.
        AppRun.click(centre.binding.headShow.titleText);
        AppRun.click(popupView(R.id.tvSelectCity));
        clickRow((RecyclerView) popupView(R.id.rvChildCity), 1);
        clickRow((RecyclerView) popupView(R.id.rvChildCity), 1);
        AppRun.await(() -> centre.binding.boardShow.cardA.titleText.getText().toString().equals("60"));
        assertEquals("Guangzhou", centre.binding.headShow.titleText.getText().toString());
        // The footer shows BD stock, and Guangzhou has none.
        assertEquals("0", centre.binding.headShow.footerItem.title.getText().toString());
    }
}
