/*
 * Wraps a list of visit notes. Each ContentDTO is one observable note holding an id, text fields,
 * string timestamps, status values and a list of image URLs. Most ContentDTO setters notify data
 * binding listeners, but setUserStatus and setImgUrls only store the value. The outer holder
 * stores its list reference and sends no notifications.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;
import java.util.List;

public class VisitNotesBean {
    private List<ContentDTO> content;

    public List<ContentDTO> getContent() {
        return content;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    public static class ContentDTO extends BaseObservable {
        /**
         * An int id, unlike the String ids in the other content beans, so an unset id reads 0.
         */
        private int id;
        private String name;
        private String address;
        private String companyName;
        private String remark;
        private String sn;
        /**
         * Primitive int, so an unset type reads 0.
         */
        private int type;
        private String directorName;
        /**
         * Creation and update times are plain strings; no date parsing happens here, so any time
         * arithmetic needs parsing first.
         */
        private String createTime;
        private String updateTime;
        /**
         * Boxed Integer, so editStatus and readStatus can both be null; code that unboxes either
         * to int must check for null first or get a NullPointerException.
         */
        private Integer editStatus;
        private Integer readStatus;
        /**
         * Primitive int, unlike editStatus and readStatus, so it never reads null and defaults to
         * 0.
         */
        private int userStatus;
        /**
         * May be null. The list is stored by reference without notification, so adding URLs to it
         * does not refresh bound views.
         */
        private List<String> imgUrls;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(142);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(195);
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
            notifyPropertyChanged(7);
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
            notifyPropertyChanged(58);
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
            notifyPropertyChanged(256);
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
            notifyPropertyChanged(293);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(331);
        }

        public String getDirectorName() {
            return directorName;
        }

        public void setDirectorName(String directorName) {
            this.directorName = directorName;
            notifyPropertyChanged(93);
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(71);
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
            notifyPropertyChanged(336);
        }

        public Integer getEditStatus() {
            return editStatus;
        }

        public void setEditStatus(Integer editStatus) {
            this.editStatus = editStatus;
            notifyPropertyChanged(100);
        }

        public Integer getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(Integer readStatus) {
            this.readStatus = readStatus;
            notifyPropertyChanged(255);
        }

        public int getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(int userStatus) {
            // Fires no notification, so a view bound to this value updates only on rebinding.
            this.userStatus = userStatus;
        }

        public List<String> getImgUrls() {
            return imgUrls;
        }

        public void setImgUrls(List<String> imgUrls) {
            this.imgUrls = imgUrls;
        }
    }
}
