/*
 * Exercises the BD client tab's customer list through Robolectric, with each test starting the
 * server from AppRun.server() and signing in as a BD user. The paging test shrinks the fragment's
 * page size to one, reloads, and checks that a pull-up appends a different customer after the
 * first rather than replacing it. The add test goes from the list to the new-customer screen and
 * checks that an empty company name is refused with a toast and no request. It then fills the
 * form, picks a visit address on the map screen, reads what the server stored, and finds the new
 * name in the reloaded list.
 */
package com.valtatra.appops.views.bd.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.views.device.cabinet.SelectAddressMapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import opsserver.OpsServer;

/** The BD client tab: the customer list and a new customer. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {
    /**
     * Kept so the tests can read the server's request log and tables after driving the screens.
     */
    private OpsServer server;

    @Before
    public void setUp() {
        server = AppRun.server();
        AppRun.signedIn("13800000003", "BD");
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void aLaterPageAddsItsCustomersBelowTheFirst() {
        HomeActivity home = BdCenterTest.home();
        AppRun.click(home.binding.textView3);
        CustomerFragment customers = BdCenterTest.page(home, CustomerFragment.class);
        // At least two customers must exist, or a page size of one could never show a second page.
        AppRun.await(() -> customers.customerAdapter.getData().size() > 1);
        // The size is changed before retry so the reload asks for one row; page two then has to
        // hold the second customer.
        customers.pageSize = 1;
        customers.retry();
        AppRun.await(() -> customers.customerAdapter.getData().size() == 1);
        String first = customers.customerAdapter.getData().get(0).getId();
        customers.release();  // what a pull-up does
        AppRun.await(() -> customers.customerAdapter.getData().size() > 1);
        assertEquals(first, customers.customerAdapter.getData().get(0).getId());
        assertFalse(first.equals(customers.customerAdapter.getData().get(1).getId()));
    }

    @Test
    public void aNewCustomerShowsInTheList() {
        HomeActivity home = BdCenterTest.home();
        AppRun.click(home.binding.textView3);
        CustomerFragment customers = BdCenterTest.page(home, CustomerFragment.class);
        RecyclerView list = customers.binding.rv;
        AppRun.await(() -> BdCenterTest.rows(list).contains("Harbour Riders Ltd"));
        assertTrue(BdCenterTest.rows(list).contains("Market Couriers"));
        assertFalse(BdCenterTest.rows(list).contains("Tianhe Express"));

        AppRun.click(customers.getView().findViewById(R.id.tvAddNewCustomer));
        Activity add = AppRun.follow();
        assertTrue(add instanceof NewCustomerActivity);
        // Counting log entries before the tap proves the refused save sent no request.
        int before = server.log.size();
        AppRun.click(add, R.id.llBottom);
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.log.size());

        type(add, R.id.etCompanyName, "Lake Movers");
        type(add, R.id.editContactName, "Qian");
        type(add, R.id.editContactPosition, "Manager");
        type(add, R.id.editContactPhone, "13600000009");
        AppRun.click(add, R.id.llVisitAddress);
        Activity map = AppRun.follow();
        assertTrue(map instanceof SelectAddressMapActivity);
        RecyclerView pois = ((SelectAddressMapActivity) map).getRecyclerView();
        BdCenterTest.clickRow(pois, 0);
        AppRun.click(((SelectAddressMapActivity) map).binding.addressText);
        AppRun.click(add, R.id.llBottom);
        AppRun.await(add::isFinishing);
        // Index 3 reads the fourth customer, which holds only if the table had three rows before
        // this add.
        com.google.gson.JsonObject made = server.table("customers").get(3).getAsJsonObject();
        assertEquals("Lake Movers", made.get("companyName").getAsString());
        com.google.gson.JsonObject address = made.getAsJsonArray("addresses").get(0).getAsJsonObject();
        assertEquals("Qian", address.get("contractName").getAsString());
        assertEquals("Manager", address.get("position").getAsString());
        assertEquals("13600000009", address.get("phone").getAsString());

        // The list is reloaded by hand before looking for the new name.
        customers.retry();
        AppRun.await(() -> BdCenterTest.rows(list).contains("Lake Movers"));
    }
}
