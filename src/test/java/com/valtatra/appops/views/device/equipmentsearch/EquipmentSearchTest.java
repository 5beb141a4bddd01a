/*
 * Exercises the equipment search screen: the keyword's shape decides which kind of record comes
 * back, and tapping the first row opens the matching detail page. The search helper types a
 * keyword, empties the screen's item list, taps search and waits for a first row of the expected
 * type, so each search in the routing test sees only its own results. Type 1 is expected for a
 * battery SN, type 2 for a central-control SN and type 0 for a cabinet SN or an address word. The
 * second test opens the screen from the "my cabinets" card and compares the listed SNs, in order,
 * with a fixed list of four.
 */
package com.valtatra.appops.views.device.equipmentsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.DevicesFragment;
import com.valtatra.appops.views.device.battery.BatteryDetailsActivity;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;
import com.valtatra.appops.views.device.centercontral.QualaVanDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The search screen, from the devices tab's search box and its "my cabinets" card. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentSearchTest {

    /** Searches and waits for the first row to be of the type. */
    private static void search(EquipmentSearchActivity screen, String keyword, int type) {
        ((EditText) screen.findViewById(R.id.etInput)).setText(keyword);
        // Clearing first means the wait below can only be met by rows from this search; the
        // "STA0005" search and the "Garden" search that follows it both expect type 0, so without
        // the clear the old first row would already pass.
        screen.items.clear();
        AppRun.click(screen, R.id.tvSearch);
        // Both conditions matter: emptiness alone would pass on a partial result, and the type
        // check ties the result to this keyword's routing.
        AppRun.await(() -> !screen.items.isEmpty() && screen.items.get(0).getType() == type);
    }

    private static void openRow(EquipmentSearchActivity screen) {
        // Always opens row 0, the same row the wait in search checked.
        DeviceRun.tapRow((RecyclerView) screen.findViewById(R.id.rvEquipment), 0);
    }

    @Test
    public void keywordsAreRoutedByTheirShapeAndRowsOpenTheirPages() {
        AppRun.server();
        DevicesFragment tab = DeviceRun.devicesTab();
        AppRun.click(tab.getView().findViewById(R.id.tvInput));
        EquipmentSearchActivity screen = DeviceRun.next(EquipmentSearchActivity.class);

        // a pull-to-refresh with nothing typed ends at once
        SmartRefreshLayout pull = screen.findViewById(R.id.swipRefresh);
        // autoRefresh with an empty input field; after three seconds of main-looper time the
        // layout must be back at RefreshState.None, meaning the refresh finished rather than being
        // left running.
        pull.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(RefreshState.None, pull.getState());

        search(screen, "1B0016", 1);
        openRow(screen);
        // The battery page receives the SN under the "sn" extra.
        assertEquals("1B0016", DeviceRun.nextIntent(BatteryDetailsActivity.class).getExtras().getString("sn"));

        search(screen, "CA10003", 2);
        openRow(screen);
        assertTrue(DeviceRun.nextIntent(QualaVanDetailActivity.class).getExtras().toString().contains("CA10003"));

        // a deputy cabinet opens its main cabinet's page
        search(screen, "STA0005", 0);
        // STA0005 itself is not asserted in the extras; the page opened is for STA0001 with P1001.
        openRow(screen);
        Intent page = DeviceRun.nextIntent(CabinetDetailActivity.class);
        assertTrue(page.getExtras().toString().contains("STA0001"));
        assertTrue(page.getExtras().toString().contains("P1001"));

        // words that fit no SN rule search the cabinets' addresses
        search(screen, "Garden", 0);
        // The address word matches STA0003, whose SN is read from the row's cabinet info, since
        // the keyword itself contains no SN.
        assertEquals("STA0003", screen.items.get(0).getmBatteryCabinetInfoResp().getSn());
    }

    @Test
    public void myCabinetsListsTheUsersOwn() {
        AppRun.server();
        DevicesFragment tab = DeviceRun.devicesTab();
        AppRun.click(tab.getView().findViewById(R.id.clMyCabinet));
        EquipmentSearchActivity mine = DeviceRun.next(EquipmentSearchActivity.class);
        AppRun.await(() -> !mine.items.isEmpty());
        List<String> sns = new ArrayList<>();
        for (int i = 0; i < mine.items.size(); i++) sns.add(mine.items.get(i).getmBatteryCabinetInfoResp().getSn());
        // List.of keeps order, so the order of the rows is asserted as well as their SNs; STA0004
        // is not among them.
        assertEquals(List.of("STA0001", "STA0002", "STA0003", "STA0005"), sns);
    }
}
