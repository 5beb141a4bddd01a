/*
 * Checks the cabinet page of STA0001. It covers the header, the four-row menu that switches the
 * view pager, and the six-row rvCabinList. It also checks the indicator, whose second title
 * switches to the deputy cabinet STA0005 with two rows. The static helpers open, items, tapRow and
 * collect are shared with the battery and base-info tests, so changing them affects those tests
 * too.
 */
package com.valtatra.appops.views.device.cabinetdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/** The cabinet page: status header, its four pages, main and deputy cabinets. */
@RunWith(RobolectricTestRunner.class)
public class CabinetDetailTest {

    /** Signs in, starts the app and opens the cabinet page with the Intent the app builds. */
    public static CabinetDetailActivity open(String sn, String pid) {
        AppRun.signedIn("13800000001", "YW");
        AppRun.launch();
        Activity home = AppRun.follow();
        assertTrue(home instanceof HomeActivity);
        CabinetDetailActivity page = (CabinetDetailActivity) AppRun.start(CabinetDetailActivity.newIntent(home, sn, pid));
        // Returns only once the serial appears, so callers get a page that has loaded.
        AppRun.await(() -> AppRun.texts(page.getWindow().getDecorView()).contains(sn));
        return page;
    }

    public static int items(View root, int id) {
        // Counts the adapter's items, not the views laid out, so rows off screen count too.
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    /** Taps row i of a list as a person would. */
    public static void tapRow(View root, int id, int i) {
        RecyclerView list = root.findViewById(id);
        // Scrolling and idling first lets the row be laid out; findViewHolderForAdapterPosition
        // returns null for a row that isn't.
        list.scrollToPosition(i);
        AppRun.idle();
        AppRun.click(list.findViewHolderForAdapterPosition(i).itemView);
    }

    @Test
    public void headerPagesAndDeputyCabinets() {
        CabinetDetailActivity page = open("STA0001", "P1001");
        View root = page.getWindow().getDecorView();
        List<String> texts = AppRun.texts(root);
        assertTrue(texts.toString(), texts.contains("12"));
        assertTrue(texts.contains(page.getString(R.string.monitor_battery_info_normal_dev)));

        ViewPager pager = page.findViewById(R.id.mViewpager);
        assertEquals(4, items(root, R.id.rvCabinetDetail));
        // Tapping from 3 down to 0 makes each tap move the pager away from the page the previous
        // tap selected.
        for (int i : new int[]{3, 2, 1, 0}) {
            tapRow(root, R.id.rvCabinetDetail, i);
            assertEquals(i, pager.getCurrentItem());
        }

        assertEquals(6, items(root, R.id.rvCabinList));
        View indicator = page.findViewById(R.id.magicIndicator);
        // The titles are collected only after the indicator becomes visible.
        AppRun.await(() -> indicator.getVisibility() == View.VISIBLE);
        List<ClipPagerTitleView> titles = new ArrayList<>();
        collect(indicator, ClipPagerTitleView.class, titles);
        assertEquals(2, titles.size());
        // The second title is the deputy-cabinet label formatted with 2.
        assertEquals(String.format(page.getString(R.string.cabinet_detail_deputy_cabinet), 2), titles.get(1).getText());
        AppRun.click(titles.get(1));
        AppRun.await(() -> AppRun.texts(root).contains("STA0005"));
        AppRun.await(() -> items(root, R.id.rvCabinList) == 2);
    }

    public static <T> void collect(View view, Class<T> type, List<T> out) {
        // Adds each view of the given type in depth-first pre-order, the root first, so a parent
        // comes before its children.
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }
}
