/*
 * Opens the rule manager from the reports list as a signed-in BD user and checks that it lists
 * both the weekly and daily rules, with one rule's weekday and start and end times rendered as
 * text.
 */
package com.valtatra.appops.views.bd.center;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules: the reports screen's rule manager lists the rules the BD reports under. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RuleTest {
    @Before
    public void setUp() {
        AppRun.server();
        AppRun.signedIn("13800000003", "BD");
    }

    @Test
    public void ruleManagerListsTheRules() {
        BdCenterFragment centre = BdCenterTest.page(BdCenterTest.home(), BdCenterFragment.class);
        AppRun.click(centre.binding.tvReport);
        ReportListActivity reports = (ReportListActivity) AppRun.follow();
        // On the reports list, confirmButton is the entry to the rule manager.
        AppRun.click(reports.binding.confirmButton);
        RuleManagerActivity rules = (RuleManagerActivity) AppRun.follow();
        RecyclerView list = rules.getRecyclerView();
        // Only the weekly rule is waited for; the daily row and the time text must be present by
        // then.
        AppRun.await(() -> BdCenterTest.rows(list).contains("Weekly report"));
        assertTrue(BdCenterTest.rows(list).contains("Daily report"));
        // Times come as milliseconds after midnight.
        assertTrue(BdCenterTest.rows(list).contains("周五当日09:00至当日20:00"));
    }
}
