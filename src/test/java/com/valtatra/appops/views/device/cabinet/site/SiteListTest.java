/*
 * Covers the site list opened from the put-away screen. Searching narrows and restores the list.
 * Editing a rejected site shows the rejection reason, saves a new name and photo, and leaves the
 * site with status 0. Picking a site fills the put-away address. A second test fills the new-site
 * form field by field, checks the name and city refusals, and finds the new site listed and stored
 * with the picked type and all-week hours. siteList() keeps the put-away screen and its request
 * Intent in fields so a pick can be handed back later, and returnResult relays results from the
 * create and edit screens to the list.
 */
package com.valtatra.appops.views.device.cabinet.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.DevicesFragment;
import com.valtatra.appops.views.device.cabinet.SelectAddressMapActivity;
import com.valtatra.appops.views.device.cabinet.putawaycabinet.PutawayCabinetActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import opsserver.OpsServer;

/** The site list (from the put-away screen) and creating or editing a site from it. */
@RunWith(RobolectricTestRunner.class)
public class SiteListTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by siteList(); the tests use these only after calling it.
     */
    private PutawayCabinetActivity putaway;
    private Intent siteRequest;

    private SiteListActivity siteList() {
        // Opens put-away from the devices tab, then its site chooser, capturing the chooser's
        // request Intent, and waits until the three sites have loaded.
        DevicesFragment tab = DeviceRun.devicesTab();
        DeviceRun.tapTile(tab, "location");
        putaway = DeviceRun.next(PutawayCabinetActivity.class);
        AppRun.click(putaway, R.id.tvChooseSiteDesc);
        siteRequest = shadowOf(putaway).getNextStartedActivityForResult().intent;
        SiteListActivity sites = DeviceRun.next(SiteListActivity.class);
        AppRun.await(() -> sites.siteList.size() == 3);
        return sites;
    }

    /** Hands the result of the screen the list started for one back to the list. */
    private static void returnResult(Activity from, Activity to) {
        // The list may have started other activities for a result first, so queued requests are
        // taken in order until one names the target's class; the ones passed over are dropped.
        org.robolectric.shadows.ShadowActivity.IntentForResult sent = shadowOf(from).getNextStartedActivityForResult();
        while (sent.intent.getComponent() == null || !sent.intent.getComponent().getClassName().equals(to.getClass().getName())) {
            sent = shadowOf(from).getNextStartedActivityForResult();
        }
        // Delivering under the matching request Intent gives the list the target's result code and
        // data as if it had come back normally.
        shadowOf(from).receiveResult(sent.intent, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        AppRun.idle();
    }


    private static void pickInPopup(int row) {
        // Taps the given row of the latest popup, so it must run right after the tap that opens
        // the popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        DeviceRun.tapRow(popup.getContentView().findViewById(R.id.rcv_content), row);
    }

    @Test
    public void searchingEditingARejectedSiteAndPickingOne() throws Exception {
        OpsServer server = AppRun.server();
        SiteListActivity sites = siteList();
        ((EditText) sites.findViewById(R.id.etInput)).setText("Market");
        AppRun.click(sites, R.id.tvSearch);
        // Search runs on tapping tvSearch, and only one of the three sites matches Market.
        AppRun.await(() -> sites.siteList.size() == 1);
        ((EditText) sites.findViewById(R.id.etInput)).setText("");
        // An empty query brings back all three sites.
        AppRun.click(sites, R.id.tvSearch);
        AppRun.await(() -> sites.siteList.size() == 3);

        RecyclerView rows = sites.findViewById(R.id.rvSite);
        // Row 2 is the rejected site, and it shows its edit link.
        assertEquals(View.VISIBLE, DeviceRun.row(rows, 2).findViewById(R.id.tvEdit).getVisibility());
        AppRun.click(DeviceRun.row(rows, 2).findViewById(R.id.tvEdit));
        CreateSiteActivity edit = DeviceRun.next(CreateSiteActivity.class);
        AppRun.await(() -> "Garden estate".equals(((TextView) edit.findViewById(R.id.etSiteName)).getText().toString()));
        // Opening the rejected site pops a dialog with its rejection reason, which is dismissed
        // before editing.
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Address unclear"));
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) edit.findViewById(R.id.etSiteName)).setText("Garden estate gate");
        // a site holds one photo: the old one goes first
        AppRun.click(DeviceRun.row(edit.findViewById(R.id.rvPhotos), 0).findViewById(R.id.ivDeletePhoto));
        DeviceRun.galleryPhoto(edit, edit.findViewById(R.id.rvPhotos), folder);
        AppRun.click(edit, R.id.llBottom);
        AppRun.await(edit::isFinishing);
        // The edit screen was started for a result by the list; its result is relayed before
        // waiting for the list to show the new name.
        returnResult(sites, edit);
        AppRun.await(() -> sites.siteList.size() == 3 && "Garden estate gate".equals(sites.siteList.get(2).getSiteName()));
        assertEquals(0, sites.siteList.get(2).getStatus());
        JsonObject saved = server.table("sites").get(2).getAsJsonObject();
        // The edit never touched the hours, and the stored value is days 1 to 5, 07:00-23:00.
        assertEquals("1,2,3,4,5 07:00-23:00", saved.get("businessHours").getAsString());

        // picking a site hands it to the put-away screen
        DeviceRun.tapRow(rows, 1);
        assertTrue(sites.isFinishing());
        // Uses the request saved by siteList(), since the put-away screen started this list.
        shadowOf(putaway).receiveResult(siteRequest, shadowOf(sites).getResultCode(), shadowOf(sites).getResultIntent());
        AppRun.idle();
        assertEquals("8 Market Street", ((TextView) putaway.findViewById(R.id.etBatteryCabinetAddress)).getText().toString());
    }

    @Test
    public void aNewSiteIsCreatedAndListed() throws Exception {
        OpsServer server = AppRun.server();
        SiteListActivity sites = siteList();
        AppRun.click(sites, R.id.llBottom);
        CreateSiteActivity create = DeviceRun.next(CreateSiteActivity.class);
        AppRun.click(create, R.id.llBottom);
        // An empty form is refused with the name tip first.
        assertEquals(create.getString(R.string.putaway_site_name_tip), ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.etSiteName)).setText("Harbour kiosk");
        AppRun.click(create, R.id.tvSiteTypeTitle);
        // Row 1 of the type popup ends up stored as siteTypeCode 2.
        pickInPopup(1);
        DeviceRun.galleryPhoto(create, create.findViewById(R.id.rvPhotos), folder);
        AppRun.click(create, R.id.tvSiteAddressDesc);
        SelectAddressMapActivity map = DeviceRun.next(SelectAddressMapActivity.class);
        AppRun.await(() -> !map.adapter14.getData().isEmpty());
        DeviceRun.tapRow(map.findViewById(R.id.rv_near_address), 0);
        AppRun.click(map, R.id.tv_finish);
        // Finishing the map with row 0 picked sets the address; idling lets the form receive it.
        AppRun.idle();
        AppRun.click(create, R.id.llBottom);
        // With name, type, photo and address in place, the city is the field still missing.
        assertEquals(create.getString(R.string.putaway_site_city_tip), ShadowToast.getTextOfLatestToast());
        AppRun.click(create, R.id.tvChooseCityDesc);
        pickInPopup(0);
        AppRun.click(create, R.id.llBottom);
        AppRun.await(create::isFinishing);
        // The form has finished; its result is relayed so the list shows a fourth site at the end.
        returnResult(sites, create);
        AppRun.await(() -> sites.siteList.size() == 4);
        assertEquals("Harbour kiosk", sites.siteList.get(3).getSiteName());
        JsonObject saved = server.table("sites").get(3).getAsJsonObject();
        assertEquals(2, saved.get("siteTypeCode").getAsInt());
        // No hours were picked, so the new site is stored as open all week, 00:00-23:59.
        assertEquals("1,2,3,4,5,6,7 00:00-23:59", saved.get("businessHours").getAsString());
    }
}
