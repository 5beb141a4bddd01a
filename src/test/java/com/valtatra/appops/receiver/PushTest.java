/*
 * Drives PushReciver the way the push library does, by broadcasting a PushMsgBean to it, with a
 * fresh OpsServer and a signed-in ops user set up before each test. push sends one message and
 * idles the main looper, and splash and started then read what the app opened from Robolectric's
 * record of started activities. The routing test sends its messages in sequence, so each later
 * check depends on the session changes made between them: first the role is cleared, then the
 * token.
 */
package com.valtatra.appops.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.immotor.pushlibrary.bean.PushMsgBean;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.SplashScreenActivity;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.ui.home.HomeTest;
import com.valtatra.appops.views.login.LoginActivity;
import com.valtatra.appops.views.login.SelectRoleActivity;
import com.valtatra.appops.views.work.WorkOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppPreferences;
import opsserver.OpsServer;

/** Push: the library hands the token and each message to PushReciver as a broadcast. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private OpsServer server;

    @Before
    public void setUp() {
        // The server handle is kept so the tests can read its users and messages tables.
        server = AppRun.server();
        // This phone is the one user() looks for in the server's users table.
        AppRun.signedIn("13800000001", "YW");
    }

    /** What the push library does: a broadcast to the app's receiver with the PushMsgBean. */
    private static void push(String token, String cs, String tc) {
        Application app = RuntimeEnvironment.getApplication();
        // The intent names PushReciver's class, so the message goes straight to that receiver
        // under the "data" extra. Idling afterwards lets its work run before the caller checks
        // anything.
        app.sendBroadcast(new Intent(app, PushReciver.class).putExtra("data", new PushMsgBean(token, cs, tc)));
        AppRun.idle();
    }

    /** The message opens the splash screen, which routes it. */
    private static Activity splash() {
        Activity splash = AppRun.follow();
        // Every kind of message is expected to open the splash screen first.
        assertTrue(splash instanceof SplashScreenActivity);
        return splash;
    }

    /** Every activity asked for since the last look, oldest first. */
    private static List<Intent> started() {
        List<Intent> all = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) all.add(0, next);
        return all;
    }

    private static JsonObject user(OpsServer server) {
        for (com.google.gson.JsonElement e : server.table("users")) {
            if ("13800000001".equals(e.getAsJsonObject().get("phone").getAsString())) return e.getAsJsonObject();
        }
        // Fails the test if no row has the signed-in phone.
        throw new AssertionError();
    }

    @Test
    public void theTokenIsStoredAndUploaded() {
        // Home first, so the app is running with a session when the token arrives.
        HomeTest.home();
        push("device-token-1", null, null);
        // The upload is asynchronous, so the test waits for the field to appear on the server row.
        AppRun.await(() -> user(server).has("deviceToken"));
        assertEquals("device-token-1", user(server).get("deviceToken").getAsString());
        assertEquals("device-token-1", app.config.ServerUrls.defaultAdminHost);
    }

    @Test
    public void messagesRouteByTheirTypeAndTheSession() {
        // A work-order message: Home opens the order and marks the message read.
        push(null, "page=workOrder?id=1?mid=m1", "2");
        splash();
        Activity home = AppRun.follow();
        assertTrue(home instanceof HomeActivity);
        // Only intents with a component are kept. The first of them must be the order detail, with
        // orderId 1 taken from id=1 in the message.
        Intent detail = started().stream().filter(i -> i.getComponent() != null).findFirst().get();
        assertEquals(WorkOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1L, detail.getLongExtra("orderId", 0));
        // The message's row is the first in the table, and its status becomes 1 once Home has
        // marked it read.
        AppRun.await(() -> server.table("messages").get(0).getAsJsonObject().get("status").getAsInt() == 1);

        // A web page: Home, and the page over it.
        push(null, "https://promo.example/a", "3");
        splash();
        // Two starts since the last look: Home underneath, then an action intent carrying the url.
        List<Intent> both = started();
        Intent under = both.get(0);
        Intent web = both.get(1);
        assertEquals(HomeActivity.class.getName(), under.getComponent().getClassName());
        assertEquals("immotor.appops.pushaction.PromoteWeb", web.getAction());
        assertEquals("https://promo.example/a", web.getStringExtra("url"));

        // Anything else: where the session leads.
        push(null, "notice", "1");
        // With both token and role set, the splash finishes itself and Home follows.
        assertTrue(splash().isFinishing());
        assertTrue(AppRun.follow() instanceof HomeActivity);
        // Without a role the same message leads to role selection. Clearing the token afterwards
        // leads to login.
        AppPreferences.getDefaultInstance().setCurrentRole("");
        push(null, "notice", "1");
        splash();
        assertTrue(AppRun.follow() instanceof SelectRoleActivity);
        AppPreferences.getDefaultInstance().setToken("");
        push(null, "notice", "1");
        splash();
        assertTrue(AppRun.follow() instanceof LoginActivity);
    }
}
