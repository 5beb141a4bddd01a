/*
 * Tests start-up from the launcher: the privacy dialog on first start, the login checks, and where
 * a login leads depending on the roles. setUp starts a fresh local server and clears the static
 * PrivacyDialog.dialog, which would otherwise keep a dialog from a previous launch. loginScreen
 * launches the app and asserts that the first screen is the login screen. logIn stores consent,
 * ticks the agreement box, types the account with password "123456" and waits for the login screen
 * to finish. The server's accounts "ops" and "lead" behave as users with one role and two roles.
 */
package com.valtatra.appops.views.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.config.AppPreferences;
import app.filter.popup.PrivacyDialog;
import opsserver.OpsServer;

/** Start, privacy consent, login and roles, from the manifest's launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Recreated in setUp for every test; its log and tables are what the assertions read.
     */
    private OpsServer server;

    @Before
    public void setUp() {
        server = AppRun.server();
        PrivacyDialog.dialog = null;
    }

    private Activity loginScreen() {
        AppRun.launch();
        Activity login = AppRun.follow();
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    private void type(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.etInputAccount)).setText(account);
        ((EditText) login.findViewById(R.id.etInputPsw)).setText(password);
    }

    /** Agrees to the terms, logs in with the right password and waits until the login screen closes. */
    private void logIn(String account) {
        // Consent is stored before launch so the privacy dialog is not shown over the login
        // screen; firstStartAsksForConsentOnce shows that a stored consent suppresses it.
        AppPreferences.getDefaultInstance().setUserProtocol(true);
        Activity login = loginScreen();
        // ivSelect is the agreement box; without it the login is refused with
        // login_agree_agreement, as loginRefusesMissingInputWithoutAsking shows.
        AppRun.click(login, R.id.ivSelect);
        type(login, account, "123456");
        AppRun.click(login, R.id.tvLoginIn);
        // The login screen finishing marks that the server answered and the app moved on; callers
        // then follow the next screen.
        AppRun.await(login::isFinishing);
    }

    @Test
    public void firstStartAsksForConsentOnce() {
        Activity login = loginScreen();
        // With no stored consent, the dialog is up as soon as the login screen starts.
        assertTrue(PrivacyDialog.getDialog().isShowing());
        AppRun.click(PrivacyDialog.getDialog().findViewById(R.id.tvAgree));
        assertTrue(AppPreferences.getDefaultInstance().isUserProtocol());
        assertFalse(PrivacyDialog.getDialog().isShowing());
        // Agreeing stores consent and closes the dialog, while the login screen stays open.
        assertFalse(login.isFinishing());

        // Clearing the static field makes the null check prove that the second launch created no
        // dialog, instead of seeing the one from the first launch.
        PrivacyDialog.dialog = null;
        loginScreen();
        assertNull(PrivacyDialog.getDialog());
    }

    @Test
    public void disagreeingClosesTheApp() {
        Activity login = loginScreen();
        AppRun.click(PrivacyDialog.getDialog().findViewById(R.id.tvDisagree));
        // Disagreeing finishes the login screen and leaves consent false.
        assertTrue(login.isFinishing());
        assertFalse(AppPreferences.getDefaultInstance().isUserProtocol());
    }

    @Test
    public void loginRefusesMissingInputWithoutAsking() {
        AppPreferences.getDefaultInstance().setUserProtocol(true);
        Activity login = loginScreen();
        type(login, "", "123456");
        AppRun.click(login, R.id.tvLoginIn);
        // The refusals come in the order account, password, agreement, the last because ivSelect
        // was never tapped; each is checked right after its click without waiting.
        assertEquals(login.getString(R.string.login_account_not_null), ShadowToast.getTextOfLatestToast());
        type(login, "ops", "");
        AppRun.click(login, R.id.tvLoginIn);
        assertEquals(login.getString(R.string.login_psw_not_null), ShadowToast.getTextOfLatestToast());
        type(login, "ops", "123456");
        AppRun.click(login, R.id.tvLoginIn);
        assertEquals(login.getString(R.string.login_agree_agreement), ShadowToast.getTextOfLatestToast());
        // The empty server log shows that none of the three refusals sent a request.
        assertTrue(server.log.isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        AppPreferences.getDefaultInstance().setUserProtocol(true);
        Activity login = loginScreen();
        AppRun.click(login, R.id.ivSelect);
        type(login, "ops", "654321");
        AppRun.click(login, R.id.tvLoginIn);
        // The toast text is the server's own message.
        AppRun.await(() -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login leaves the stored token as the empty string.
        assertEquals("", AppPreferences.getDefaultInstance().getToken());
    }

    @Test
    public void rightPasswordReachesHomeWithTheRole() {
        logIn("ops");
        assertTrue(AppRun.follow() instanceof HomeActivity);
        // A one-role user goes straight to Home with YW stored as the current role and a non-empty
        // token.
        assertEquals("YW", AppPreferences.getDefaultInstance().getCurrentRole());
        assertFalse(AppPreferences.getDefaultInstance().getToken().isEmpty());
    }

    @Test
    public void aUserWithoutARoleStillReachesHome() {
        // The first users row, the account logged in below, gets an empty JSON array as loginType,
        // meaning no role.
        server.table("users").get(0).getAsJsonObject().add("loginType", new com.google.gson.JsonArray());
        logIn("ops");
        assertTrue(AppRun.follow() instanceof HomeActivity);
    }

    @Test
    public void aUserWithTwoRolesPicksOne() {
        logIn("lead");
        Activity select = AppRun.follow();
        assertTrue(select instanceof SelectRoleActivity);
        // img_bd stores BD as the current role before Home is started.
        AppRun.click(select, R.id.img_bd);
        assertEquals("BD", AppPreferences.getDefaultInstance().getCurrentRole());
        assertTrue(AppRun.follow() instanceof HomeActivity);
    }

    @Test
    public void aStoredTokenGoesStraightHome() {
        // signedIn stores a session before launch, so the launcher skips the login screen and the
        // next screen is Home.
        AppRun.signedIn("13800000001", "YW");
        AppRun.launch();
        Activity next = AppRun.follow();
        assertNotNull(next);
        assertTrue(next instanceof HomeActivity);
    }
}
