/*
 * Day-label text for a calendar cell. applyTextStyle uses bold white text for days on or after
 * today and black text for other days, and both highlight variants always take the bold white
 * branch. setToday swaps the label for "今天" on the today background. Colors and drawables are
 * looked up through the context saved at construction.
 */
package com.valtatra.appops.views.bd.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.immotor.appops.R;

public class CalendarDayTextView extends TextView {
    /**
     * Set in the constructor and used for every color and drawable lookup below.
     */
    public Context context;

    public CalendarDayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Color.parseColor("#00ff00");
        Color.parseColor("#00ff00");
        setContext(context);
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public void applyTextStyle(boolean isAfterOrToday) {
        if (isAfterOrToday) {
            setTextColor(context.getResources().getColor(R.color.white));
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    public void applyHighlightStyle(boolean isAfterOrToday) {
        applyTextStyle(true);
    }

    public void applyHighlightAltStyle(boolean isAfterOrToday) {
        applyTextStyle(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setFillColor(int color) {
    }

    public void setEmptyColor(int color) {
    }

    /**
     * This overwrites the text, so a later setText with the day number replaces the "today" label.
     */
    public void setToday(boolean isToday){
        //今天的日子
        setTextColor(context.getResources().getColor(R.color.white));
        setText("今天");
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.appoint_calendar_same_bg));
    }
}
