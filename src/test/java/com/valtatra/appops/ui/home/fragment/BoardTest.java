/*
 * Tests the board page of Home's monitor for a signed-in ops user. board() switches the monitor's
 * indicator to "Board" and waits for the status cards to fill. opened() taps a cell and returns
 * the activity intent it started. The test checks the counts, that each cabinet cell opens the
 * cabinet search with codes 1 to 5 in order, and that each inspection cell opens inspection with
 * its day range. It then opens and closes the tips dialog.
 */
package com.valtatra.appops.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.ui.home.HomeTest;
import com.valtatra.appops.views.device.cabinetsearch.CabinetSearchActivity;
import com.valtatra.appops.views.inspection.InspectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding2.HomeDashboardBinding;

/** The monitor's board: counts from the server, each cell's list, the tips. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {
    public static BoardFragment board(HomeActivity home) {
        MonitorFragment monitor = HomeTest.page(home, MonitorFragment.class);
        // Clicks directly, without HomeTest.tap's 600 ms pause, since no tap came just before.
        AppRun.click(MonitorTest.withText(monitor.binding.indicator, "Board"));
        BoardFragment board = HomeTest.page(home, BoardFragment.class);
        // The icons of cards D and A turning visible is taken as the sign that the server's counts
        // have arrived.
        AppRun.await(() -> board.binding.statusCardD.iconView.getVisibility() == View.VISIBLE
                && board.binding.statusCardA.iconView.getVisibility() == View.VISIBLE);
        return board;
    }

    private static Intent opened(View cell) {
        HomeTest.tap(cell);
        // Reads the intent from the application's record without waiting, so the cell must start
        // its activity during the tap.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void countsCellsAndTips() {
        AppRun.signedIn("13800000001", "YW");
        HomeDashboardBinding b = board(HomeTest.home()).binding;
        // 4 shelved cabinets: 1 offline, 1 full; 39 users in all.
        assertEquals("39", b.tvTitleB.getText().toString());
        assertEquals("1", b.statusCardG.titleText.getText().toString());
        // One offline out of four shelved cabinets gives 25%.
        assertEquals("25%", b.statusCardG.detailText.getText().toString());
        assertEquals("1", b.statusCardF.titleText.getText().toString());
        assertEquals("2", b.statusCardD.titleText.getText().toString());

        View[] cabinetCells = {b.statusCardG.rootLayout, b.statusCardF.rootLayout, b.statusCardD.rootLayout,
                b.statusCardE.rootLayout, b.statusCardH.rootLayout};
        for (int i = 0; i < cabinetCells.length; i++) {
            Intent list = opened(cabinetCells[i]);
            assertEquals(CabinetSearchActivity.class.getName(), list.getComponent().getClassName());
            // The cells G, F, D, E, H in that order pass codes 1, 2, 3, 4, 5.
            assertEquals(i + 1, list.getIntExtra("code", 0));
        }
        Intent days7 = opened(b.statusCardB.rootLayout);
        assertEquals(InspectionActivity.class.getName(), days7.getComponent().getClassName());
        assertEquals(7, days7.getIntExtra("select_day", 0));
        // Card A opens the same inspection screen with 30 days in place of 7.
        assertEquals(30, opened(b.statusCardA.rootLayout).getIntExtra("select_day", 0));

        HomeTest.tap(b.tvTitleA);
        // The fragment is found again through the binding's context to reach its tip dialog.
        BoardFragment board = HomeTest.page((HomeActivity) b.getRoot().getContext(), BoardFragment.class);
        assertTrue(board.getMTipDialog().isShowing());
        RecyclerView tips = (RecyclerView) board.getMTipDialog().findViewById(R.id.rv_tip);
        assertEquals(10, tips.getAdapter().getItemCount());
        HomeTest.tap(board.getMTipDialog().findViewById(R.id.img_close));
        // Closing may finish after the tap returns, so the test waits for the dialog to hide.
        AppRun.await(() -> !board.getMTipDialog().isShowing());
    }
}
