/*
 * Drives the central-control detail page and a rider's bind-record list against a local ops
 * server, in one test that keeps the Home activity as its starting point. The test signs in,
 * follows the launch to Home and opens the detail page for "SC0001". It checks that the copy
 * button puts the shown SID on the system clipboard and that the bound-user value opens the user's
 * detail page. It then starts the bind records for rider "13900000001" from Home and expects a row
 * naming "SC0001".
 */
package com.valtatra.appops.views.device.centercontral;

import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.views.user.UserDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A central control's page, its bound rider, and a rider's bind records. */
@RunWith(RobolectricTestRunner.class)
public class QualaVanTest {

    @Test
    public void detailCopyUserAndBindRecords() {
        AppRun.server();
        AppRun.signedIn("13800000001", "YW");
        AppRun.launch();
        Activity home = AppRun.follow();
        assertTrue(home instanceof HomeActivity);
        Activity page = AppRun.start(QualaVanDetailActivity.createIntent(home, "SC0001"));
        View root = page.getWindow().getDecorView();
        // The page fills in after the server answers, so the copy click waits until "S1001" is
        // among the page's texts; a click made before that would find nothing to copy.
        AppRun.await(() -> AppRun.texts(root).contains("S1001"));
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        AppRun.click(page, R.id.copySidTv);
        assertEquals("S1001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        AppRun.click(page, R.id.currentBoundUserValue);
        Activity user = AppRun.follow();
        assertTrue(user instanceof UserDetailActivity);

        // The launcher is given Home as its context, and follow picks up whatever screen was
        // started next.
        QualaVanBindRecordActivity.launcher.start(home, "13900000001");
        Activity records = AppRun.follow();
        assertTrue(records instanceof QualaVanBindRecordActivity);
        View list = records.getWindow().getDecorView();
        // items, imported from the cabinet detail test, counts the rows bound in rvList; the text
        // check runs only once at least one row exists, and on failure its message prints every
        // text found.
        AppRun.await(() -> items(list, R.id.rvList) > 0);
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("SC0001"));
    }
}
