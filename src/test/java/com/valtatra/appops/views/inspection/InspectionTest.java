/*
 * Tests the inspections screen opened from the work tab. Cabinets not yet inspected are listed
 * first with their distance, and choosing the second filter range changes the rows to show a
 * last-inspection label. A row's operate button opens a dialog of options. page finds the fragment
 * shown by the view pager through its "f"-plus-index tag and rows takes that fragment's list, so
 * every lookup follows whichever page is current. scanFromRow opens the first row's dialog, picks
 * an option and feeds a scan result; it is used in turn for a login code, the offline code and
 * refused codes.
 */
package com.valtatra.appops.views.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.ui.home.fragment.WorkTabTest;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.cabinet.scanlogin.ScanLoginActivity;
import com.valtatra.appops.views.work.WorkOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.config.utils.EncryptUtils;

/** My inspections, from the work tab. */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest {

    static View page(InspectionActivity screen) {
        // The tag is "f" followed by the current item index; if no fragment carries that tag, page
        // is null and getView throws.
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("f" + screen.binding.viewPager.getCurrentItem());
        return page.getView();
    }

    static RecyclerView rows(InspectionActivity screen) {
        return page(screen).findViewById(R.id.rv_work_order);
    }

    @Test
    public void notInspectedCabinetsSortAndLeadToTheirOrders() {
        HomeActivity home = WorkTabTest.workTab();
        AppRun.click(home, R.id.tv_inspection);
        Activity next = AppRun.follow();
        assertTrue(next instanceof InspectionActivity);
        InspectionActivity screen = (InspectionActivity) next;
        AppRun.await(() -> rows(screen).getAdapter().getItemCount() > 0);
        List<String> texts = AppRun.texts(rows(screen));
        // The first row's text must begin "Not inspected for", so uninspected cabinets come first;
        // the message prints every row on failure.
        assertTrue(texts.toString(), texts.get(0).startsWith("Not inspected for"));
        // STA0002, the nearest, is 690 m from the phone
        assertTrue(texts.toString(), texts.contains("离你 690m "));

        AppRun.click(page(screen).findViewById(R.id.tvFilterRange));
        // The filter opens a PopupWindow rather than a dialog, so it is found through the
        // application's shadow as the latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.click(popup.getContentView().findViewById(R.id.tvSelectTwo));
        // The second option is taken as applied once any row shows the last-inspection label.
        AppRun.await(() -> AppRun.texts(rows(screen)).toString().contains("上次巡检时间"));

        AppRun.click(rows(screen).getChildAt(0).findViewById(R.id.tv_operate));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_devices_order));
        // The devices-order option starts WorkOrderActivity for the row's cabinet, whose sn extra
        // starts with STA.
        Intent orders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertTrue(orders.getStringExtra("sn").startsWith("STA"));

        // The scan options: a login code opens the cabinet login, the offline option shows the code
        // of the scan and phone, any other code is refused.
        scanFromRow(screen, R.id.ll_login, "login-LOGIN1");
        // The scanned "login-LOGIN1" reaches the login screen as loginStr "LOGIN1", so the
        // "login-" prefix is removed before it is passed on.
        assertEquals("LOGIN1", DeviceRun.nextIntent(ScanLoginActivity.class).getStringExtra("loginStr"));
        // Nothing besides the login screen was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        scanFromRow(screen, R.id.ll_off_line, "CAB-42");
        // The expected code is rebuilt the same way the dialog must show it: the scanned text and
        // the phone 13800000001 joined as "&CAB-42+13800000001*", encrypted with EncryptUtils,
        // first eight characters.
        String code = EncryptUtils.encrypt("&CAB-42+13800000001*").substring(0, 8);
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(code));
        scanFromRow(screen, R.id.ll_login, "NOPE42");
        // A login scan without the login prefix gets the sn_not_null toast and opens nothing.
        assertEquals(screen.getString(R.string.sn_not_null), ShadowToast.getTextOfLatestToast());
        // A cancelled offline scan leaves the next login scan a login scan.
        AppRun.click(rows(screen).getChildAt(0).findViewById(R.id.tv_operate));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_off_line));
        // The cancel is simulated by handing the scanner's started intent back to the screen with
        // RESULT_CANCELED and no data.
        shadowOf(screen).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // Resetting the toasts means the toast checked next can only come from the scan below.
        ShadowToast.reset();
        scanFromRow(screen, R.id.ll_login, "NOPE43");
        assertEquals(screen.getString(R.string.sn_not_null), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each call opens the first row's dialog again, so the option it taps decides how the scanned
     * code is read.
     */
    static void scanFromRow(InspectionActivity screen, int option, String code) {
        AppRun.click(rows(screen).getChildAt(0).findViewById(R.id.tv_operate));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(option));
        DeviceRun.scanned(screen, code);
    }
}
