// Stand-in for haibin CalendarView's com.haibin.calendarview.CalendarView (a month view).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * One month as a 6 x 7 grid of days (weeks start on Sunday) under a weekday row. A tap selects a
 * day of the shown month; paging selects the 1st of the new month (today in the current month).
 * Selections go to OnCalendarSelectListener (isClick true only for taps), month changes to
 * OnMonthChangeListener (month counted from 1). Scheme dates get a dot in their colour.
 */
public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<String, Calendar> schemes = new HashMap<>();
    private int year;
    private int month;
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
        selected = day(year, month, today.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Column (0 = Sunday) of the 1st of the shown month. */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return year;
    }

    public int getCurMonth() {
        return month;
    }

    /** Adds scheme marks, keyed by each day's toString (yyyyMMdd). */
    public void addSchemeDate(Map<String, Calendar> schemeDates) {
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        invalidate();
    }

    /**
     * The stub has no month range and never calls onCalendarOutOfRange. The library calls it when
     * a chosen day falls outside the range set on the view.
     */
    public void scrollToPre() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext() {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    /** Shows the day's month and selects the day. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // smoothScroll is ignored here, so the jump is immediate. The library animates its month
        // pager when the flag is true.
        boolean monthChanged = year != this.year || month != this.month;
        this.year = year;
        this.month = month;
        select(day(year, month, Math.min(Math.max(1, day), daysInMonth(year, month))), false);
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void showMonth(int year, int month) {
        this.year = year;
        this.month = month;
        java.util.Calendar today = java.util.Calendar.getInstance();
        boolean current = today.get(java.util.Calendar.YEAR) == year && today.get(java.util.Calendar.MONTH) + 1 == month;
        select(day(year, month, current ? today.get(java.util.Calendar.DAY_OF_MONTH) : 1), false);
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowHeight = (int) (44 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(rowHeight * 7, heightMeasureSpec));
    }

    /**
     * Only a tap, read on ACTION_UP, selects a day. There is no swipe between months as in the
     * library's pager, so the month changes only through scrollToPre, scrollToNext and
     * scrollToCalendar.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        float cellWidth = getWidth() / 7f;
        float rowHeight = getHeight() / 7f;
        int row = (int) (event.getY() / rowHeight) - 1;
        int column = (int) (event.getX() / cellWidth);
        int dayOfMonth = row * 7 + column - firstColumn() + 1;
        if (row >= 0 && column < 7 && dayOfMonth >= 1 && dayOfMonth <= daysInMonth(year, month)) {
            select(day(year, month, dayOfMonth), true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float cellWidth = getWidth() / 7f;
        float rowHeight = getHeight() / 7f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), rowHeight * 0.6f, paint);
        }
        int first = firstColumn();
        int days = daysInMonth(year, month);
        for (int d = 1; d <= days; d++) {
            int index = first + d - 1;
            float cx = cellWidth * (index % 7 + 0.5f);
            float cy = rowHeight * (index / 7 + 1.5f);
            Calendar c = day(year, month, d);
            boolean isSelected = c.equals(selected);
            if (isSelected) {
                paint.setColor(Color.rgb(0xFF, 0x6B, 0x00));
                canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) * 0.4f, paint);
            }
            paint.setColor(isSelected ? Color.WHITE : Color.rgb(0x33, 0x33, 0x33));
            canvas.drawText(String.valueOf(d), cx, cy + 5 * density, paint);
            Calendar scheme = schemes.get(c.toString());
            if (scheme != null) {
                paint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx, cy + rowHeight * 0.3f, 2.5f * density, paint);
            }
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
