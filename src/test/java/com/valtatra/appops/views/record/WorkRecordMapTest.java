/*
 * Opens the work record map from the work tab, steps its day picker back to the seeded month,
 * picks a day, and checks that day's markers, route line and a punch's detail page. It then swaps
 * the shown maintainer through the contact filter screen and waits for the markers to clear. touch
 * feeds raw touch events to the calendar; find and clickable locate a row by its text and climb to
 * the view that handles its tap.
 */
package com.valtatra.appops.views.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.haibin.calendarview.CalendarView;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.FilterContactActivity;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.ui.home.fragment.WorkTabTest;
import com.valtatra.appops.ui.home.punchcard.PunchDetailActivity;
import com.valtatra.appops.views.work.WorkOrderListTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The work calendar from the work tab: one day's punches and inspections, and a punch's detail. */
@RunWith(RobolectricTestRunner.class)
public class WorkRecordMapTest {

    @Test
    public void aDaysRecordsOpenTheirDetail() {
        HomeActivity home = WorkTabTest.workTab();
        AppRun.click(home, R.id.tv_record);
        Activity map = AppRun.follow();
        assertTrue(map instanceof WorkRecordMapActivity);
        // Waits for the first load's text to appear before opening the day picker.
        AppRun.await(() -> AppRun.texts(map.getWindow().getDecorView()).contains("暂无"));
        // Back to 15 December 2025 (the seed's a1 and a2) in the calendar, a month a tap.
        WorkOrderListTest.tap(map, R.id.tv_select_day);
        // The picker opened by the tap above is the most recent dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        // Counts the months between now and December 2025: years apart times twelve plus this
        // month's index minus December's index of 11; a run in the following year at month index 2
        // gives 1*12 + 2 - 11 = 3 taps back.
        int months = (today.get(Calendar.YEAR) - 2025) * 12 + today.get(Calendar.MONTH) - Calendar.DECEMBER;
        for (int i = 0; i < months; i++) AppRun.click(dialog.findViewById(R.id.img_pre));
        CalendarView calendar = dialog.findViewById(R.id.calendarView);
        assertEquals(2025, calendar.getCurYear());
        // The calendar is treated as a seven by seven grid; on a 700 by 700 view the touch lands
        // at (150, 350), the middle of the second column and fourth row.
        float cell = calendar.getWidth() / 7f, row = calendar.getHeight() / 7f;
        // 1 December 2025 is a Monday: the 15th is in the third week's Monday column.
        touch(calendar, cell * 1.5f, row * 3.5f);
        AppRun.click(dialog.findViewById(R.id.tv_sure));
        AppRun.await(() -> AppRun.texts(map.getWindow().getDecorView()).contains("打卡记录"));
        assertTrue(AppRun.texts(map.getWindow().getDecorView()).contains("2025-12-15"));
        WorkRecordMapActivity screen = (WorkRecordMapActivity) map;
        // two punches (a2 with a cabinet's SN) and, between them, a login to STA0001
        assertEquals(3, screen.markers.size());
        assertTrue(AppRun.texts(map.getWindow().getDecorView()).contains("换电柜SN:STA0001"));
        assertEquals(1, screen.aMap.getPolylines().size());
        // The row text is matched exactly; the click goes to the nearest ancestor that has a click
        // listener.
        AppRun.click(clickable(find(map.getWindow().getDecorView(), "2025-12-15 10:00:00已打卡 >")));
        Activity detail = AppRun.follow();
        assertTrue(detail instanceof PunchDetailActivity);
        AppRun.await(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("Checked slots"));
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains("STA0001"));
        // The expected time is formatted in the JVM's default time zone rather than written out.
        String at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(1765792800000L));
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains(at));

        // Another maintainer, picked alone: today's records of theirs (none).
        AppRun.click(map, R.id.tv_change_contact);
        FilterContactActivity filter = (FilterContactActivity) AppRun.follow();
        // The contact list must be loaded before the keyword search, or the search would run
        // against an empty list.
        AppRun.await(() -> !filter.contactAdapter.getData().isEmpty());
        filter.binding.etInput.setText("lea");
        filter.binding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until the search leaves exactly one entry of type 1.
        AppRun.await(() -> filter.contactList.size() == 1 && filter.contactList.get(0).getType() == 1);
        androidx.recyclerview.widget.RecyclerView list = filter.binding.rvList;
        // Forcing a measure and layout makes the RecyclerView bind its rows; without it the next
        // lookup returns no view holder for position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + 2000);
        AppRun.click(list.findViewHolderForAdapterPosition(0).itemView);
        AppRun.click(filter.binding.btnSubmit);
        AppRun.await(() -> AppRun.texts(map.getWindow().getDecorView()).contains("lead(13800000002)"));
        // The map clears its markers once the other maintainer's empty day has loaded.
        AppRun.await(() -> screen.markers.isEmpty());
    }

    /**
     * A down and an up at the same point 50 ms apart make a tap; idle then runs whatever the tap
     * posted.
     */
    static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle();
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given text exactly, or
     * null when no view in the tree matches.
     */
    static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Climbs parents until a view with a click listener is found; the start view must sit inside
     * such an ancestor, since the climb cannot stop anywhere else.
     */
    static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }
}
