/*
 * Tests the mine tab of Home and holds helpers that MessageCenterTest also uses. mineTab signs in
 * with a phone and role, launches the app, follows it to Home and taps the mine entry, which is a
 * different bottom button for role "BD"; shownMine then returns the resumed MineFragment among
 * Home's fragments. nextScreen skips started intents that have no component, so follow and
 * awaitNext only start screens. The tests cover the profile and unread count, role switching for a
 * two-role account, and logout clearing the session.
 */
package com.valtatra.appops.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.views.login.LoginActivity;
import com.valtatra.appops.views.login.SelectRoleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppPreferences;
import opsserver.OpsServer;

/** The mine tab of Home: profile, unread count, role switching, logout. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Recreated in setUp for every test; the unread-count test edits its messages table directly.
     */
    private OpsServer server;

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    /** Signs in, launches the app, follows it to Home and opens the mine tab. */
    public static MineFragment mineTab(String phone, String role) {
        AppRun.signedIn(phone, role);
        AppRun.launch();
        Activity home = follow();
        assertTrue(home instanceof HomeActivity);
        // BD Home has its own bottom bar, so the mine button is chosen by role.
        AppRun.click(home, "BD".equals(role) ? R.id.tv_db_mine : R.id.home_indicator_mine);
        return shownMine(home);
    }

    static MineFragment shownMine(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            // Only a resumed MineFragment counts; if none is resumed, the lookup fails with an
            // AssertionError.
            if (f instanceof MineFragment && f.isResumed()) return (MineFragment) f;
        }
        throw new AssertionError("no mine tab");
    }

    /** The next screen the app started, past any permission request. */
    public static Intent nextScreen() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Starts the next screen the app started, past any permission request (null when none). */
    public static Activity follow() {
        Intent next = nextScreen();
        return next == null ? null : AppRun.start(next);
    }

    /** Waits for the screen the app opens once the server answers, and starts it. */
    public static Activity awaitNext() {
        // The one-element array lets the lambda keep the intent it took off the queue; it is
        // started from the array because asking again would fetch the next one instead.
        Intent[] next = new Intent[1];
        AppRun.await(() -> (next[0] = nextScreen()) != null);
        return AppRun.start(next[0]);
    }

    static TextView text(MineFragment mine, int id) {
        return mine.getView().findViewById(id);
    }

    @Test
    public void mineShowsTheProfileAndTheUnreadCountRefreshedOnResume() {
        MineFragment mine = mineTab("13800000001", "YW");
        AppRun.await(() -> text(mine, R.id.tvUnReadNum).length() > 0);
        assertEquals("ops", text(mine, R.id.tvUserName).getText().toString());
        assertTrue(text(mine, R.id.tvUserID).getText().toString().contains("13800000001"));
        // The exact label text for this account's single unread message.
        assertEquals("1条未读消息", text(mine, R.id.tvUnReadNum).getText().toString());
        assertNotNull(((ImageView) mine.getView().findViewById(R.id.ivAvator)).getDrawable());
        // A one-role account has the role switch hidden and the password change shown.
        assertEquals(View.GONE, text(mine, R.id.tvSelectRole).getVisibility());
        assertEquals(View.VISIBLE, text(mine, R.id.tvChangePSW).getVisibility());

        // the message is read elsewhere; coming back to Home refreshes the count
        for (JsonElement m : server.table("messages")) m.getAsJsonObject().addProperty("status", 1);
        // Calling onPause and then onResume by hand replays coming back to Home, where the count
        // is fetched again; with every message read, the label becomes empty.
        mine.onPause();
        mine.onResume();
        AppRun.await(() -> text(mine, R.id.tvUnReadNum).length() == 0);
    }

    @Test
    public void aUserWithTwoRolesSwitchesHomeToTheOtherRole() {
        MineFragment mine = mineTab("13800000002", "YW");
        Activity home = mine.getActivity();
        // Account 13800000002 has two roles, so the role switch is visible.
        assertEquals(View.VISIBLE, text(mine, R.id.tvSelectRole).getVisibility());
        AppRun.click(text(mine, R.id.tvSelectRole));
        Activity select = follow();
        assertTrue(select instanceof SelectRoleActivity);
        AppRun.click(select, R.id.img_bd);
        assertEquals("BD", AppPreferences.getDefaultInstance().getCurrentRole());
        Activity bdHome = follow();
        assertTrue(bdHome instanceof HomeActivity);
        assertEquals(View.VISIBLE, bdHome.findViewById(R.id.ll_bottom_bd).getVisibility());
        // The BD Home shows only the BD bottom bar, and the old Home is finishing.
        assertEquals(View.GONE, bdHome.findViewById(R.id.ll_bottom).getVisibility());
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        MineFragment mine = mineTab("13800000001", "YW");
        Activity home = mine.getActivity();
        String token = AppPreferences.getDefaultInstance().getToken();
        AppRun.click(text(mine, R.id.tvLogOut));
        AppRun.await(home::isFinishing);
        // After logout the token is the empty string, the logout flag is 1, the next screen is the
        // login screen and the server logged the logout POST.
        assertEquals("", AppPreferences.getDefaultInstance().getToken());
        assertEquals(1, AppPreferences.getDefaultInstance().getLogout());
        assertTrue(follow() instanceof LoginActivity);
        assertTrue(server.log.contains("POST ecadmin/sys/user/logout"));
    }
}
