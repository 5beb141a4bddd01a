/*
 * Calendar day cell container whose apply methods each replace its background with the drawable
 * for one kind of day: Sunday, Saturday, holiday or today. Each call overwrites the previous
 * background, so the last call decides what the cell shows.
 */
package com.valtatra.appops.views.bd.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.immotor.appops.R;

public class CalendarDayRelativeLayout extends RelativeLayout {

    public CalendarDayRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applySundayBg(boolean isAfterOrToday) {
        setBackground(getResources().getDrawable(R.drawable.appoint_calendar_sun_bg));
    }

    public void applySaturdayBg(boolean isAfterOrToday) {
        setBackground(getResources().getDrawable(R.drawable.appoint_calendar_sat_bg));

    }

    /**
     * Holidays share the Sunday drawable.
     */
    public void applyHolidayBg(boolean isAfterOrToday) {
        setBackground(getResources().getDrawable(R.drawable.appoint_calendar_sun_bg));
    }

    public void applyTodayBg() {
        setBackground(getResources().getDrawable(R.drawable.appoint_calendar_same_bg));

    }
}
