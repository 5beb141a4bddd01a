/*
 * Tests the message centre opened from the mine tab, against the local server's messages table.
 * messages either signs in to a fresh mine tab or reuses one, taps the message-centre entry,
 * starts the next screen and waits until the adapter holds an exact count. message looks a row up
 * by id in the server table so tests can check its status. Paging is checked by adding twenty
 * copies of a message, then loading more until the server has been asked three times. Tapping a
 * message marks it read and opens its work order when its role matches; otherwise a dialog asks to
 * switch role, and the app goes through Home.
 */
package com.valtatra.appops.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.views.bd.center.VisitDetailsActivity;
import com.valtatra.appops.views.work.WorkOrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.config.AppPreferences;
import opsserver.OpsServer;

/** The message centre, opened from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    /**
     * Recreated in setUp for every test; message reads its tables directly.
     */
    private OpsServer server;

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    private MessageCenterActivity messages(String phone, String role, int count) {
        return messages(MineTest.mineTab(phone, role), count);
    }

    private MessageCenterActivity messages(MineFragment mine, int count) {
        AppRun.click(mine.getView().findViewById(R.id.llMessageCenter));
        MessageCenterActivity center = (MessageCenterActivity) MineTest.follow();
        // The count is exact, so a list that overfills or stops short keeps the wait from ending.
        AppRun.await(() -> center.adapter20.getItemCount() == count);
        return center;
    }

    /** Pulls the list up at its end, as a person asks for more: once the load before has ended on screen. */
    private static void pullUp(SmartRefreshLayout more) {
        // The state must be None before autoLoadMore; the assertion fails if the previous load is
        // still running, so every pull starts from a settled list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(RefreshState.None, more.getState());
        more.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private void tap(MessageCenterActivity center, int position) {
        RecyclerView list = center.findViewById(R.id.rvMessageList);
        // The list is measured and laid out at a fixed 1080 by 1920 so that a view holder exists
        // for the requested position; the holder lookup returns null for a position without a
        // bound view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        AppRun.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private JsonObject message(String id) {
        // A linear scan over the table; null when no row has the id.
        for (com.google.gson.JsonElement m : server.table("messages")) {
            if (m.getAsJsonObject().get("id").getAsString().equals(id)) return m.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void messagesComePageByPage() {
        MineFragment mine = MineTest.mineTab("13800000001", "YW");
        for (int i = 0; i < 20; i++) {
            // deepCopy keeps each added row a separate object from m2; ids x0 to x19 plus the two
            // existing messages make 22.
            JsonObject m = message("m2").deepCopy();
            m.addProperty("id", "x" + i);
            server.table("messages").add(m);
        }
        // The first page holds 15 of the 22 messages.
        MessageCenterActivity center = messages(mine, 15);
        SmartRefreshLayout more = center.findViewById(R.id.swipRefresh);
        pullUp(more);
        // The second page brings the remaining 7.
        AppRun.await(() -> center.adapter20.getItemCount() == 22);
        pullUp(more);
        // The third pull still asks the server, counted as a third "GET message/list"; the count
        // must then stay at 22, so an empty last page adds nothing.
        AppRun.await(() -> server.log.stream().filter(l -> l.equals("GET message/list")).count() == 3);
        AppRun.idle();
        assertEquals(22, center.adapter20.getItemCount());
    }

    @Test
    public void aMessageOfMyRoleIsMarkedReadAndOpensItsWorkOrder() {
        MessageCenterActivity center = messages("13800000001", "YW", 2);
        tap(center, 0);
        Activity detail = MineTest.awaitNext();
        // m1 is read with status 1 only after the work order detail has opened.
        assertEquals(1, message("m1").get("status").getAsInt());
        assertTrue(detail instanceof WorkOrderDetailActivity);
        // The work order detail receives orderId 1 as a long extra.
        assertEquals(1L, detail.getIntent().getLongExtra("orderId", 0));
    }

    @Test
    public void aMessageOfTheOtherRoleSwitchesRoleAndGoesThereThroughHome() {
        // Account 13800000002 in role YW sees exactly one message, m3.
        MessageCenterActivity center = messages("13800000002", "YW", 1);
        tap(center, 0);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Until the switch is confirmed, m3 stays unread with status 0.
        assertEquals(0, message("m3").get("status").getAsInt());
        AppRun.click(ask.findViewById(R.id.tvDialogConfirm));
        assertEquals("BD", AppPreferences.getDefaultInstance().getCurrentRole());
        Activity home = MineTest.follow();
        assertTrue(home instanceof HomeActivity);
        // The new Home shows the BD bottom bar, so it was built for the switched role.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_bottom_bd).getVisibility());
        Activity visit = MineTest.follow();
        assertTrue(visit instanceof VisitDetailsActivity);
        assertEquals("1", visit.getIntent().getStringExtra("skip_id"));
        // m3 is marked read only after the switch, and the test waits because that request
        // finishes later.
        AppRun.await(() -> message("m3").get("status").getAsInt() == 1);
    }
}
