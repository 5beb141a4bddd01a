/*
 * Builds the whole range picker in code: a week header over a scroll of MONTH_COUNT month blocks
 * that ends with the current month. Each day becomes a DayCell kept in cells, all with the time
 * cleared, because every day is cloned from today after clearTime. That lets equals, before and
 * after compare whole days. A tap goes to onDayClicked, which moves startDay and endDay, redraws
 * every cell and then tells the listener.
 */
package com.valtatra.appops.views.bd.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Range calendar: a week header and the months up to the current one, each a grid of day cells
 * (CalendarDayRelativeLayout holding a CalendarDayTextView). The first tap picks the start, the
 * second the end (a tap before the start picks a new start), a third tap starts over. Days after
 * today cannot be picked.
 */
public class CalendarView extends LinearLayout {

    public interface CalendaSelListener {
        /**
         * select is true once both ends are picked; until then dateEnd is null.
         */
        void onSelected(boolean select, Date dateStart, Date dateEnd);
    }

    /**
     * The number of month blocks, counting the current one: 12 means this month and the eleven
     * before it.
     */
    public static final int MONTH_COUNT = 12;
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public CalendaSelListener calendaSelListener;
    /**
     * startDay and endDay hold the same Calendar objects that the cells carry, so a cell finds
     * itself with equals.
     */
    public Calendar startDay;
    public Calendar endDay;
    /**
     * With its time cleared, today.after is false for today's own cell and true from tomorrow on.
     */
    public final Calendar today = Calendar.getInstance();
    /**
     * All the day cells in display order, oldest first; refreshCells redraws every one of them.
     */
    public final List<DayCell> cells = new ArrayList<>();
    public final ScrollView scrollView;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This must run before today is cloned into months, or the days would carry a time of day
        // and the day comparisons would be off.
        clearTime(today);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        for (String name : WEEK_NAMES) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#999999"));
            // Seven columns of equal weight, matching the seven cells of each grid row below.
            header.addView(tv, new LayoutParams(0, dp(32), 1f));
        }
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        scrollView = new ScrollView(context);
        LinearLayout months = new LinearLayout(context);
        months.setOrientation(VERTICAL);
        Calendar month = (Calendar) today.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        // Steps back eleven months from the 1st of this month; add carries into the year, so a
        // current month of March starts the scroll at April of the year before.
        month.add(Calendar.MONTH, -(MONTH_COUNT - 1));
        for (int i = 0; i < MONTH_COUNT; i++) {
            // Each block gets its own copy, because month is moved on right after.
            months.addView(buildMonth(context, (Calendar) month.clone()));
            month.add(Calendar.MONTH, 1);
        }
        scrollView.addView(months);
        // Height 0 with weight 1 gives the scroll all the height left below the header.
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // The current month is at the bottom; show it first.
        scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
    }

    public void setCalendaSelListener(CalendaSelListener listener) {
        this.calendaSelListener = listener;
    }

    private LinearLayout buildMonth(Context context, Calendar month) {
        LinearLayout block = new LinearLayout(context);
        block.setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.parseColor("#282c55"));
        block.addView(title, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));

        // The number of blank cells before the 1st, in Sunday-first columns: a 1st that falls on a
        // Wednesday (4) gives 3 blanks.
        int leading = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        // Each slot is a blank or a day, and every seventh slot starts a new row.
        for (int slot = 0; slot < leading + daysInMonth; slot++) {
            if (slot % 7 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                block.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
            }
            if (slot < leading) {
                row.addView(new TextView(context), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                continue;
            }
            Calendar day = (Calendar) month.clone();
            // The day number is slot minus leading plus 1: with 3 blanks, slot 3 is the 1st.
            day.set(Calendar.DAY_OF_MONTH, slot - leading + 1);
            DayCell cell = new DayCell(context, day);
            cells.add(cell);
            row.addView(cell.layout, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        // Fill the last row so its cells keep the same width as the others.
        int trailing = (7 - (leading + daysInMonth) % 7) % 7;
        // With 3 blanks and 31 days there are 34 slots, so 1 blank is added; with 35 slots the
        // outer modulo gives 0.
        for (int i = 0; i < trailing && row != null; i++) {
            row.addView(new TextView(context), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        return block;
    }

    public void onDayClicked(Calendar day) {
        // A future day does nothing at all: no redraw and no callback.
        if (day.after(today)) {
            return;
        }
        // A new start is taken when there is no start yet, when a range is already complete, or
        // when the tap is before the start. Tapping the start day again makes it the end too,
        // giving a one-day range.
        if (startDay == null || endDay != null || day.before(startDay)) {
            startDay = day;
            endDay = null;
        } else {
            endDay = day;
        }
        refreshCells();
        if (calendaSelListener != null) {
            // The start is handed out at midnight and the end at the last millisecond of its day.
            calendaSelListener.onSelected(endDay != null, startDay.getTime(), endDay == null ? null : endEndOfDay(endDay));
        }
    }

    /**
     * The end date is handed out at the last millisecond of its day, so a range covers whole days.
     */
    private Date endEndOfDay(Calendar day) {
        // The copy keeps the cell's own Calendar at midnight, so the day comparisons still work.
        Calendar end = (Calendar) day.clone();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 999);
        return end.getTime();
    }

    public void refreshCells() {
        for (DayCell cell : cells) {
            cell.render();
        }
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private int dp(float value) {
        // Converts density-independent pixels to pixels for this display.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * One day: the background layout and its number.
     */
    public class DayCell {
        public final Calendar day;
        public final CalendarDayRelativeLayout layout;
        public final CalendarDayTextView text;

        DayCell(Context context, Calendar day) {
            this.day = day;
            layout = new CalendarDayRelativeLayout(context, null);
            text = new CalendarDayTextView(context, null);
            text.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layout.addView(text, lp);
            // The cell's own Calendar is passed, so that object becomes startDay or endDay.
            layout.setOnClickListener(v -> onDayClicked(this.day));
            render();
        }

        void render() {
            text.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            // The typeface is reset before each style is applied.
            text.setTypeface(null);
            boolean isStart = startDay != null && day.equals(startDay);
            boolean isEnd = endDay != null && day.equals(endDay);
            // Only days strictly between the two ends get the range fill; the ends are styled on
            // their own.
            boolean inRange = startDay != null && endDay != null && day.after(startDay) && day.before(endDay);
            // A start with no end yet, or one that is also the end, gets the single-day style.
            if (isStart && (isEnd || endDay == null)) {
                layout.applyTodayBg();
                text.applyTextStyle(true);
            } else if (isStart) {
                layout.applySundayBg(true);
                text.applyTextStyle(true);
            } else if (isEnd) {
                layout.applySaturdayBg(true);
                text.applyTextStyle(true);
            } else if (inRange) {
                layout.setBackgroundColor(Color.parseColor("#FFF6F0"));
                text.applyTextStyle(false);
            } else {
                layout.setBackground(null);
                text.applyTextStyle(false);
                if (day.after(today)) {
                    // This is set after applyTextStyle, so the grey for future days wins.
                    text.setTextColor(Color.parseColor("#CCCCCC"));
                }
            }
        }
    }
}
