package com.valtatra.appops.views.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A work order's page, opened from its row in the list. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailTest {

    @Test
    public void detailShowsTheOrderAndLeadsOn() {
        WorkOrderActivity list = WorkOrderListTest.openList(R.id.cl_work_order);
        AppRun.await(() -> WorkOrderListTest.shownList(list).getAdapter().getItemCount() == 3);
        RecyclerView rows = WorkOrderListTest.shownList(list);
        AppRun.click(rows.getChildAt(0).findViewById(R.id.tv_work_order_detail));
        Activity detail = AppRun.follow();
        assertTrue(detail instanceof WorkOrderDetailActivity);
        AppRun.await(() -> "STA0001".equals(((TextView) detail.findViewById(R.id.tvSnValue)).getText().toString()));
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "Cabinet door stuck", "Slot 3 door does not open", "Door", "1 Harbour Road")));

        WorkOrderListTest.tap(detail, R.id.tvCopy);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("STA0001", clipboard.getText().toString());
        WorkOrderListTest.tap(detail, R.id.tvSnValue);
        Intent cabinet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CabinetDetailActivity.class.getName(), cabinet.getComponent().getClassName());
        WorkOrderListTest.tap(detail, R.id.tv_deal);
        Intent deal = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BatchProcessWorkOrderActivity.class.getName(), deal.getComponent().getClassName());
        assertEquals(java.util.Collections.singletonList("1"), deal.getStringArrayListExtra("select_position"));
    }
}
