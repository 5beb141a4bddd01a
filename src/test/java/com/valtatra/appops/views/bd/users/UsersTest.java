package com.valtatra.appops.views.bd.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.views.bd.center.BdCenterFragment;
import com.valtatra.appops.views.bd.center.UsersActivity;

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
    private OpsServer server;

    @Before
    public void setUp() {
        server = AppRun.server();
        AppRun.signedIn("13800000003", "BD");
    }

    /** A rider of Shenzhen who joined yesterday (the screen's default range). */
    void joinedYesterday(String phone, int comeType) {
        JsonObject u = server.table("endUsers").get(0).getAsJsonObject().deepCopy();
        u.addProperty("id", phone);
        u.addProperty("phone", phone);
        u.addProperty("userComeType", comeType);
        u.addProperty("createTime", System.currentTimeMillis() - 24 * 3600 * 1000L);
        server.table("endUsers").add(u);
    }

    static View popupView(int id) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    static int rows(RecyclerView list) {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void newUsersFilterByGroupAndKeyword() {
        joinedYesterday("13900000011", 1);
        joinedYesterday("13900000012", 2);
        AppRun.launch();
        HomeActivity home = (HomeActivity) AppRun.follow();
        BdCenterFragment centre = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof BdCenterFragment) centre = (BdCenterFragment) f;
        }
        AppRun.click(centre.binding.dataViewSmallFirst.rootLayout);
        Activity next = AppRun.follow();
        assertTrue(next instanceof UsersActivity);
        UsersActivity users = (UsersActivity) next;
        RecyclerView list = users.getRecyclerView();
        AppRun.await(() -> rows(list) == 2);

        AppRun.click(users.findViewById(R.id.tvSelectGroup));
        AppRun.click(popupView(R.id.tvSelectUser));
        AppRun.await(() -> rows(list) == 1);
        assertEquals("13900000012", users.users.get(0).getUserPhone());

        AppRun.click(users.findViewById(R.id.tvSelectGroup));
        AppRun.click(popupView(R.id.tvSelectAll));
        AppRun.await(() -> rows(list) == 2);
        users.binding.editText.setText("0011");
        users.binding.editText.onEditorAction(3);
        AppRun.await(() -> rows(list) == 1);
        assertEquals("13900000011", users.users.get(0).getUserPhone());
    }
}
