/*
 * Holds the detail of one work order in two parts: the order's own data in a
 * WorkOrderDetaiInfolVoDTO, and its handling history as a list of WorkOrderDealLogDetailVosDTO
 * entries. The wrapper is a plain holder. Both nested types extend BaseObservable, so views bound
 * to them can refresh when some of their setters run. Only the setters that call
 * notifyPropertyChanged push a change to bound views; the others just store the value, and a view
 * shows it only when it reads the bean again.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;
import java.util.List;

public class WorkDetailBean {
    /**
     * Null until set, so callers of the getter must handle a detail that was never filled.
     */
    private WorkOrderDetaiInfolVoDTO workOrderDetaiInfolVo;
    /**
     * Handling log entries kept in the order the list was given; the setter stores the list
     * reference itself.
     */
    private List<WorkOrderDealLogDetailVosDTO> workOrderDealLogDetailVos;

    public WorkOrderDetaiInfolVoDTO getWorkOrderDetaiInfolVo() {
        return workOrderDetaiInfolVo;
    }

    public void setWorkOrderDetaiInfolVo(WorkOrderDetaiInfolVoDTO workOrderDetaiInfolVo) {
        this.workOrderDetaiInfolVo = workOrderDetaiInfolVo;
    }

    public List<WorkOrderDealLogDetailVosDTO> getWorkOrderDealLogDetailVos() {
        return workOrderDealLogDetailVos;
    }

    public void setWorkOrderDealLogDetailVos(List<WorkOrderDealLogDetailVosDTO> workOrderDealLogDetailVos) {
        this.workOrderDealLogDetailVos = workOrderDealLogDetailVos;
    }

    /**
     * Order data for the detail screen. Title, sn, remark, address, phone, createTime, latitude
     * and longitude notify bound views when set; creator, faultTypeStr and images do not.
     */
    public static class WorkOrderDetaiInfolVoDTO extends BaseObservable {
        private String title;
        private String sn;
        private String remark;
        private String address;
        private String creator;
        private String phone;
        /**
         * A primitive, so an order that never had it set reads as 0, not null.
         */
        private long createTime;
        private String faultTypeStr;
        /**
         * Also primitives: unset coordinates read as 0.0, which cannot be told apart from a real
         * zero.
         */
        private double latitude;
        private double longitude;
        /**
         * Stored by reference, so changes made to the passed list show through the getter, and no
         * change is notified.
         */
        private List<String> images;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(322);
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
            notifyPropertyChanged(293);
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
            notifyPropertyChanged(256);
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
            notifyPropertyChanged(7);
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
            notifyPropertyChanged(230);
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(71);
        }

        public String getFaultTypeStr() {
            return faultTypeStr;
        }

        public void setFaultTypeStr(String faultTypeStr) {
            this.faultTypeStr = faultTypeStr;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
            notifyPropertyChanged(162);
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
            notifyPropertyChanged(175);
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }

    /**
     * One handling step of the order; only createTime and remark notify bound views when set.
     */
    public static class WorkOrderDealLogDetailVosDTO extends BaseObservable {
        private long createTime;
        private String dealer;
        private String nowDealer;
        /**
         * Integer rather than int, so a missing status stays null; unboxing it into an int throws
         * NullPointerException.
         */
        private Integer nowStatus;
        private Integer toStatus;
        private String remark;
        private List<String> images;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            // Same id as the detail's createTime, because data binding generates one id per
            // property name, not per class.
            notifyPropertyChanged(71);
        }

        public String getDealer() {
            return dealer;
        }

        public void setDealer(String dealer) {
            this.dealer = dealer;
        }

        public String getNowDealer() {
            return nowDealer;
        }

        public void setNowDealer(String nowDealer) {
            this.nowDealer = nowDealer;
        }

        public Integer getNowStatus() {
            return nowStatus;
        }

        public void setNowStatus(Integer nowStatus) {
            this.nowStatus = nowStatus;
        }

        public Integer getToStatus() {
            return toStatus;
        }

        public void setToStatus(Integer toStatus) {
            this.toStatus = toStatus;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
            notifyPropertyChanged(256);
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
