/*
 * Walks one rule through its whole life as a signed-in BD: created from the report list's rule
 * manager, then renamed and deleted. The rules helper reopens a fresh RuleManagerActivity from the
 * stored reports screen each time, so every check reads the list the server returns after the last
 * change. layout and rows measure the list on a tall fixed area so that child views exist for
 * every row before texts are read or rows are tapped. Rows are located by scanning child views for
 * the rule's current name, which ties each tap to the name the previous step set.
 */
package com.valtatra.appops.views.bd.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.views.bd.center.BdCenterFragment;
import com.valtatra.appops.views.bd.center.CreatePeriodActivity;
import com.valtatra.appops.views.bd.center.CreateRuleActivity;
import com.valtatra.appops.views.bd.center.ReportListActivity;
import com.valtatra.appops.views.bd.center.RuleManagerActivity;
import com.valtatra.appops.views.bd.center.SelectMoreBdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Rules: a rule created with its BDs and period shows in the list; it can be renamed and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CreateRuleTest {
    /**
     * Set once in the test before rules() is first called; rules() clicks its confirm button to
     * open the manager.
     */
    private ReportListActivity reports;

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.signedIn("13800000003", "BD");
    }

    /**
     * Two passes, each at 1080 by 8000 px followed by AppRun.idle, so rows that arrive while
     * idling are laid out as well.
     */
    static void layout(RecyclerView list) {
        for (int pass = 0; pass < 2; pass++) {
            list.requestLayout();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 8000);
            AppRun.idle();
        }
    }

    /** Opens the rule manager afresh and waits for its list. */
    RuleManagerActivity rules() {
        // Each call starts a new manager and waits until its adapter has at least one row.
        AppRun.click(reports.binding.confirmButton);
        RuleManagerActivity rules = (RuleManagerActivity) AppRun.follow();
        RecyclerView list = rules.getRecyclerView();
        AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return rules;
    }

    /**
     * Lays the list out first so the texts are read from rows that have views.
     */
    static List<String> rows(RuleManagerActivity rules) {
        layout(rules.getRecyclerView());
        return AppRun.texts(rules.getRecyclerView());
    }

    @Test
    public void ruleIsCreatedEditedAndDeleted() {
        AppRun.launch();
        HomeActivity home = (HomeActivity) AppRun.follow();
        // The centre page is taken from the home activity's fragments.
        BdCenterFragment centre = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof BdCenterFragment) centre = (BdCenterFragment) f;
        }
        AppRun.click(centre.binding.tvReport);
        reports = (ReportListActivity) AppRun.follow();
        RuleManagerActivity rules = rules();
        AppRun.click(rules.binding.contentBinding.topRight);
        CreateRuleActivity create = (CreateRuleActivity) AppRun.follow();

        create.binding.inputField.setText("Night check");
        // titleText opens the multi-BD picker and afterwards shows the chosen count, asserted as
        // "1人" after one pick.
        AppRun.click(create.binding.titleText);
        SelectMoreBdActivity bds = (SelectMoreBdActivity) AppRun.follow();
        RecyclerView bdList = bds.getRecyclerView();
        AppRun.await(() -> bdList.getAdapter() != null && bdList.getAdapter().getItemCount() > 0);
        layout(bdList);
        // BD row 0 is tapped, then btFilter confirms the choice back to the create screen.
        AppRun.click(bdList.findViewHolderForAdapterPosition(0).itemView);
        AppRun.click(bds.binding.btFilter);
        // The period screen is submitted unchanged, so the rule keeps the default period checked
        // below.
        AppRun.click(create.binding.subtitleText);
        CreatePeriodActivity period = (CreatePeriodActivity) AppRun.follow();
        AppRun.click(period.binding.submitButton);
        assertTrue(period.isFinishing());
        assertEquals("1人", create.binding.titleText.getText().toString());
        AppRun.click(create.binding.confirmButton);
        // Waits for the create screen to finish before opening the manager again.
        AppRun.await(create::isFinishing);

        rules = rules();
        List<String> texts = rows(rules);
        // indexOf gives -1 when the name is missing; the message prints every text on failure.
        int row = texts.indexOf("Night check");
        assertTrue(texts.toString(), row >= 0);
        // The default period: weekdays, 19:00 to 07:00 the next day.
        assertTrue(texts.toString(), texts.toString().contains("19:00") && texts.toString().contains("次日07:00"));

        // Edit: the row opens the rule, which is renamed.
        RuleManagerActivity list = rules;
        // position is a child index, not an adapter position; it ends as the last child holding
        // the name and stays -1 when none does, in which case getChildAt returns null.
        int position = -1;
        // This scan relies on the rows() call above having laid out this same manager.
        for (int i = 0; i < list.getRecyclerView().getChildCount(); i++) {
            if (AppRun.texts(list.getRecyclerView().getChildAt(i)).contains("Night check")) position = i;
        }
        AppRun.click(list.getRecyclerView().getChildAt(position));
        CreateRuleActivity edit = (CreateRuleActivity) AppRun.follow();
        // The new name is typed only after the loaded name has appeared, so the load does not
        // overwrite it.
        AppRun.await(() -> edit.binding.inputField.getText().toString().equals("Night check"));
        edit.binding.inputField.setText("Late check");
        AppRun.click(edit.binding.confirmButton);
        AppRun.await(edit::isFinishing);
        assertTrue(rows(rules()).contains("Late check"));

        // Delete, after the confirmation.
        rules = rules();
        list = rules;
        // This fresh manager has not been through rows(), so it is laid out explicitly before its
        // children are scanned.
        layout(list.getRecyclerView());
        position = -1;
        for (int i = 0; i < list.getRecyclerView().getChildCount(); i++) {
            if (AppRun.texts(list.getRecyclerView().getChildAt(i)).contains("Late check")) position = i;
        }
        AppRun.click(list.getRecyclerView().getChildAt(position));
        CreateRuleActivity delete = (CreateRuleActivity) AppRun.follow();
        // Once the rule has loaded, the title bar's top-right button brings up the confirmation
        // dialog whose tvDialogConfirm button is clicked.
        AppRun.await(() -> delete.ruleDetail != null);
        AppRun.click(delete.binding.titleBar.topRight);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRun.click(dialog.findViewById(R.id.tvDialogConfirm));
        AppRun.await(delete::isFinishing);
        // A fresh manager no longer lists the rule.
        assertFalse(rows(rules()).contains("Late check"));
    }
}
