/*
 * Opens the site list from the put-away screen, goes on to the new-site form, and from that form
 * opens the site list again through the form's own link. Picking row 1 there and handing the
 * list's result back to the form fills the form's name with that site's name and its address with
 * 8 Market Street.
 */
package com.valtatra.appops.views.device.cabinet.site;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.cabinet.putawaycabinet.PutawayCabinetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The new-site form's own link to the site list: the site picked there fills the form. */
@RunWith(RobolectricTestRunner.class)
public class CreateSitePicksSiteTest {
    @Test
    public void thePickedSiteComesBackToTheForm() {
        DeviceRun.tapTile(DeviceRun.devicesTab(), "location");
        PutawayCabinetActivity putaway = DeviceRun.next(PutawayCabinetActivity.class);
        AppRun.click(putaway, R.id.tvChooseSiteDesc);
        SiteListActivity sites = DeviceRun.next(SiteListActivity.class);
        AppRun.click(sites, R.id.llBottom);
        CreateSiteActivity create = DeviceRun.next(CreateSiteActivity.class);

        AppRun.click(create, R.id.tvChooseSiteDesc);
        // The request Intent is captured as the list starts, because receiveResult must be given
        // the form's pending request.
        Intent request = shadowOf(create).getNextStartedActivityForResult().intent;
        SiteListActivity picker = DeviceRun.next(SiteListActivity.class);
        // All three sites must be loaded before row 1 is tapped.
        AppRun.await(() -> picker.siteList.size() == 3);
        DeviceRun.tapRow(picker.findViewById(R.id.rvSite), 1);
        shadowOf(create).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The form handles the result only after the main looper runs.
        AppRun.idle();

        assertEquals(picker.siteList.get(1).getSiteName(), ((TextView) create.findViewById(R.id.etSiteName)).getText().toString());
        assertEquals("8 Market Street", ((TextView) create.findViewById(R.id.etSiteAddress)).getText().toString());
    }
}
