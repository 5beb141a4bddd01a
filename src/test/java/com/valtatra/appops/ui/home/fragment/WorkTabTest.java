package com.valtatra.appops.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.views.work.WorkOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The work tab of Home, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class WorkTabTest {

    /** Signs in, launches and opens the work tab of Home. */
    public static HomeActivity workTab() {
        AppRun.signedIn("13800000001", "YW");
        // The handler filters are static lists that outlive a test in the sandbox, as the app's process does.
        WorkOrderActivity.maintainers.clear();
        com.valtatra.appops.dialog.FilterWorkOrderDialog.selectedMaintainers.clear();
        // Granted before: the monitor tab's map asks for them, which is not the work tab's business.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        AppRun.launch();
        Activity home = AppRun.follow();
        assertTrue(home instanceof HomeActivity);
        AppRun.click(home, R.id.home_indicator_work);
        return (HomeActivity) home;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void countsComeFromTheServer() {
        HomeActivity home = workTab();
        AppRun.await(() -> "2".equals(text(home, R.id.tv_work_count)));
        assertEquals("1", text(home, R.id.tv_todo_work_count));
        assertEquals("1", text(home, R.id.tv_finish_work_count));
        int[] cards = {R.id.cl_work_order, R.id.cl_to_do_work_order, R.id.cl_finish_work_order};
        for (int tab = 0; tab < 3; tab++) {
            AppRun.click(home, cards[tab]);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WorkOrderActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(tab, next.getIntExtra("select_position", -1));
        }
    }
}
