/*
 * Tests a customer's detail screen as a BD user: opening Market Couriers, editing its remark,
 * binding an agent, then opening its visit addresses. It also holds confirm and has, which
 * CustomerAddressTest reuses. The server's record for the customer is taken once and read again
 * after each save, so the checks see the server's changes on that object. Binding must refuse an
 * agent that already has a BD and keep the earlier choice when such an agent is tapped later.
 */
package com.valtatra.appops.views.bd.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import opsserver.OpsServer;

/** A customer's details: edit, bind an agent (only an unbound one), and its visit addresses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CustomerDetailTest {
    private OpsServer server;

    @Before
    public void setUp() {
        server = AppRun.server();
        AppRun.signedIn("13800000003", "BD");
    }

    /**
     * Waits for the latest dialog to be showing, then taps its confirm button; only the most
     * recent dialog is checked.
     */
    static void confirm() {
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogConfirm));
    }

    /**
     * Rows are joined with "|" and searched as one string, so a match can be part of a row: "Sun"
     * would also match "Sunrise".
     */
    static boolean has(RecyclerView rows, String text) {
        return String.join("|", BdCenterTest.rows(rows)).contains(text);
    }

    @Test
    public void detailsEditBindAndAddresses() {
        HomeActivity home = BdCenterTest.home();
        AppRun.click(home.binding.textView3);
        CustomerFragment customers = BdCenterTest.page(home, CustomerFragment.class);
        RecyclerView list = customers.binding.rv;
        AppRun.await(() -> BdCenterTest.rows(list).contains("Market Couriers"));
        // Same row choice as in CustomerAddressTest: row 1 when Harbour Riders Ltd is listed, else
        // row 0.
        BdCenterTest.clickRow(list, BdCenterTest.rows(list).contains("Harbour Riders Ltd") ? 1 : 0);
        CustomerDetailActivity detail = (CustomerDetailActivity) AppRun.follow();
        AppRun.await(() -> "Market Couriers".equals(detail.binding.textOne.getText().toString()));
        assertEquals("13600000002", detail.binding.textFour.getText().toString());
        assertEquals("1", detail.binding.textSeven.getText().toString());
        // Taken before the edits; the later asserts read this same object.
        JsonObject c2 = server.table("customers").get(1).getAsJsonObject();

        // Edit: the company name and remark are saved, and the details show them on return.
        AppRun.click(detail.binding.titleBarBinding.topRight);
        Activity edit = AppRun.follow();
        assertTrue(edit instanceof CustomerDetailEditTipsActivity);
        ((CustomerDetailEditTipsActivity) edit).binding.phoneInput.setText("Weekly calls");
        AppRun.click(((CustomerDetailEditTipsActivity) edit).binding.picker.topRight);
        AppRun.await(edit::isFinishing);
        assertEquals("Weekly calls", c2.get("remark").getAsString());
        detail.retry();  // what its onResume does
        AppRun.await(() -> "Weekly calls".equals(detail.binding.textFive.getText().toString()));

        // Bind agent: a bound agent is refused, an unbound one is bound.
        AppRun.click(detail.binding.layoutOne);
        BindingAgentActivity bind = (BindingAgentActivity) AppRun.follow();
        bind.binding.input.setText("Agent");
        // Sends the keyboard's search action to start the agent search; the results appear in a
        // popup.
        bind.binding.input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRun.await(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        RecyclerView agents = (RecyclerView) BdCenterTest.popupView(R.id.rvSelectAgent);
        // Row 0 holds an agent that already has a BD and is refused; row 1, Guangzhou Tianhe
        // Agent, is accepted.
        BdCenterTest.clickRow(agents, 0);
        assertEquals("该代理商已绑定BD，请重新选择", ShadowToast.getTextOfLatestToast());
        BdCenterTest.clickRow(agents, 1);
        assertEquals("Guangzhou Tianhe Agent", bind.binding.labelText.getText().toString());
        // A bound agent tapped in a later search is refused and leaves the choice as it was.
        bind.binding.input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Compares by identity, so the wait ends only when the new search's popup replaces the
        // earlier list.
        AppRun.await(() -> BdCenterTest.popupView(R.id.rvSelectAgent) != agents);
        BdCenterTest.clickRow((RecyclerView) BdCenterTest.popupView(R.id.rvSelectAgent), 0);
        AppRun.click(bind.binding.picker.topRight);
        confirm();
        AppRun.await(bind::isFinishing);
        // Saving keeps the earlier choice, and the record's agentId becomes 2.
        assertEquals(2, c2.get("agentId").getAsInt());

        // Addresses: the customer's visit addresses list.
        AppRun.click(detail.binding.layoutFive);
        CustomerListActivity addresses = (CustomerListActivity) AppRun.follow();
        RecyclerView rows = addresses.getRecyclerView();
        AppRun.await(() -> has(rows, "8 Market Street"));
    }
}
