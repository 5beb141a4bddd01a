/*
 * Models a page of visit-log rows: paging numbers and a ContentDTO list, each observable. Unlike
 * ReportBean, the paging fields are primitive ints, so they read as 0 rather than null before a
 * setter runs, and reading them cannot throw on unboxing. Setters assign and then notify by
 * property id, reusing the same ids (222, 167, 326, 327, 60) as the matching ReportBean setters.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

import java.util.List;

public class ReportVisitLogBean extends BaseObservable {

    /**
     * All four default to 0, and nothing keeps totalPage consistent with totalCount and limit, so
     * each must be set from the source. Example: setting totalCount to 45 and limit to 20 leaves
     * totalPage at 0, not 3.
     */
    private int page;
    private int limit;
    private int totalCount;
    private int totalPage;
    private List<ContentDTO> content;



    public List<ContentDTO> getContent() {
        return content;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
        notifyPropertyChanged(60);
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
        notifyPropertyChanged(167);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(222);
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        notifyPropertyChanged(326);
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        notifyPropertyChanged(327);
    }

    /**
     * One visit-log row: its String fields start as null and its int fields start as 0, and no
     * setter checks the values it stores.
     */
    public static class ContentDTO extends BaseObservable {

        private String address;
        private String companyName;
        private String createTime;
        private String customName;
        private int editStatus;
        private int id;
        private int readStatus;
        private String remark;
        private String sn;
        private int status;
        /**
         * type, status, editStatus and readStatus are unchecked ints; the bean gives their values
         * no meaning.
         */
        private int type;

        public String getAddress() {
            return address;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustomName() {
            return customName;
        }

        public int getEditStatus() {
            return editStatus;
        }

        public int getId() {
            return id;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public String getRemark() {
            return remark;
        }

        public String getSn() {
            return sn;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public void setAddress(String address) {
            this.address = address;
            notifyPropertyChanged(7);
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
            notifyPropertyChanged(58);
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(71);
        }

        public void setCustomName(String customName) {
            this.customName = customName;
            notifyPropertyChanged(78);
        }

        public void setEditStatus(int editStatus) {
            this.editStatus = editStatus;
            notifyPropertyChanged(100);
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(142);
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
            notifyPropertyChanged(255);
        }

        public void setRemark(String remark) {
            this.remark = remark;
            notifyPropertyChanged(256);
        }

        /**
         * sn is held as text, so leading zeros or letters are kept exactly as set.
         */
        public void setSn(String sn) {
            this.sn = sn;
            notifyPropertyChanged(293);
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(305);
        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(331);
        }
    }
}
