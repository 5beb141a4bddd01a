/*
 * Holds a page of battery operation records for data binding: a count, a page count and a list of
 * BatteryLineOn entries. Each setter stores its value and then notifies with a fixed id. count,
 * pageCount and list reuse the ids of the other list beans (66, 223 and 168).
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * 下线上线
 */
public class BatteryLineOnListBean extends BaseObservable {
    private int count;
    private int pageCount;
    /**
     * Starts empty rather than null. setList replaces the whole reference rather than copying
     * entries.
     */
    private List<BatteryLineOn> list = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public List<BatteryLineOn> getList() {
        return list;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(66);
    }

    public void setList(List<BatteryLineOn> list) {
        this.list = list;
        notifyPropertyChanged(168);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        notifyPropertyChanged(223);
    }

    public static class BatteryLineOn extends BaseObservable {
        private String userId;//操作人ID
        private String electricId;//锂电池ID
        private String ascription;//归属
        /**
         * A long timestamp that reads 0 if it was never set.
         */
        private long time;
        private String cityName;//地市
        /**
         * A free-form String. Nothing here restricts which values it takes.
         */
        private String operateType;

        public void setUserId(String userId) {
            this.userId = userId;
            notifyPropertyChanged(342);
        }

        public void setElectricId(String electricId) {
            this.electricId = electricId;
            notifyPropertyChanged(102);
        }

        public void setAscription(String ascription) {
            this.ascription = ascription;
            notifyPropertyChanged(23);
        }

        public void setTime(long time) {
            this.time = time;
            notifyPropertyChanged(320);
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
            notifyPropertyChanged(54);
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
            notifyPropertyChanged(214);
        }

        public String getUserId() {
            return userId;
        }

        public String getElectricId() {
            return electricId;
        }

        public String getAscription() {
            return ascription;
        }

        public long getTime() {
            return time;
        }

        public String getCityName() {
            return cityName;
        }

        public String getOperateType() {
            return operateType;
        }
    }
}
