/*
 * Tests the map page of Home's monitor against an OpsServer with a signed-in ops user. map() waits
 * for cabinet markers, tapping refresh once if the first wait fails. cabinets() and marker() read
 * the BatteryCabinet objects attached to the AMap markers on screen. The tests cover how the
 * filter popups narrow the markers, that a chosen fault survives a typed range, and where the
 * cabinet sheet's buttons lead. The last test checks that only the first Home asks for location.
 * amap() supplies the navigation app's package for the sheet's route.
 */
package com.valtatra.appops.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import com.amap.api.maps.model.Marker;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.beans.BatteryCabinet;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.ui.home.HomeTest;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;
import com.valtatra.appops.views.work.WorkOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import opsserver.OpsServer;

/** The monitor's map: cabinets around the camera, the filters, the cabinet sheet. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    private OpsServer server;

    @Before
    public void setUp() {
        // The server's request log is read by the sheet test to count detail fetches.
        server = AppRun.server();
        AppRun.signedIn("13800000001", "YW");
    }

    static MapFragment map(HomeActivity home) {
        MapFragment map = HomeTest.page(home, MapFragment.class);
        try {
            AppRun.await(() -> !cabinets(map).isEmpty());
        } catch (AssertionError late) {
            // The map's first fetch (around its default camera) may answer after the one around
            // the device and empty the map again: a person taps refresh then.
            HomeTest.tap(HomeTest.page(home, MonitorFragment.class).binding.icon);
            // A second failure here fails the test.
            AppRun.await(() -> !cabinets(map).isEmpty());
        }
        return map;
    }

    static List<String> cabinets(MapFragment map) {
        List<String> sns = new ArrayList<>();
        for (Marker m : map.aMap.getMapScreenMarkers()) {
            // Only visible markers carrying a cabinet are counted, so markers of other objects and
            // hidden ones are skipped.
            if (m.getObject() instanceof BatteryCabinet && m.isVisible()) sns.add(((BatteryCabinet) m.getObject()).getSn());
        }
        return sns;
    }

    static Marker marker(MapFragment map, String sn) {
        for (Marker m : map.aMap.getMapScreenMarkers()) {
            // Unlike cabinets(), this also returns a hidden marker.
            if (m.getObject() instanceof BatteryCabinet && sn.equals(((BatteryCabinet) m.getObject()).getSn())) return m;
        }
        throw new AssertionError("no marker " + sn);
    }

    @Test
    public void cabinetsAroundTheCameraByTheChosenFilter() {
        MapFragment map = map(HomeTest.home());
        // Fault mode first: only shelved cabinets with faults.
        assertEquals(List.of("STA0001", "STA0002"), cabinets(map));

        // Users per cabinet 6-10: the one with 7.
        HomeTest.tap(map.binding.tvFilterCapacity);
        // In the capacity popup tv_time_2 is the 6 to 10 users range.
        HomeTest.tap(map.filterPopup.findViewById(R.id.tv_time_2));
        HomeTest.tap(map.filterPopup.findViewById(R.id.tv_filter));
        AppRun.await(() -> cabinets(map).equals(List.of("STA0002")));
        // A selected label marks a filter that is in force.
        assertTrue(map.binding.tvFilterCapacity.isSelected());

        // State: offline only (green and yellow off), the offline cabinet.
        HomeTest.tap(map.binding.tvFilterState);
        // In the state popup these two are green and yellow. Tapping both leaves only offline.
        HomeTest.tap(map.filterPopup.findViewById(R.id.tv_time_1));
        HomeTest.tap(map.filterPopup.findViewById(R.id.tv_time_2));
        HomeTest.tap(map.filterPopup.findViewById(R.id.tv_filter));
        AppRun.await(() -> cabinets(map).equals(List.of("STA0002")));
        // All states: every shelved cabinet in reach.
        HomeTest.tap(map.binding.tvFilterState);
        // Tapping them again turns green and yellow back on.
        HomeTest.tap(map.filterPopup.findViewById(R.id.tv_time_1));
        HomeTest.tap(map.filterPopup.findViewById(R.id.tv_time_2));
        HomeTest.tap(map.filterPopup.findViewById(R.id.tv_filter));
        AppRun.await(() -> cabinets(map).size() == 4);
        // Four cabinets show, and STA0004 is not among them.
        assertFalse(cabinets(map).contains("STA0004"));
    }

    @Test
    public void aChosenFaultStaysChosenWhenAFailureRangeIsTyped() {
        MapFragment map = map(HomeTest.home());
        HomeTest.tap(map.binding.tvFilterError);
        // Picks fault type 4 before a failure range is typed.
        HomeTest.tap(map.filterPopup.findViewById(R.id.tvDamage4));
        ((EditText) map.filterPopup.findViewById(R.id.et_min)).setText("1");
        ((EditText) map.filterPopup.findViewById(R.id.et_max)).setText("5");
        HomeTest.tap(map.filterPopup.findViewById(R.id.tv_filter));
        // The fault list still holds 4 after the range is applied.
        assertEquals(List.of(4), map.filterBean.getErrorTypeString());
    }

    @Test
    public void aCabinetsSheetLeadsToNavigationItsPageAndItsWorkOrders() {
        // Installing a package with the navigation app's name lets the nav dialog hand it the
        // route.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap());
        HomeActivity home = HomeTest.home();
        MapFragment map = map(home);
        // The marker click is called directly instead of tapping the map view.
        map.onMarkerClick(marker(map, "STA0001"));
        AppRun.await(() -> map.binding.bottomSheet.getVisibility() == View.VISIBLE && !map.batteryLevelAdapter.getData().isEmpty());
        assertEquals("SN:STA0001", map.binding.tvSn.getText().toString());
        // The distance fills in after the sheet opens. The pattern accepts 800 to 899 metres with
        // a trailing space.
        AppRun.await(() -> map.binding.tvDistance.getText().toString().matches("8\\d\\dm "));
        assertEquals(4, map.batteryLevelAdapter.getData().size());

        HomeTest.tap(map.binding.tvTvBatteryLevel);
        // 48V, the second row
        map.voltageDialog.adapter.getOnItemClickListener().onItemClick(map.voltageDialog.adapter, null, 1);
        assertEquals("48V", map.binding.tvTvBatteryLevel.getText().toString());
        // Choosing a voltage fetches the cabinet detail again, so two such requests appear in the
        // log.
        AppRun.await(() -> server.log.stream().filter(l -> l.startsWith("GET ecadmin/operations/powerStation/detail")).count() == 2);

        HomeTest.tap(map.binding.tvNav);
        Dialog nav = ShadowDialog.getLatestDialog();
        assertTrue(nav.isShowing());
        HomeTest.tap(nav.findViewById(R.id.gao_map_llyt));
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        // The route intent carries the cabinet's coordinates as its destination.
        assertTrue(route.getDataString().contains("dlat=22.54&dlon=114.05"));

        HomeTest.tap(map.binding.tvManager);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CabinetDetailActivity.class.getName(), page.getComponent().getClassName());
        // The manage button opens the cabinet page by the cabinet's pid.
        assertEquals("P1001", page.getStringExtra("pid"));

        // The to-do count arrives asynchronously. The test waits until it is non-empty and not "0"
        // before tapping it.
        AppRun.await(() -> !"0".equals(map.binding.tvTodoCount.getText().toString()) && map.binding.tvTodoCount.getText().length() > 0);
        HomeTest.tap(map.binding.tvTodoCount);
        Intent orders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("STA0001", orders.getStringExtra("sn"));

        // A tap on the map closes the sheet.
        map.onMapClick(map.aMap.getCameraPosition().target);
        assertEquals(View.GONE, map.binding.bottomSheet.getVisibility());
    }

    @Test
    public void locationPermissionIsAskedOnlyOnce() {
        HomeActivity first = HomeTest.home();
        String[] asked = shadowOf(first).getLastRequestedPermission().requestedPermissions;
        // The first Home asks for coarse location first among its permissions.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked[0]);
        HomeActivity second = HomeTest.home();
        // A second Home makes no request at all.
        assertNull(shadowOf(second).getLastRequestedPermission());
    }

    private static PackageInfo amap() {
        // Only the package name is set, which is all the package manager needs to know the app is
        // installed.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.autonavi.minimap";
        return info;
    }
}
