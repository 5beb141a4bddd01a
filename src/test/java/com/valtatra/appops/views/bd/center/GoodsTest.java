/*
 * Checks the goods screen opened from the BD centre. Its holder list covers the centre's city
 * only, and the role popup narrows it to city agents. A tapped holder opens a detail screen whose
 * counts and deposit percentage come from the server, and each step waits on a shown value before
 * reading the rest.
 */
package com.valtatra.appops.views.bd.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Goods: the holders of the centre's city, the role filter, and one holder's stock. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    @Before
    public void setUp() {
        AppRun.server();
        AppRun.signedIn("13800000003", "BD");
    }

    @Test
    public void goodsOfTheCityByRoleThenOneHoldersStock() {
        BdCenterFragment centre = BdCenterTest.page(BdCenterTest.home(), BdCenterFragment.class);
        // The goods screen is opened only once the centre shows its city, the city its holders are
        // filtered by.
        AppRun.await(() -> "Shenzhen".equals(centre.binding.headShow.titleText.getText().toString()));
        AppRun.click(centre.binding.tvGoods);
        GoodsActivity goods = (GoodsActivity) AppRun.follow();
        RecyclerView list = goods.getRecyclerView();
        AppRun.await(() -> BdCenterTest.rows(list).contains("bd"));
        assertTrue(BdCenterTest.rows(list).contains("Futian Agent"));
        assertFalse(BdCenterTest.rows(list).contains("Tianhe Agent"));

        AppRun.click(goods, R.id.tvSelectType);
        // The role options sit in the popup that tvSelectType opens, so the view is looked up
        // there, not in the activity.
        AppRun.click(BdCenterTest.popupView(R.id.tvSumAgent));
        AppRun.await(() -> !BdCenterTest.rows(list).contains("bd"));
        assertEquals("Futian Agent", goods.agentList.get(0).getName());
        assertTrue(BdCenterTest.rows(list).contains("城市总代理"));

        BdCenterTest.clickRow(list, 0);
        Activity detail = AppRun.follow();
        assertTrue(detail instanceof GoodsDetailActivity);
        GoodsDetailActivity d = (GoodsDetailActivity) detail;
        // The other fields are read without waiting, so they must be filled by the time the
        // battery count shows; the percentage is shown with one decimal, 8.0% here.
        AppRun.await(() -> "120".equals(d.binding.batteryNumText.getText().toString()));
        assertEquals("50", d.binding.qualaVanNumText.getText().toString());
        assertEquals("30", d.binding.communicationNumText.getText().toString());
        assertEquals("6", d.binding.electricCabinetNumText.getText().toString());
        assertEquals("16", d.binding.depositDayNumText.getText().toString());
        assertEquals("8.0%", d.binding.depositPercentNumText.getText().toString());
    }
}
