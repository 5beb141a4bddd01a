/*
 * Holds one rule's details as an observable bean; each setter stores its value and then notifies
 * the same property id that RuleBean.ContentDTO uses for that property, and getters just return
 * fields.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

import java.util.List;

public class RuleDetailBean extends BaseObservable {

    private int id;
    private String ruleName;

    /**
     * startTime and endTime are ints here, as in RuleBean.ContentDTO, and read as 0 until set.
     */
    private int endTime;
    private String reportDate;
    private String reportRate;
    private int startTime;
    /**
     * The bean keeps the list reference it is given, so changing its elements sends no
     * notification; only setReportedIds notifies.
     */
    private List<String> reportedIds;

    public int getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getReportRate() {
        return reportRate;
    }

    public List<String> getReportedIds() {
        return reportedIds;
    }

    public String getRuleName() {
        return ruleName;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(110);
    }


    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(142);
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
        notifyPropertyChanged(258);
    }

    public void setReportRate(String reportRate) {
        this.reportRate = reportRate;
        notifyPropertyChanged(259);
    }

    public void setReportedIds(List<String> reportedIds) {
        this.reportedIds = reportedIds;
        notifyPropertyChanged(260);
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
        notifyPropertyChanged(273);
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(300);
    }
}
