/*
 * Models a page of rules: paging counters plus a list of ContentDTO rows, all observable. Setters
 * store and then notify by property id, reusing the ids of the paging setters in ReportBean and
 * ReportVisitLogBean. The boxed paging fields stay null until set.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

import java.util.List;

public class RuleBean extends BaseObservable {


    private List<ContentDTO> content;
    /**
     * These Integer fields return null before their setters run, so comparing or unboxing them
     * then throws NullPointerException.
     */
    private Integer page;
    private Integer limit;
    private Integer totalCount;
    private Integer totalPage;

    public List<ContentDTO> getContent() {
        return content;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
        notifyPropertyChanged(60);
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
        notifyPropertyChanged(167);
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
        notifyPropertyChanged(222);
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
        notifyPropertyChanged(326);
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
        notifyPropertyChanged(327);
    }

    /**
     * One rule row. startTime and endTime are ints while createTime and reportDate are Strings, so
     * the two kinds of time value cannot be used in place of each other without conversion.
     */
    public static class ContentDTO extends BaseObservable {

        private int id;
        private String ruleName;
        private String reportRate;

        private String createTime;
        private String creatorId;
        private int endTime;
        private String reportDate;

        private int startTime;
        /**
         * reporterTotal is an int count with no bound checked, and it reads as 0 until set.
         */
        private int reporterTotal;

        public int getId() {
            return id;
        }

        public String getRuleName() {
            return ruleName;
        }

        public String getReportRate() {
            return reportRate;
        }

        // Despite its name, this sets the id property.
        public void setDirectorId(int id) {
            // Notifies 142, the id that the setId methods of the other beans pass.
            this.id = id;
            notifyPropertyChanged(142);
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
            notifyPropertyChanged(273);
        }

        public void setReportRate(String reportRate) {
            this.reportRate = reportRate;
            notifyPropertyChanged(259);
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            // creatorId is a String, while this row's own id is an int.
            return creatorId;
        }

        public int getEndTime() {
            return endTime;
        }

        public String getReportDate() {
            return reportDate;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getReporterTotal() {
            return reporterTotal;
        }

        /**
         * Notifies 258, the same id as RuleDetailBean.setReportDate.
         */
        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
            notifyPropertyChanged(258);
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(71);
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
            notifyPropertyChanged(73);
        }

        /**
         * The int time setters notify 110 and 300, the same ids as the String time setters in
         * ReportDetailBean, even though the field types differ.
         */
        public void setEndTime(int endTime) {
            this.endTime = endTime;
            notifyPropertyChanged(110);
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
            notifyPropertyChanged(300);
        }

        public void setReporterTotal(int reporterTotal) {
            this.reporterTotal = reporterTotal;
            notifyPropertyChanged(263);
        }
    }
}
