/*
 * Reaches user search from the work tab and checks its two outcomes: local refusal of a malformed
 * number, and the server's reply for a known or unknown phone. searchScreen signs in and
 * navigates, search submits a number through the keyboard's search action, and dialogMessage reads
 * and closes the message dialog. For a found user the detail page's texts are checked, and opened
 * confirms that each link starts the right screen with the user's value among the intent's extras.
 */
package com.valtatra.appops.views.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.ui.home.fragment.WorkFragment;
import com.valtatra.appops.views.mine.MineTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import opsserver.OpsServer;

/** User search from the work tab, and the user's detail page. */
@RunWith(RobolectricTestRunner.class)
public class UserSearchTest {
    private OpsServer server;

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    private static Activity searchScreen() {
        AppRun.signedIn("13800000001", "YW");
        AppRun.launch();
        Activity home = MineTest.follow();
        assertTrue(home instanceof HomeActivity);
        AppRun.click(home, R.id.home_indicator_work);
        // Only the resumed WorkFragment gets the tap, so another WorkFragment instance held by the
        // fragment manager is skipped.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkFragment && f.isResumed()) AppRun.click(f.getView().findViewById(R.id.tv_user_search));
        }
        Activity search = MineTest.follow();
        assertTrue(search instanceof UserSearchActivity);
        return search;
    }

    private static void search(Activity search, String phone) {
        EditText input = search.findViewById(R.id.etInput);
        input.setText(phone);
        // Submits the number the way the keyboard's search key does, then idles so the result is
        // handled before the caller checks it.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle();
    }

    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        String text = ((TextView) d.findViewById(R.id.tvDialogMessage)).getText().toString();
        // Dismissing matters: getLatestDialog keeps returning this dialog until a new one is
        // created, and a dismissed one no longer counts as showing in the wait that follows.
        d.dismiss();
        return text;
    }

    @Test
    public void aShortNumberIsRefusedAndAnUnknownOneReportsTheServersMessage() {
        Activity search = searchScreen();
        // Ten digits are refused by the screen itself: the log holds no user query afterwards.
        search(search, "1390000000");
        assertEquals(search.getString(R.string.user_search_error_input_correct_mobile_number), dialogMessage());
        assertTrue(server.log.stream().noneMatch(l -> l.contains("queryUserAllInfo")));
        search(search, "13900000009");
        AppRun.await(() -> server.log.stream().anyMatch(l -> l.contains("queryUserAllInfo")));
        // Waits for a dialog that is both showing and carries a message view, since other dialogs
        // may be shown first.
        AppRun.await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogMessage) != null);
        assertEquals("No user with phone 13900000009", dialogMessage());
        // An unknown phone opens no further screen.
        assertEquals(null, MineTest.nextScreen());
    }

    @Test
    public void aFoundUserShowsTheDetailWithItsScooterAndBatteries() {
        Activity search = searchScreen();
        search(search, "13900000001");
        UserDetailActivity detail = (UserDetailActivity) MineTest.awaitNext();
        AppRun.await(() -> detail.userDetailBean != null);
        // An extra idle lets the views bound from userDetailBean settle before their texts are
        // read.
        AppRun.idle();
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("13900000001", "Shenzhen", "Futian Agent", "Riders A", "SC0001", "BAT0014")));
        assertEquals("QualaVanDetailActivity", opened(detail, R.id.qualaVanSn, "SC0001"));
        assertEquals("BatteryDetailsActivity", opened(detail, R.id.battery1sn, "BAT0014"));
        assertEquals("QualaVanBindRecordActivity", opened(detail, R.id.qualaVanBindRecord, "13900000001"));
        assertEquals("BatterySwapRecordActivity", opened(detail, R.id.swapRecord, "13900000001"));
    }

    /** Taps the view; returns the simple name of the screen it opens, checking the value it hands over. */
    private static String opened(Activity from, int id, String value) {
        // the app debounces taps by System.currentTimeMillis(), which Robolectric does not advance for app classes
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        AppRun.click(from, id);
        Intent next = MineTest.nextScreen();
        // Any extra whose string form equals the value passes, so the check depends on no key
        // name.
        assertTrue(next.getExtras().keySet().stream().anyMatch(k -> value.equals(String.valueOf(next.getExtras().get(k)))));
        // The greedy pattern strips everything up to the last dot, turning a name such as
        // ".user.QualaVanDetailActivity" into "QualaVanDetailActivity".
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
