/*
 * Checks the fault list screen, reached both from a slot's settings menu on the detail page and
 * from a fault icon in the abnormal cabinets list. In both cases the screen shows a strip of seven
 * cells (rvBox) and a fault list loaded from the fake server. Tapping the first cell widens the
 * list from one slot to every slot. Picking a deputy cabinet from the top-right menu changes
 * nodeId and reloads the list.
 */
package com.valtatra.appops.views.device.cabinetdetail.cabin.faultlist;

import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.items;
import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.open;
import static com.valtatra.appops.views.device.cabinetdetail.CabinetDetailTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;

import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.DevicesFragment;
import com.valtatra.appops.views.device.cabinetdetail.baseinfo.CabinetBaseInfoTest;
import com.valtatra.appops.views.device.cabinetsearch.CabinetSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A slot's faults, opened from the slot's menu; then every slot. */
@RunWith(RobolectricTestRunner.class)
public class CabinFaultListTest {

    @Test
    public void faultsOfASlotThenAll() {
        // The server is only started here; this test does not read it.
        AppRun.server();
        CabinetDetailActivity page = open("STA0001", "P1001");
        View root = page.getWindow().getDecorView();
        tapRow(root, R.id.rvCabinetDetail, 1);
        RecyclerView slots = root.findViewById(R.id.rvCabinList);
        // Row 2 is the slot on port 3. It is scrolled into view and idled so its view holder
        // exists.
        slots.scrollToPosition(2);
        AppRun.idle();
        AppRun.click(slots.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivCabinSet));
        // Menu entry 2 starts the fault list activity, which follow then returns.
        tapRow(page.cabinFragment.settingDialog.getContentView(), R.id.rcv_content, 2);

        Activity faults = AppRun.follow();
        assertTrue(faults instanceof CabinFaultListActivity);
        View list = faults.getWindow().getDecorView();
        // The slot on port 3 has one fault on the server. The text check passes every shown text
        // as its failure message.
        AppRun.await(() -> items(list, R.id.rvFaultList) == 1);
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("Door does not close"));
        // Seven cells, and the first one is labelled with the all-slots string before any tap.
        assertTrue(items(list, R.id.rvBox) == 7);
        // the port cells carry their words before any tap
        assertEquals(faults.getString(R.string.cabin_cabin_all), AppRun.texts(list.findViewById(R.id.rvBox)).get(0));
        // Tapping the all-slots cell widens the list to the two faults across every slot.
        tapRow(list, R.id.rvBox, 0);
        AppRun.await(() -> items(list, R.id.rvFaultList) == 2);

    }

    /** From the fault tab of the abnormal cabinets: every slot's faults, then the deputy cabinet's. */
    @Test
    public void fromTheAbnormalListThenTheDeputyCabinet() throws Exception {
        AppRun.server();
        DevicesFragment tab = DeviceRun.devicesTab();
        // Type 3 opens the search screen on its fault tab without going through the devices card.
        CabinetSearchActivity.Companion.start(tab.requireActivity(), 3);
        CabinetSearchActivity screen = DeviceRun.next(CabinetSearchActivity.class);
        // Both abnormal cabinets must load before the first row's fault icon is tapped.
        AppRun.await(() -> screen.getRecyclerView().getAdapter().getItemCount() == 2);
        AppRun.click(DeviceRun.row(screen.getRecyclerView(), 0).findViewById(R.id.vDeviceFault));

        CabinFaultListActivity faults = DeviceRun.next(CabinFaultListActivity.class);
        View list = faults.getWindow().getDecorView();
        assertEquals(7, items(list, R.id.rvBox));
        // The deputy cabinets load alongside the faults. Waiting for both keeps the top-right tap
        // from meeting an empty choice.
        AppRun.await(() -> items(list, R.id.rvFaultList) == 2 && faults.deputyCabinets != null);
        AppRun.click(faults, R.id.topRight);
        AppRun.idle();
        // The menu is found by its rcv_content list and tapped through the list's parent. Row 1
        // picks the deputy cabinet, which sets nodeId to 2, and that cabinet has no faults.
        tapRow((View) CabinetBaseInfoTest.shown(R.id.rcv_content).getParent(), R.id.rcv_content, 1);
        assertEquals(2, faults.nodeId);
        AppRun.await(() -> items(list, R.id.rvFaultList) == 0);
    }
}
