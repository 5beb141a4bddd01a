/*
 * Drives the Home screen's monitor tab under Robolectric against the in-process OpsServer, in one
 * ordered run. It signs in, takes the monitor and map fragments, then checks four things in turn:
 * the pager position, that tapping the icon pulls a new fault onto the map, the label-driven page
 * switch, and the intent the title starts. A final new intent to Home must detach the map fragment
 * captured at the start, so that reference has to be taken before the rebuild.
 */
package com.valtatra.appops.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.FilterContactActivity;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.ui.home.HomeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import opsserver.OpsServer;

/** The monitor tab: its map and board pages, refresh and the contact filter button. */
@RunWith(RobolectricTestRunner.class)
public class MonitorTest {
    /**
     * Depth-first search that checks the view itself before its children, in child order. It
     * returns the first TextView whose whole text equals the given string, or null if none
     * matches. Partial text does not match: "Map" is not found in "Map view".
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                // The first hit in an earlier child stops the search, so later siblings with the
                // same text are never reached.
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void pagesRefreshAndFilter() {
        OpsServer server = AppRun.server();
        AppRun.signedIn("13800000001", "YW");
        HomeActivity home = HomeTest.home();
        MonitorFragment monitor = HomeTest.page(home, MonitorFragment.class);
        MapFragment map = MapTest.map(home);
        // The tab opens on page 0, the map.
        assertEquals(0, monitor.binding.viewPager.getCurrentItem());

        // A new fault on STA0003: the refresh brings it onto the map.
        JsonObject fault = new JsonObject();
        fault.addProperty("sn", "STA0003");
        fault.addProperty("type", "2");
        server.table("faultReports").add(fault);
        // Checking for absence first shows that the later refresh, not the first load, brings
        // STA0003 in.
        assertFalse(MapTest.cabinets(map).contains("STA0003"));
        HomeTest.tap(monitor.binding.icon);
        AppRun.await(() -> MapTest.cabinets(map).contains("STA0003"));

        // The pager is switched through the indicator's labels rather than setCurrentItem, so the
        // label wiring is what gets tested: "Board" is page 1 and "Map" is page 0.
        AppRun.click(withText(monitor.binding.indicator, "Board"));
        assertEquals(1, monitor.binding.viewPager.getCurrentItem());
        assertNotNull(HomeTest.page(home, BoardFragment.class));
        AppRun.click(withText(monitor.binding.indicator, "Map"));
        assertEquals(0, monitor.binding.viewPager.getCurrentItem());

        HomeTest.tap(monitor.binding.titleText);
        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // activities started after this one.
        Intent filter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FilterContactActivity.class.getName(), filter.getComponent().getClassName());
        // The extra must carry FilterContactActivity.TYPE_CACHED; 0 is only the fallback read when
        // the extra is missing.
        assertEquals(FilterContactActivity.TYPE_CACHED, filter.getIntExtra(FilterContactActivity.EXTRA_FROM, 0));

        // A new intent rebuilds the tabs, and the old tab's pages go with it.
        home.onNewIntent(new Intent(home, HomeActivity.class).putExtra("type", 1));
        // Lets the queued tab rebuild run before checking the fragment that was captured earlier.
        AppRun.idle();
        assertFalse(map.isAdded());
    }
}
