/*
 * Models one page of report rows: paging counters plus a list of ContentDTO entries, all
 * observable. Setters assign and then notify by property id, and getters just return the field.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

import java.util.List;

public class ReportBean extends BaseObservable {


    private List<ContentDTO> content;
    /**
     * These boxed Integer fields stay null until their setters run, so unboxing a getter result
     * into an int before the data is filled throws NullPointerException.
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
        // Notifies only when the whole list is replaced; adding rows to the existing list sends
        // nothing.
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
     * One report row; id and visitTotal default to 0, while the String fields start as null.
     */
    public static class ContentDTO extends BaseObservable {

        /**
         * There is no setId here, so id is written only through setDirectorId below.
         */
        private int id;
        private String ruleName;

        private String reporterName;

        private String updateTime;

        private int visitTotal;

        public int getId() {
            return id;
        }

        public String getReporterName() {
            return reporterName;
        }

        public String getRuleName() {
            return ruleName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getVisitTotal() {
            return visitTotal;
        }

        // Despite its name, this sets the id property.
        public void setDirectorId(int id) {
            // Notifies 142, the same number that the setId methods in ReportDetailBean and
            // ReportVisitLogBean.ContentDTO pass.
            this.id = id;
            notifyPropertyChanged(142);
        }

        public void setReporterName(String reporterName) {
            this.reporterName = reporterName;
            notifyPropertyChanged(262);
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
            notifyPropertyChanged(273);
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
            notifyPropertyChanged(336);
        }

        public void setVisitTotal(int visitTotal) {
            this.visitTotal = visitTotal;
            notifyPropertyChanged(362);
        }
    }
}
