/*
 * Tests adding, editing and deleting a customer's visit address, checked both in the server's
 * customer record and in the address list. addresses() walks from Home through the client tab and
 * the Market Couriers details to its address list. stored() reads that customer's addresses array
 * from server table "customers" at index 1. The list does not reload by itself, so after each save
 * the test calls retry before checking rows. A second test checks that saving with no address
 * picked shows a toast and sends nothing.
 */
package com.valtatra.appops.views.bd.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.beans.MapBean;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.views.device.cabinet.SelectAddressMapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import opsserver.OpsServer;

/** A customer's visit addresses: add one picked on the map, edit it, delete it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CustomerAddressTest {
    private OpsServer server;

    @Before
    public void setUp() {
        server = AppRun.server();
        AppRun.signedIn("13800000003", "BD");
    }

    /** Home, the client tab, Market Couriers' details, then its addresses. */
    static CustomerListActivity addresses() {
        HomeActivity home = BdCenterTest.home();
        AppRun.click(home.binding.textView3);
        RecyclerView list = BdCenterTest.page(home, CustomerFragment.class).binding.rv;
        AppRun.await(() -> BdCenterTest.rows(list).contains("Market Couriers"));
        BdCenterTest.clickRow(list, BdCenterTest.rows(list).indexOf("Harbour Riders Ltd") >= 0 ? 1 : 0);
        CustomerDetailActivity detail = (CustomerDetailActivity) AppRun.follow();
        AppRun.await(() -> "Market Couriers".equals(detail.binding.textOne.getText().toString()));
        AppRun.click(detail.binding.layoutFive);
        CustomerListActivity addresses = (CustomerListActivity) AppRun.follow();
        AppRun.await(() -> CustomerDetailTest.has(addresses.getRecyclerView(), "8 Market Street"));
        return addresses;
    }

    /** Taps a child view of a row. */
    static void clickInRow(RecyclerView rows, int position, int id) {
        // The returned texts are discarded; the call is made only so the rows are bound and laid
        // out.
        BdCenterTest.rows(rows);  // lays the rows out
        AppRun.click(rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /**
     * Index 1 of "customers" is the record for Market Couriers, the customer that addresses()
     * opens.
     */
    static JsonArray stored(OpsServer server) {
        return server.table("customers").get(1).getAsJsonObject().getAsJsonArray("addresses");
    }

    @Test
    public void addPickedOnTheMapThenEditThenDelete() {
        CustomerListActivity addresses = addresses();
        RecyclerView rows = addresses.getRecyclerView();

        // Add: the place picked on the map fills the address; the new address shows in the list.
        AppRun.click(addresses.binding.titleBarBinding.topRight);
        EditVisitAddressActivity add = (EditVisitAddressActivity) AppRun.follow();
        // The delete control stays hidden on a new address; the delete step below reaches it only
        // when editing.
        assertEquals(View.GONE, add.binding.visitAddressLayout.getVisibility());
        AppRun.click(add.binding.addressText);
        SelectAddressMapActivity map = (SelectAddressMapActivity) AppRun.follow();
        BdCenterTest.clickRow(map.getRecyclerView(), 0);
        // Row 0 of the picker's adapter data is the place just tapped, so its POI gives the
        // expected snippet and latitude.
        MapBean picked = map.adapter14.getData().get(0);
        // Tapping the picker's address text confirms the choice and finishes the picker.
        AppRun.click(map.binding.addressText);
        assertTrue(map.isFinishing());
        AppRun.await(() -> add.binding.addressText.getText().length() > 0);
        assertEquals(picked.getPoiItem().getSnippet(), add.binding.detailAddressEdit.getText().toString());
        add.binding.contactNameEdit.setText("Sun");
        AppRun.click(add.binding.titleBar.topRight);
        AppRun.await(add::isFinishing);
        // Two addresses: the existing 8 Market Street and the new one appended at index 1.
        assertEquals(2, stored(server).size());
        JsonObject made = stored(server).get(1).getAsJsonObject();
        // Latitudes are compared as doubles with a tolerance of 1e-9.
        assertEquals(picked.getPoiItem().getLatLonPoint().getLatitude(), made.get("latitude").getAsDouble(), 1e-9);
        String place = made.get("address").getAsString();
        addresses.retry();  // what its onResume does
        AppRun.await(() -> CustomerDetailTest.has(rows, place) && CustomerDetailTest.has(rows, "Sun"));

        // Edit: the contact changes in place.
        clickInRow(rows, 1, R.id.tvEdit);
        EditVisitAddressActivity edit = (EditVisitAddressActivity) AppRun.follow();
        assertEquals("Sun", edit.binding.contactNameEdit.getText().toString());
        edit.binding.contactNameEdit.setText("Li Ming");
        // A place picked anew while editing is stored with its own coordinates.
        AppRun.click(edit.binding.addressText);
        SelectAddressMapActivity moved = (SelectAddressMapActivity) AppRun.follow();
        // Picking row 1 instead of row 0 gives different coordinates, so the latitude check shows
        // the stored point changed.
        BdCenterTest.clickRow(moved.getRecyclerView(), 1);
        MapBean repicked = moved.adapter14.getData().get(1);
        AppRun.click(moved.binding.addressText);
        AppRun.await(() -> repicked.getPoiItem().getSnippet().equals(edit.binding.detailAddressEdit.getText().toString()));
        AppRun.click(edit.binding.titleBar.topRight);
        AppRun.await(edit::isFinishing);
        assertEquals(repicked.getPoiItem().getLatLonPoint().getLatitude(), stored(server).get(1).getAsJsonObject().get("latitude").getAsDouble(), 1e-9);
        addresses.retry();
        AppRun.await(() -> CustomerDetailTest.has(rows, "Li Ming") && !CustomerDetailTest.has(rows, "Sun"));
        // Still two entries: the edit updated index 1 instead of adding one.
        assertEquals(2, stored(server).size());

        // Delete, after the confirmation: it leaves the list.
        clickInRow(rows, 1, R.id.tvEdit);
        EditVisitAddressActivity delete = (EditVisitAddressActivity) AppRun.follow();
        // In edit mode this layout deletes the address, and a confirmation dialog comes first.
        AppRun.click(delete.binding.visitAddressLayout);
        CustomerDetailTest.confirm();
        AppRun.await(delete::isFinishing);
        addresses.retry();
        AppRun.await(() -> !CustomerDetailTest.has(rows, place));
        assertTrue(CustomerDetailTest.has(rows, "8 Market Street"));
        // The record is kept with enabled set to 0 and is no longer listed. The check reads the
        // object taken at the add step, so it relies on the server changing that same object.
        assertEquals(0, made.get("enabled").getAsInt());
    }

    @Test
    public void anAddressMustBeChosenBeforeItIsSent() {
        CustomerListActivity addresses = addresses();
        AppRun.click(addresses.binding.titleBarBinding.topRight);
        EditVisitAddressActivity add = (EditVisitAddressActivity) AppRun.follow();
        add.binding.contactNameEdit.setText("Sun");
        // The server's request log length before saving; an equal length afterwards shows that no
        // request went out.
        int before = server.log.size();
        AppRun.click(add.binding.titleBar.topRight);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(before, server.log.size());
    }
}
