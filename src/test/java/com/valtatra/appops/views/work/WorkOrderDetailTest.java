/*
 * Opens a work order's detail page from the list and checks its fields, the copy button, and the
 * screens its SN and handle buttons start. A second test gives the seeded order two images on the
 * server, taps the second thumbnail and checks that the preview opens at that image with a
 * matching counter. Started screens are read as intents from the application shadow, so the
 * cabinet and batch screens are never run.
 */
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

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.base.common.image.preview.ImagePreviewDialog;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A work order's page, opened from its row in the list. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailTest {
    private final opsserver.OpsServer server = AppRun.server();

    @Test
    public void detailShowsTheOrderAndLeadsOn() {
        WorkOrderActivity list = WorkOrderListTest.openList(R.id.cl_work_order);
        // The list loads from the server, so its three rows are awaited before the first row is
        // read.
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
        // The tap is checked by its intent alone; the cabinet screen is not started.
        Intent cabinet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CabinetDetailActivity.class.getName(), cabinet.getComponent().getClassName());
        WorkOrderListTest.tap(detail, R.id.tv_deal);
        Intent deal = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BatchProcessWorkOrderActivity.class.getName(), deal.getComponent().getClassName());
        // The handle button passes the order through the select_position list extra.
        assertEquals(java.util.Collections.singletonList("1"), deal.getStringArrayListExtra("select_position"));
    }

    @Test
    public void anImageOfTheOrderOpensInThePreview() {
        WorkOrderActivity list = WorkOrderListTest.openList(R.id.cl_work_order);
        com.google.gson.JsonArray images = new com.google.gson.JsonArray();
        images.add("http://127.0.0.1/files/front.jpg");
        images.add("http://127.0.0.1/files/side.jpg");
        // The images are put on the seeded order in the server table before its detail is opened,
        // so the detail fetch returns both.
        server.table("workOrders").get(0).getAsJsonObject().add("images", images);
        AppRun.await(() -> WorkOrderListTest.shownList(list).getAdapter().getItemCount() == 3);
        // The row is picked by title, since its position in the list does not matter here.
        AppRun.click(WorkOrderListTest.row(WorkOrderListTest.shownList(list), "Cabinet door stuck").findViewById(R.id.tv_work_order_detail));
        WorkOrderDetailActivity detail = (WorkOrderDetailActivity) AppRun.follow();
        RecyclerView grid = detail.binding.partList;
        AppRun.await(() -> grid.getAdapter().getItemCount() == 2);
        DeviceRun.tapRow(grid, 1);
        // The preview dialog is looked up by the empty tag.
        ImagePreviewDialog preview = (ImagePreviewDialog) detail.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(preview.getDialog().isShowing());
        ViewPager2 pager = (ViewPager2) ((ViewGroup) preview.getView()).getChildAt(0);
        assertEquals(2, pager.getAdapter().getItemCount());
        // The pager opens on index 1, the second thumbnail, and the counter reads 2 of 2.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(AppRun.texts(preview.getView()).contains("2/2"));
    }
}
