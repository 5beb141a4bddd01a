/*
 * Checks the BD map tab end to end: a signed-in BD launches the app, switches to the map tab, and
 * the test waits until the AMap instance holds on-screen markers. The marker count is compared
 * with the fragment's cabinets list, then the filter popup is driven through popupView, which
 * looks views up in the latest PopupWindow that Robolectric recorded. A refused range leaves that
 * popup open, so the same lookups then pick the 60V option, whose result is checked by counting
 * cabinets with a positive 60V value. A direct marker click must finally reveal the bottom sheet.
 */
package com.valtatra.appops.views.bd.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.Marker;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The BD map tab: the chosen city's cabinets as markers; a tapped marker opens the sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class BdMapTest {
    @Before
    public void setUp() {
        AppRun.server();
        AppRun.signedIn("13800000003", "BD");
    }

    /**
     * Reads from the most recently shown popup, so it must be called only after the popup has been
     * opened.
     */
    static View popupView(int id) {
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void mapShowsTheCitysCabinetsAndTheirSheet() {
        AppRun.launch();
        Activity home = AppRun.follow();
        assertTrue(home instanceof HomeActivity);
        AppRun.click(home.findViewById(R.id.tv_db_map));
        // The loop keeps the last BdMapFragment among the home activity's fragments; page copies
        // it into an effectively final local so the lambdas can use it.
        BdMapFragment map = null;
        for (Fragment f : ((HomeActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof BdMapFragment) map = (BdMapFragment) f;
        }
        BdMapFragment page = map;
        // Polls until aMap exists and reports markers on screen.
        AppRun.await(() -> page.aMap != null && !page.aMap.getMapScreenMarkers().isEmpty());
        List<Marker> markers = page.aMap.getMapScreenMarkers();
        assertFalse(page.binding.tvAddress.getText().toString().isEmpty());
        // Before filtering there is one marker per cabinet, and the sheet is hidden.
        assertEquals(page.cabinets.size(), markers.size());
        assertEquals(View.GONE, page.binding.bottomSheet.getVisibility());

        // The filter keeps the cabinets holding 60V batteries.
        AppRun.click(page.binding.bdMapFilter);
        // A bound that is only a decimal point is refused with a toast; the popup stays open.
        ((EditText) popupView(R.id.etFilterNumSmall)).setText(".");
        ((EditText) popupView(R.id.etFilterNumBig)).setText("5");
        // A lower bound of "." with an upper bound of "5" must produce exactly this toast text.
        AppRun.click(popupView(R.id.tvSave));
        assertEquals("请输入正确的柜效区间", ShadowToast.getTextOfLatestToast());
        // The same popup still answers popupView, so its cabinet-effect and 60V options are
        // reachable.
        AppRun.click(popupView(R.id.tvCabinetEffectFilter));
        AppRun.click(popupView(R.id.tvBattery60V));
        AppRun.click(popupView(R.id.tvSave));
        // A cabinet counts when getV60 is non-null and above zero; with60 being below the full
        // marker count proves the filter removed markers.
        long with60 = page.cabinets.stream().filter(c -> c.getV60() != null && c.getV60() > 0).count();
        assertTrue(with60 < markers.size());
        assertEquals(with60, page.aMap.getMapScreenMarkers().size());

        // The fragment's listener is called directly rather than through a tap on the map.
        page.onMarkerClick(page.aMap.getMapScreenMarkers().get(0));
        AppRun.await(() -> page.binding.bottomSheet.getVisibility() == View.VISIBLE);
        assertTrue(page.binding.tvSn.getText().toString().startsWith("SN:"));
    }
}
