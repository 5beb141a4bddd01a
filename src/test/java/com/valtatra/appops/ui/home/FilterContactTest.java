/*
 * Tests FilterContactActivity for a signed-in ops user, reached either from the monitor's title
 * text or directly by intent. open, loaded and search each wait on the contact adapter, and row
 * re-lays out the RecyclerView so a row's view exists before it is read or tapped. The first test
 * walks into a department, searches, submits a chosen contact and checks the saved filter and the
 * board. On a second visit it swaps that choice for "isSelf". The second test checks that
 * single-select mode keeps one contact and saves no filter.
 */
package com.valtatra.appops.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.fragment.BoardFragment;
import com.valtatra.appops.ui.home.fragment.BoardTest;
import com.valtatra.appops.ui.home.fragment.MonitorFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.AppPreferences;

/** Choosing whose cabinets the monitor shows. */
@RunWith(RobolectricTestRunner.class)
public class FilterContactTest {
    @Before
    public void setUp() {
        AppRun.signedIn("13800000001", "YW");
    }

    private static FilterContactActivity open(MonitorFragment monitor) {
        // A tap on the monitor's title text opens the filter screen.
        HomeTest.tap(monitor.binding.titleText);
        FilterContactActivity filter = (FilterContactActivity) AppRun.follow();
        loaded(filter);
        return filter;
    }

    private static void loaded(FilterContactActivity filter) {
        // Contacts load from the server asynchronously, so the test waits for the first list
        // before touching rows.
        AppRun.await(() -> !filter.contactAdapter.getData().isEmpty());
    }

    /** The row as shown, once the list has been laid out again (tall enough for every row). */
    static View row(RecyclerView list, int position) {
        // Pending layout runs first. Then the list is measured and laid out 2000 px tall, so every
        // row gets a view holder. Without this, a row below the visible height would have no
        // holder, findViewHolderForAdapterPosition would return null, and itemView would throw.
        AppRun.idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapRow(RecyclerView list, int position) {
        HomeTest.tap(row(list, position));
    }

    private static void search(FilterContactActivity filter, String keyword) {
        filter.binding.etInput.setText(keyword);
        // Fires the keyboard's search action, as pressing search on the soft keyboard does.
        filter.binding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until the results are in and every entry is of type 1. Entries of type 0 are the
        // departments, as the department check below shows.
        AppRun.await(() -> filter.contactAdapter.getData().size() > 0 && filter.contactList.stream().allMatch(b -> b.getType() == 1));
    }

    @Test
    public void chosenContactsOrOnlyMeNarrowTheBoard() {
        HomeActivity home = HomeTest.home();
        BoardFragment board = BoardTest.board(home);
        MonitorFragment monitor = HomeTest.page(home, MonitorFragment.class);
        FilterContactActivity filter = open(monitor);
        // The top level starts with the department "Shenzhen Ops".
        assertEquals("Shenzhen Ops", filter.contactList.get(0).getDepartmentBean().getName());

        // Into a department: the breadcrumb grows, its sub-department and people show.
        tapRow(filter.binding.rvList, 0);
        // Tapping the department replaces the list: its sub-department "Futian Team" comes first
        // (type 0), then its people.
        AppRun.await(() -> filter.contactList.get(0).getType() == 0 && "Futian Team".equals(filter.contactList.get(0).getDepartmentBean().getName()));
        // The breadcrumb now holds two levels.
        assertEquals(2, filter.departmentList.size());
        assertEquals(1, filter.contactList.get(1).getType());

        // A search: matches are highlighted, the breadcrumb hides.
        search(filter, "lea");
        assertEquals(View.GONE, filter.binding.rvSelected.getVisibility());
        TextView name = row(filter.binding.rvList, 0).findViewById(R.id.tvContactName);
        assertEquals("lead(13800000002)", name.getText().toString());
        // Exactly one coloured span: the matched "lea" within the name.
        assertEquals(1, ((Spanned) name.getText()).getSpans(0, name.length(), ForegroundColorSpan.class).length);

        tapRow(filter.binding.rvList, 0);
        // Selecting a row updates the title with the count of chosen contacts, here 1.
        assertEquals(filter.getString(R.string.str_bd_select_contact, 1), filter.binding.tvTitle.getText().toString());
        HomeTest.tap(filter.binding.btnSubmit);
        assertTrue(filter.isFinishing());
        // On submit the chosen phone is saved in preferences, and the monitor's title switches to
        // its "has filter" text.
        assertTrue(AppPreferences.getDefaultInstance().getFilterContactBean().contains("13800000002"));
        assertEquals(home.getString(R.string.str_has_filter), monitor.binding.titleText.getText().toString());
        // lead looks after 2 cabinets, one of them offline.
        AppRun.await(() -> "50%".equals(board.binding.statusCardG.detailText.getText().toString()));

        // Next time the choice is shown; "only me" replaces it.
        FilterContactActivity again = open(monitor);
        // The second visit shows the saved choice on the clear button.
        assertTrue(again.binding.clearButton.getText().toString().contains("lead(13800000002)"));
        // lead isn't among the departments shown now; taking lead off in the popup still works.
        HomeTest.tap(again.findViewById(R.id.tvShowWindow));
        // The selected-contacts list opens in a PopupWindow, taken from Robolectric's latest
        // popup.
        android.widget.PopupWindow chosen = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        HomeTest.tap(row(chosen.getContentView().findViewById(R.id.rvSelectBd), 0).findViewById(R.id.imSelect));
        // Deselecting in the popup brings the count back to 0, even though lead's department isn't
        // the one being shown.
        assertEquals(again.getString(R.string.str_bd_select_contact, 0), again.binding.tvTitle.getText().toString());
        HomeTest.tap(again.binding.selectedRefreshLayout);
        HomeTest.tap(again.binding.btnSubmit);
        // Submitting after tapping selectedRefreshLayout saves "isSelf" in place of phone numbers.
        assertEquals("isSelf", AppPreferences.getDefaultInstance().getFilterContactBean());
        // ops has claimed all 4 cabinets, one of them offline.
        AppRun.await(() -> "25%".equals(board.binding.statusCardG.detailText.getText().toString()));
    }

    @Test
    public void singleSelectKeepsOneAndSavesNothing() {
        HomeActivity home = HomeTest.home();
        // Opened directly in single-select mode, not from the monitor.
        FilterContactActivity filter = (FilterContactActivity) AppRun.start(
                FilterContactActivity.createIntent(home, FilterContactActivity.TYPE_SINGLE));
        loaded(filter);
        // This prefix matches more than one contact, so two rows can be tapped.
        search(filter, "1380000000");
        tapRow(filter.binding.rvList, 0);
        // Tapping a second row in single mode replaces the first choice instead of adding to it.
        tapRow(filter.binding.rvList, 1);
        assertEquals(1, filter.selectedContacts.size());
        assertEquals("13800000002", filter.selectedContacts.get(0).getFilterContactBean().getPhone());
        HomeTest.tap(filter.binding.btnSubmit);
        // In single mode the submit leaves the saved filter empty.
        assertEquals("", AppPreferences.getDefaultInstance().getFilterContactBean());
    }
}
