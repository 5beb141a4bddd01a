package com.valtatra.appops.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.zxing.client.android.Intents;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.fragment.MonitorFragment;
import com.valtatra.appops.ui.home.fragment.WorkFragment;
import com.valtatra.appops.views.device.DevicesFragment;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;
import com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity;
import com.valtatra.appops.views.mine.MineFragment;
import com.valtatra.appops.views.work.WorkOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Home of a logged-in ops user: its tabs, the scan button and the launcher shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() {
        AppRun.signedIn("13800000001", "YW");
    }

    /** The app's start for a signed-in user: the launcher hands over to Home. */
    public static HomeActivity home() {
        AppRun.launch();
        Activity next = AppRun.follow();
        assertTrue(next instanceof HomeActivity);
        return (HomeActivity) next;
    }

    public static <T> T page(FragmentActivity activity, Class<T> type) {
        AppRun.idle();
        return page(activity.getSupportFragmentManager(), type);
    }

    /** A page of a tab's own pager sits in the tab's child fragment manager. */
    private static <T> T page(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = page(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** A tap more than the screens' debounce interval (real time) after the one before. */
    public static void tap(View view) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        AppRun.click(view);
    }

    /** Taps the scan button and hands back what the camera read, as zxing's capture screen does. */
    private Dialog scan(HomeActivity home, String code) {
        tap(home.findViewById(R.id.clScan));
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(QRCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The activity of this kind that the app asks for next (any other it asks for is passed over). */
    private static Intent next(Class<?> type) {
        Intent[] found = new Intent[1];
        AppRun.await(() -> {
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (started.getComponent() != null && type.getName().equals(started.getComponent().getClassName())) found[0] = started;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void opsTabsAndTheScanButton() {
        HomeActivity home = home();
        assertEquals(View.VISIBLE, home.binding.linearLayout1.getVisibility());
        assertEquals(View.GONE, home.binding.linearLayout2.getVisibility());
        assertNotNull(page(home, MonitorFragment.class));
        View[] tabs = {home.binding.titleText, home.binding.textView1, home.binding.subtitleText};
        Class<?>[] pages = {DevicesFragment.class, WorkFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(tabs[i]);
            assertEquals(i + 1, home.binding.viewPager.getCurrentItem());
            assertTrue(tabs[i].isSelected());
            assertNotNull(page(home, pages[i]));
        }

        // A cabinet's SN: the device home of that cabinet, found by its pid.
        tap(scan(home, "STA0001").findViewById(R.id.ll_go_devices_home));
        Intent cabinet = next(CabinetDetailActivity.class);
        assertEquals("P1001", cabinet.getStringExtra("pid"));
        assertEquals("STA0001", cabinet.getStringExtra("sn"));

        // A code carrying the pid: the SN is asked for, then the cabinet's work orders.
        tap(scan(home, "https://ops.example/c?pid=P1003").findViewById(R.id.ll_query_work_order));
        Intent orders = next(WorkOrderActivity.class);
        assertEquals("STA0003", orders.getStringExtra("sn"));

        // A code of no cabinet: the device home cannot be found, and no cabinet scanned before opens.
        tap(scan(home, "NOPE42").findViewById(R.id.ll_go_devices_home));
        AppRun.await(() -> home.getString(R.string.sn_not_null).equals(ShadowToast.getTextOfLatestToast()));
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNotEquals(CabinetDetailActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void launcherShortcutsOpenTheScanAndTheBoard() {
        HomeActivity home = home();
        List<ShortcutInfo> shortcuts = home.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(2, shortcuts.size());
        ShortcutInfo qrCode = shortcuts.get(0).getId().equals("QRCode") ? shortcuts.get(0) : shortcuts.get(1);
        ShortcutInfo board = qrCode == shortcuts.get(0) ? shortcuts.get(1) : shortcuts.get(0);
        assertEquals("Board", board.getId());

        Activity scanning = AppRun.start(qrCode.getIntent());
        assertEquals(QRCodeActivity.class.getName(),
                shadowOf(scanning).getNextStartedActivityForResult().intent.getComponent().getClassName());

        HomeActivity onBoard = (HomeActivity) AppRun.start(board.getIntent());
        MonitorFragment monitor = page(onBoard, MonitorFragment.class);
        assertEquals(1, monitor.binding.viewPager.getCurrentItem());
    }
}
