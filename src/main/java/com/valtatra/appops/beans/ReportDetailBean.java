/*
 * Holds the full record of one report as a flat observable bean: ids, names, times kept as
 * Strings, status and counts as ints, and a list of copy object names. Each setter stores the
 * value and then calls notifyPropertyChanged with that property's id, and getters only return
 * fields. No field depends on another, so setters can run in any order.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

import java.util.List;

public class ReportDetailBean extends BaseObservable {


    /**
     * id, ruleId, status and visitTotal read as 0 before they are set, so a 0 cannot be told apart
     * from a missing value; String and List fields read as null.
     */
    private int id;
    private String directorId;
    private String directorName;
    private String reporterId;
    private int ruleId;
    private String ruleName;
    private String copyId;
    private String imgUrl;
    private String problem;
    /**
     * startTime, endTime, deadline, updateTime and createTime are kept as Strings exactly as set;
     * nothing here parses or compares them.
     */
    private String startTime;
    private String endTime;
    private String deadline;
    private String updateTime;
    private String createTime;
    /**
     * status is a plain int, and the setter checks no range or set of values.
     */
    private int status;
    private int visitTotal;

    /**
     * The bean keeps the list reference passed in and the getter returns that same list, so a
     * caller who changes it changes the bean without any notification.
     */
    private List<String> copyObjectNames;

    private String workSummary;
    private String reportRate;

    public String getCopyId() {
        return copyId;
    }

    public List<String> getCopyObjectNames() {
        return copyObjectNames;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDirectorId() {
        return directorId;
    }

    public String getDirectorName() {
        return directorName;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getProblem() {
        return problem;
    }

    public String getReportRate() {
        return reportRate;
    }

    public String getReporterId() {
        return reporterId;
    }

    public int getRuleId() {
        return ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVisitTotal() {
        return visitTotal;
    }

    public String getWorkSummary() {
        return workSummary;
    }

    public void setCopyId(String copyId) {
        this.copyId = copyId;
        notifyPropertyChanged(63);
    }

    public void setCopyObjectNames(List<String> copyObjectNames) {
        this.copyObjectNames = copyObjectNames;
        notifyPropertyChanged(64);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(71);
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
        notifyPropertyChanged(83);
    }

    public void setDirectorId(String directorId) {
        this.directorId = directorId;
        notifyPropertyChanged(92);
    }

    public void setDirectorName(String directorName) {
        this.directorName = directorName;
        notifyPropertyChanged(93);
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(110);
    }

    public void setId(int id) {
        this.id = id;
        // Uses 142, the number every id setter in this package passes, so the notified id follows
        // the property name rather than the bean class, as 273 does for ruleName and 336 for
        // updateTime.
        notifyPropertyChanged(142);
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(146);
    }

    public void setProblem(String problem) {
        this.problem = problem;
        notifyPropertyChanged(248);
    }

    public void setReportRate(String reportRate) {
        this.reportRate = reportRate;
        notifyPropertyChanged(259);
    }

    public void setReporterId(String reporterId) {
        this.reporterId = reporterId;
        notifyPropertyChanged(261);
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
        notifyPropertyChanged(272);
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
        notifyPropertyChanged(273);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(300);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(305);
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        notifyPropertyChanged(336);
    }

    public void setVisitTotal(int visitTotal) {
        this.visitTotal = visitTotal;
        notifyPropertyChanged(362);
    }

    public void setWorkSummary(String workSummary) {
        this.workSummary = workSummary;
        notifyPropertyChanged(370);
    }
}
