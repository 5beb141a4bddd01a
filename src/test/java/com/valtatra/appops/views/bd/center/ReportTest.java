package com.valtatra.appops.views.bd.center;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Reports from the centre's link: the list, then one report's details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ReportTest {
    @Before
    public void setUp() {
        AppRun.server();
        AppRun.signedIn("13800000003", "BD");
    }

    @Test
    public void listThenDetails() {
        BdCenterFragment centre = BdCenterTest.page(BdCenterTest.home(), BdCenterFragment.class);
        AppRun.click(centre.binding.tvReport);
        ReportListActivity reports = (ReportListActivity) AppRun.follow();
        RecyclerView all = VisitRecordTest.tab(reports, 0);
        AppRun.await(() -> AppRun.texts(all).contains("2025-12-14 17:20:00"));
        assertTrue(AppRun.texts(all).contains("Daily report"));

        BdCenterTest.clickRow(all, 1);
        Activity detail = AppRun.follow();
        assertTrue(detail instanceof ReportDetailsActivity);
        AppRun.await(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("Visited 2 customers"));
    }
}
