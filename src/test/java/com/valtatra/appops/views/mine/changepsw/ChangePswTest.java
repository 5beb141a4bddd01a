/*
 * Drives the change-password screen from the mine tab against the test server, then logs in again.
 * A wrong old password is refused first, then the right one passes; on the second step a
 * mismatched pair and a five-digit pair are refused before any edit request is sent. The changed
 * password is then checked in the saved preferences and in the server's user row, and a fresh
 * login refuses the old password and accepts the new one.
 */
package com.valtatra.appops.views.mine.changepsw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.views.login.LoginActivity;
import com.valtatra.appops.views.mine.MineFragment;
import com.valtatra.appops.views.mine.MineTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.config.AppPreferences;
import app.config.utils.EncryptUtils;
import opsserver.OpsServer;

/** Change password in two steps, from the mine tab; then logging in with it. */
@RunWith(RobolectricTestRunner.class)
public class ChangePswTest {
    private OpsServer server;

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns once the login screen finishes or shows a toast, so the one helper serves both a
     * refused and an accepted password; ivSelect is tapped only while unselected, so it always
     * ends selected.
     */
    private void login(String password) {
        Activity login = AppRun.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity.class));
        if (!login.findViewById(R.id.ivSelect).isSelected()) AppRun.click(login, R.id.ivSelect);
        type(login, R.id.etInputAccount, "ops");
        type(login, R.id.etInputPsw, password);
        AppRun.click(login, R.id.tvLoginIn);
        AppRun.await(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void theOldPasswordIsCheckedThenTheNewOneReplacesIt() {
        MineFragment mine = MineTest.mineTab("13800000001", "YW");
        // Waits until the tab has replaced loginAccount's initial "0" before tapping through to
        // the change screen.
        AppRun.await(() -> !"0".equals(mine.loginAccount));
        AppRun.click(mine.getView().findViewById(R.id.tvChangePSW));
        Activity change = MineTest.follow();
        assertTrue(change instanceof ChangePSWActivity);

        type(change, R.id.tvChangePSWOldValue, "111111");
        AppRun.click(change, R.id.tvChangePSWNextStep);
        assertEquals(change.getString(R.string.change_psw_old_psw_error), ShadowToast.getTextOfLatestToast());
        type(change, R.id.tvChangePSWOldValue, "123456");
        AppRun.click(change, R.id.tvChangePSWNextStep);

        type(change, R.id.etNewPSW, "654321");
        type(change, R.id.etConfirm, "654320");
        AppRun.click(change, R.id.tvDone);
        assertEquals(change.getString(R.string.change_psw_new_psw_error), ShadowToast.getTextOfLatestToast());
        type(change, R.id.etNewPSW, "65432");
        type(change, R.id.etConfirm, "65432");
        AppRun.click(change, R.id.tvDone);
        assertEquals(change.getString(R.string.change_psw_new_psw_format_error), ShadowToast.getTextOfLatestToast());
        // Both refusals above must come from the screen itself: the server log holds no edit call
        // yet.
        assertFalse(server.log.contains("POST ecadmin/sys/user/editPassword"));

        type(change, R.id.etNewPSW, "654321");
        type(change, R.id.etConfirm, "654321");
        AppRun.click(change, R.id.tvDone);
        AppRun.await(change::isFinishing);
        // The expected stored form is computed with EncryptUtils, so the test holds no copy of an
        // encrypted value.
        assertEquals(EncryptUtils.encrypt("654321"), AppPreferences.getDefaultInstance().getPassword());
        assertEquals(EncryptUtils.encrypt("654321"), server.table("users").get(0).getAsJsonObject().get("password").getAsString());

        AppPreferences.getDefaultInstance().setToken("");
        // login waits for any toast, so a leftover one would end its wait at once; resetting makes
        // it wait for this attempt's result.
        ShadowToast.reset();
        login("123456");
        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        login("654321");
        assertTrue(MineTest.follow() instanceof HomeActivity);
    }
}
