/*
 * Opens the map picker from the put-away screen. The picker lists nearby places first and refuses
 * to finish with nothing picked. Typing text replaces the list with search results, and finishing
 * hands the picked place's snippet back to the put-away screen's address field. The pois helper
 * reads the picker's adapter data directly, so each wait watches the data rather than the views.
 */
package com.valtatra.appops.views.device.cabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.beans.MapBean;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.DevicesFragment;
import com.valtatra.appops.views.device.cabinet.putawaycabinet.PutawayCabinetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Picking a cabinet's address on the map, from the put-away screen. */
@RunWith(RobolectricTestRunner.class)
public class SelectAddressMapTest {

    @SuppressWarnings("unchecked")
    private static List<MapBean> pois(SelectAddressMapActivity map) {
        // The adapter's data list is cast unchecked to MapBean, which is what the suppression on
        // this method covers.
        return map.adapter14.getData();
    }

    @Test
    public void nearbyPlacesAndTypedOnesGiveTheAddressBack() {
        AppRun.server();
        DevicesFragment tab = DeviceRun.devicesTab();
        DeviceRun.tapTile(tab, "location");
        PutawayCabinetActivity putaway = DeviceRun.next(PutawayCabinetActivity.class);
        AppRun.click(putaway, R.id.tvBatteryCabinetAddressDesc);
        SelectAddressMapActivity map = DeviceRun.next(SelectAddressMapActivity.class);

        AppRun.await(() -> !pois(map).isEmpty());
        // The first nearby result must have a distance of at most 1000 by its own distance value;
        // only that row is checked.
        assertTrue(pois(map).get(0).getPoiItem().getDistance() <= 1000);
        AppRun.click(map, R.id.tv_finish);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        ((EditText) map.findViewById(R.id.et_search)).setText("Mall");
        // Waiting on the first title keeps the test from using the nearby list still shown before
        // the search results arrive.
        AppRun.await(() -> !pois(map).isEmpty() && pois(map).get(0).getPoiItem().getTitle().startsWith("Mall"));
        DeviceRun.tapRow((RecyclerView) map.findViewById(R.id.rv_near_address), 1);
        // Row 1 is read after the tap, from the same list, so it is the place the tap picked.
        MapBean picked = pois(map).get(1);
        AppRun.click(map, R.id.tv_finish);
        assertTrue(map.isFinishing());
        // The put-away screen gets the picker's result only after the main looper runs.
        AppRun.idle();
        assertEquals(picked.getPoiItem().getSnippet(), ((TextView) putaway.findViewById(R.id.etBatteryCabinetAddress)).getText().toString());
    }
}
