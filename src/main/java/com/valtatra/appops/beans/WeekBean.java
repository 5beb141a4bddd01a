/*
 * Holds one day of a week strip: a weekday label, a day number and a selected flag, all set by the
 * constructor and later changed through the setters.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class WeekBean extends BaseObservable {
    private String dayOfWeek;
    private int day;
    private boolean selected;

    public WeekBean(String dayOfWeek, int day, boolean selected) {
        this.dayOfWeek = dayOfWeek;
        this.day = day;
        this.selected = selected;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
        // Tells data-binding observers that this property changed, using its generated numeric
        // property id.
        notifyPropertyChanged(82);
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
        notifyPropertyChanged(81);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
