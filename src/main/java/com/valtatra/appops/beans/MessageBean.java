/*
 * Holds one page of a message list: boxed paging numbers and a list of message entries. Every
 * setter on the outer bean and on the nested entry reports a fixed property id so bound views
 * refresh. The paging fields are Integer rather than int, so they can be null, and unboxing a null
 * one at the caller throws.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

import java.util.List;

public class MessageBean extends BaseObservable {
    /**
     * Null until set; unlike int fields, an unset value here is not 0.
     */
    private Integer            limit;
    private Integer            page;
    private Integer            totalCount;
    private Integer            totalPage;
    /**
     * Null until setContent runs, so callers iterating it must allow for a page that was never
     * filled.
     */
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

    public void setContent(List<ContentDTO> content) {
        // Stores the caller's list itself, so edits made inside that list later send no
        // notification.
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
     * Static nested type, so entries can be created and bound without an outer MessageBean.
     */
    public static class ContentDTO extends BaseObservable {
        private String id;
        private String title;
        private String content;
        private String skipId;
        /**
         * Plain ints with default 0; no allowed values are checked here.
         */
        private int    type;
        private int    status;
        /**
         * Both times are plain longs and start at 0 until set.
         */
        private long   createTime;
        private long   updateTime;

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getSkipId() {
            return skipId;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setContent(String content) {
            this.content = content;
            notifyPropertyChanged(60);
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(71);
        }

        public void setId(String id) {
            this.id = id;
            notifyPropertyChanged(142);
        }

        public void setSkipId(String skipId) {
            this.skipId = skipId;
            notifyPropertyChanged(291);
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(305);
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(322);
        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(331);
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
            notifyPropertyChanged(336);
        }
    }
}
