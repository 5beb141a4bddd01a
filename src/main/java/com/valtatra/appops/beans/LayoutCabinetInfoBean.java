/*
 * Wraps a list of records. Each ListBean holds an address, a numeric creation time, coordinates
 * kept as strings, and opName and opPhone, and every ListBean setter notifies data binding
 * listeners. The wrapper only stores the list reference and sends no notifications.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;
import java.util.List;

public class LayoutCabinetInfoBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends BaseObservable {
        private String address;
        /**
         * Primitive long, so it reads 0 until set. VisitNotesBean, by contrast, keeps its creation
         * time as a string.
         */
        private long createTime;
        /**
         * Coordinates stay strings; code that needs them as numbers must parse them and handle
         * null or malformed text, since nothing here checks them.
         */
        private String latitude;
        private String longitude;
        private String opName;
        private String opPhone;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
            notifyPropertyChanged(7);
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(71);
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
            notifyPropertyChanged(162);
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
            notifyPropertyChanged(175);
        }

        public String getOpName() {
            return opName;
        }

        public void setOpName(String opName) {
            this.opName = opName;
            notifyPropertyChanged(208);
        }

        public String getOpPhone() {
            return opPhone;
        }

        public void setOpPhone(String opPhone) {
            this.opPhone = opPhone;
            notifyPropertyChanged(209);
        }
    }
}
