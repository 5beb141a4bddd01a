package com.valtatra.appops.ui.home.punchcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.ui.home.fragment.WorkTabTest;
import com.valtatra.appops.views.work.WorkOrderListTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import opsserver.OpsServer;

/** Punching in from the work tab: the camera, then the confirmation with time, address and remark. */
@RunWith(RobolectricTestRunner.class)
public class PunchCardTest {
    private final OpsServer server = AppRun.server();

    @Test
    public void aPhotoPunchIsRecorded() {
        HomeActivity home = WorkTabTest.workTab();
        AppRun.click(home, R.id.tv_punch);
        Activity camera = AppRun.follow();
        assertTrue(camera instanceof PunchCardActivity);
        WorkOrderListTest.tap(camera, R.id.ivConfirm);
        AppRun.await(camera::isFinishing);
        Activity confirm = AppRun.follow();
        assertTrue(confirm instanceof PunchCardConfirmActivity);
        EditText remark = confirm.findViewById(R.id.etInput);
        remark.setText("Morning round");
        assertEquals("13/100", ((TextView) confirm.findViewById(R.id.tvCharCount)).getText().toString());
        WorkOrderListTest.tap(confirm, R.id.llBottom);
        AppRun.await(confirm::isFinishing);
        JsonObject punch = server.table("attendance").get(4).getAsJsonObject();
        assertEquals("Morning round", punch.get("explanation").getAsString());
        assertEquals(1, punch.get("type").getAsInt());
        assertTrue(punch.get("pictureUrl").getAsString().endsWith(".jpg"));
    }
}
