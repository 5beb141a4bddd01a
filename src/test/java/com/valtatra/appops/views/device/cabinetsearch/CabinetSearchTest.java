/*
 * Checks the abnormal cabinets screen. Opened from the devices tab's full-cabinets card, it lists
 * cabinets per tab and its rows open the detail page. On the fault tab, a row's fault icon opens
 * the fault list instead. rows reads sns from the adapter's data, and await polls until they equal
 * an expected list, so the checks follow loaded data rather than views. The contact filter stored
 * in AppPreferences narrows the list, and tab taps go through tapGuarded.
 */
package com.valtatra.appops.views.device.cabinetsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.beans.AbnormalCabinetBean;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.DevicesFragment;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;
import com.valtatra.appops.views.device.cabinetdetail.cabin.faultlist.CabinFaultListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.config.AppPreferences;

/** Abnormal cabinets by tab, from the devices tab's "full cabinets" card. */
@RunWith(RobolectricTestRunner.class)
public class CabinetSearchTest {

    /**
     * Reads the adapter's data, not its views, so rows off screen count too. The casts expect an
     * AbnormalCabinetAdapter holding AbnormalCabinetBean items.
     */
    static List<String> rows(CabinetSearchActivity screen) {
        List<String> sns = new ArrayList<>();
        for (Object o : ((AbnormalCabinetAdapter) screen.getRecyclerView().getAdapter()).getData()) sns.add(((AbnormalCabinetBean) o).getSn());
        return sns;
    }

    /**
     * Polls until the sns equal expected in the same order, so an earlier list keeps it waiting.
     */
    private static void await(CabinetSearchActivity screen, List<String> expected) {
        AppRun.await(() -> rows(screen).equals(expected));
    }

    @Test
    public void tabsListTheirCabinetsAndRowsOpenThePages() {
        AppRun.server();
        DevicesFragment tab = DeviceRun.devicesTab();
        AppRun.click(tab.getView().findViewById(R.id.clFullCabinet));
        CabinetSearchActivity screen = DeviceRun.next(CabinetSearchActivity.class);
        // The full-cabinets tab lists STA0003 and the loss-of-communication tab lists STA0002.
        await(screen, List.of("STA0003"));
        DeviceRun.tapGuarded(screen.findViewById(R.id.tvLossOfCommunication));
        await(screen, List.of("STA0002"));

        RecyclerView list = screen.getRecyclerView();
        DeviceRun.tapRow(list, 0);
        // On this tab both the row and its fault icon open the detail page for the row's pid,
        // P1002.
        assertTrue(DeviceRun.nextIntent(CabinetDetailActivity.class).getExtras().toString().contains("P1002"));
        AppRun.click(DeviceRun.row(list, 0).findViewById(R.id.vDeviceFault));
        assertTrue(DeviceRun.nextIntent(CabinetDetailActivity.class).getExtras().toString().contains("P1002"));

        // only the cabinets of the stored contacts: this one looks after none
        AppPreferences.getDefaultInstance().setFilterContactBean("[{\"phone\":\"13800000003\"}]");
        // A tab is tapped after each filter change so the list is loaded again under the new
        // filter.
        DeviceRun.tapGuarded(screen.findViewById(R.id.tvFullCabin));
        AppRun.await(() -> {
            android.view.View empty = screen.findViewById(R.id.dataErrorInfoTv);
            return empty != null && empty.isShown();
        });
        // With isSelf stored, the loss-of-communication tab lists STA0002 again.
        AppPreferences.getDefaultInstance().setFilterContactBean("isSelf");
        DeviceRun.tapGuarded(screen.findViewById(R.id.tvLossOfCommunication));
        await(screen, List.of("STA0002"));
    }

    @Test
    public void theFaultIconOfTheFaultTabOpensTheFaultList() {
        AppRun.server();
        DevicesFragment tab = DeviceRun.devicesTab();
        // Type 3 starts the screen on the fault tab without the card.
        CabinetSearchActivity.Companion.start(tab.requireActivity(), 3);
        CabinetSearchActivity screen = DeviceRun.next(CabinetSearchActivity.class);
        AppRun.await(() -> !rows(screen).isEmpty());
        RecyclerView list = screen.getRecyclerView();
        AppRun.click(DeviceRun.row(list, 0).findViewById(R.id.vDeviceFault));
        Intent faults = DeviceRun.nextIntent(CabinFaultListActivity.class);
        // The fault list must be opened for the first row's pid, which is read from the adapter.
        assertTrue(faults.getExtras().toString().contains(((AbnormalCabinetBean) ((AbnormalCabinetAdapter) screen.getRecyclerView().getAdapter()).getData().get(0)).getPid()));
    }
}
