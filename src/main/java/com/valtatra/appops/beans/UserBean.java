/*
 * Holds one page of user records: page number, page size, total pages and total count, plus the
 * records as ContentDTO items. The page and each item extend BaseObservable separately. A setter
 * on a ContentDTO therefore reaches that item's listeners only, not those of the enclosing
 * UserBean.
 */
package com.valtatra.appops.beans;

import java.util.List;

public class UserBean extends androidx.databinding.BaseObservable {

    /**
     * Boxed Integer lets each paging value be null when never set, where an int would read 0.
     * Callers that unbox them must allow for null.
     */
    private Integer page;
    private Integer limit;
    private Integer totalPage;
    private Integer totalCount;
    private List<ContentDTO> content;

    public List<ContentDTO> getContent() {
        return content;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    /**
     * Replacing the list sends id 60. Changes made inside the list or to its items send nothing at
     * this level.
     */
    public void setContent(List<ContentDTO> content) {
        this.content = content;
        notifyPropertyChanged(60);

    }

    public void setLimit(Integer limit) {
        this.limit = limit;
        notifyPropertyChanged(167);

    }

    public void setPage(Integer page) {
        this.page = page;
        notifyPropertyChanged(222);

    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
        notifyPropertyChanged(326);

    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
        notifyPropertyChanged(327);

    }

    /**
     * userId and userComeType are ints that default to 0 if never set. The String fields default
     * to null.
     */
    public static class ContentDTO extends androidx.databinding.BaseObservable{

        private String endDay;
        private String outletName;
        private String startDay;
        private String userAvatar;
        private int userComeType;
        private int userId;
        private String userPhone;
        private String groupName;

        public String getEndDay() {
            return endDay;
        }

        public String getOutletName() {
            return outletName;
        }

        public String getStartDay() {
            return startDay;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public int getUserComeType() {
            return userComeType;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setEndDay(String endDay) {
            this.endDay = endDay;
            notifyPropertyChanged(109);

        }

        public void setOutletName(String outletName) {
            this.outletName = outletName;
            notifyPropertyChanged(217);

        }

        public void setStartDay(String startDay) {
            this.startDay = startDay;
            notifyPropertyChanged(299);

        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
            notifyPropertyChanged(340);

        }

        public void setUserComeType(int userComeType) {
            this.userComeType = userComeType;
            notifyPropertyChanged(341);

        }

        public void setUserId(int userId) {
            this.userId = userId;
            notifyPropertyChanged(342);

        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
            notifyPropertyChanged(344);

        }

        /**
         * Uses id 131, the same id UserDetailBean.setGroupName sends. The sender passed to
         * listeners tells them apart.
         */
        public void setGroupName(String groupName) {
            this.groupName = groupName;
            notifyPropertyChanged(131);
        }
    }
}
