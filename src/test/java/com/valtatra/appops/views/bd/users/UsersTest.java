/*
 * Tests the dashboard's new-users and exited-users screens for a signed-in BD, with the riders
 * added straight into the server's endUsers table. joinedYesterday clones an existing rider, gives
 * it a new phone, a come type and a join time one day ago, then appends it, so each test controls
 * exactly which rows match. open launches the app and clicks one of the two small dashboard cards,
 * chosen by the exited flag, and asserts that UsersActivity opened. Filters are applied through
 * popup menus, the BD picker and the search field, and rows() re-reads the adapter count after
 * idling the main looper so the awaits see each server reply.
 */
package com.valtatra.appops.views.bd.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.views.bd.center.BdCenterFragment;
import com.valtatra.appops.views.bd.center.UsersActivity;
import com.valtatra.appops.views.device.DeviceRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import opsserver.OpsServer;

/** New users from the dashboard: yesterday's, narrowed by group and keyword on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class UsersTest {
    /**
     * Kept so riders can be added to and read from its tables.
     */
    private OpsServer server;

    @Before
    public void setUp() {
        server = AppRun.server();
        AppRun.signedIn("13800000003", "BD");
    }

    /** A rider of Shenzhen who joined yesterday (the screen's default range). */
    JsonObject joinedYesterday(String phone, int comeType) {
        // deepCopy leaves the first stored rider unchanged; id and phone both take the given
        // phone, e.g. "13900000011" for both.
        JsonObject u = server.table("endUsers").get(0).getAsJsonObject().deepCopy();
        u.addProperty("id", phone);
        u.addProperty("phone", phone);
        u.addProperty("userComeType", comeType);
        // 24 * 3600 is int 86400, then multiplying by 1000L gives a long 86,400,000 ms, one day
        // before now.
        u.addProperty("createTime", System.currentTimeMillis() - 24 * 3600 * 1000L);
        server.table("endUsers").add(u);
        return u;
    }

    UsersActivity open(boolean exited) {
        AppRun.launch();
        HomeActivity home = (HomeActivity) AppRun.follow();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof BdCenterFragment) {
                BdCenterFragment centre = (BdCenterFragment) f;
                // The second small card opens exited users, the first new users.
                AppRun.click(exited ? centre.binding.dataViewSmallSecond.rootLayout : centre.binding.dataViewSmallFirst.rootLayout);
            }
        }
        Activity next = AppRun.follow();
        assertTrue(next instanceof UsersActivity);
        return (UsersActivity) next;
    }

    static View popupView(int id) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    /**
     * Idles the main looper before reading, and returns -1 while no adapter is set, so an await
     * such as rows(list) == 2 keeps polling instead of failing.
     */
    static int rows(RecyclerView list) {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void newUsersFilterByGroupAndKeyword() {
        // The join time is kept to compare with the row text later; come types 1 and 2 place the
        // two riders in different groups.
        long joined = joinedYesterday("13900000011", 1).get("createTime").getAsLong();
        joinedYesterday("13900000012", 2);
        UsersActivity users = open(false);
        RecyclerView list = users.getRecyclerView();
        AppRun.await(() -> rows(list) == 2);

        AppRun.click(users.findViewById(R.id.tvSelectGroup));
        // The tvSelectUser group leaves only 13900000012, the rider with come type 2.
        AppRun.click(popupView(R.id.tvSelectUser));
        AppRun.await(() -> rows(list) == 1);
        assertEquals("13900000012", users.users.get(0).getUserPhone());

        AppRun.click(users.findViewById(R.id.tvSelectGroup));
        AppRun.click(popupView(R.id.tvSelectAll));
        AppRun.await(() -> rows(list) == 2);
        // "0011" matches only 13900000011; 3 is the value of EditorInfo.IME_ACTION_SEARCH.
        users.binding.editText.setText("0011");
        users.binding.editText.onEditorAction(3);
        AppRun.await(() -> rows(list) == 1);
        assertEquals("13900000011", users.users.get(0).getUserPhone());
        // the row shows when the rider joined, to the minute (the server's clock is UTC)
        java.text.SimpleDateFormat minute = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        minute.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        // The expected text formats the stored join time to the minute, e.g. "yyyy-MM-dd HH:mm" in
        // UTC.
        assertEquals(minute.format(joined), ((TextView) DeviceRun.row(list, 0).findViewById(R.id.tvUserTime)).getText().toString());
    }

    /** Exited users are those whose package ended in the range, whenever they joined; a chosen BD spans every city. */
    @Test
    public void exitedUsersCountTheirEndAndABdSpansAllCities() {
        joinedYesterday("13900000011", 1);
        JsonObject left = joinedYesterday("13900000012", 1);
        // This rider's join time is moved to a fixed past instant, while its package end is set to
        // one day ago, with Guangzhou's city code and bdId "2".
        left.addProperty("createTime", 1758963600000L);
        left.addProperty("packageFinishTime", System.currentTimeMillis() - 24 * 3600 * 1000L);
        left.addProperty("cityCode", "440100");
        left.addProperty("bdId", "2");
        UsersActivity users = open(true);
        RecyclerView list = users.getRecyclerView();
        // The first city (Shenzhen) is taken first: the rider who left lived in Guangzhou.
        AppRun.await(() -> rows(list) == 0 && "Shenzhen".equals(users.binding.topBar.topRight.getText().toString()));
        // The title's menu picks the BD "lead" (row 0), who serves that rider.
        AppRun.click(users.binding.topBar.topRight);
        AppRun.click(popupView(R.id.tvSelectBd));
        com.valtatra.appops.views.bd.center.SelectBdActivity select = (com.valtatra.appops.views.bd.center.SelectBdActivity) AppRun.follow();
        RecyclerView bds = select.getRecyclerView();
        AppRun.await(() -> rows(bds) == 2);
        // Lays the picker out at 1080 by 1920 so row 0 has a view holder to tap.
        bds.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        bds.layout(0, 0, 1080, 1920);
        AppRun.click(bds.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("lead", users.binding.topBar.topRight.getText().toString());
        // The choice reloads nothing by itself: the list is refreshed.
        users.binding.refreshLayout.autoRefresh();
        AppRun.await(() -> rows(list) == 1);
        // Only the rider whose package ended yesterday is listed for the chosen BD.
        assertEquals("13900000012", users.users.get(0).getUserPhone());
    }
}
