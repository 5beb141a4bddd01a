/*
 * Holds a page of battery circulation records for data binding: a record count, a page count and a
 * list of BatteryCirculateRecord entries. Setters store the value and then call
 * notifyPropertyChanged with a fixed id so observers refresh. Each record notifies its own
 * observers, independently of the outer bean. isOnline turns a record's channel into a boolean by
 * testing for one literal value.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * 流转流水
 */
public class BatteryCirculateRecordListBean extends BaseObservable {
    private int count;
    private int pageCount;
    /**
     * Starts as an empty ArrayList, so getData does not return null unless setData is given null.
     * setData replaces the reference rather than copying entries.
     */
    private List<BatteryCirculateRecord> data = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<BatteryCirculateRecord> getData() {
        return data;
    }

    public void setCount(int count) {
        this.count = count;
        // Id 66 is also used by BatteryLineOnListBean.setCount, and 223 by its setPageCount.
        notifyPropertyChanged(66);
    }

    public void setData(List<BatteryCirculateRecord> data) {
        this.data = data;
        notifyPropertyChanged(80);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        notifyPropertyChanged(223);
    }

    public static class BatteryCirculateRecord extends BaseObservable {
        /**
         * A numeric timestamp held as a long. It reads 0 when the record was never given a time.
         */
        private long time;//时间
        private String channel;//渠道
        private String ascription;//归属
        private String cityName;//地市
        private String nowCityName;//现在地市
        private String operatePerson;//操作人
        private String stockType;//库存类型
        private String store;//库存
        private String inputFunc;//入库方式

        public void setTime(long time) {
            this.time = time;
            notifyPropertyChanged(320);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            notifyPropertyChanged(48);
        }

        public void setAscription(String ascription) {
            this.ascription = ascription;
            notifyPropertyChanged(23);
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
            notifyPropertyChanged(54);
        }

        public void setNowCityName(String nowCityName) {
            this.nowCityName = nowCityName;
            notifyPropertyChanged(202);
        }

        public void setOperatePerson(String operatePerson) {
            this.operatePerson = operatePerson;
            notifyPropertyChanged(213);
        }

        public void setStockType(String stockType) {
            this.stockType = stockType;
            notifyPropertyChanged(309);
        }

        public void setStore(String store) {
            this.store = store;
            notifyPropertyChanged(310);
        }

        public void setInputFunc(String inputFunc) {
            this.inputFunc = inputFunc;
            notifyPropertyChanged(152);
        }

        public long getTime() {
            return time;
        }

        public String getChannel() {
            return channel;
        }

        public String getAscription() {
            return ascription;
        }

        public String getCityName() {
            return cityName;
        }

        public String getNowCityName() {
            return nowCityName;
        }

        public String getOperatePerson() {
            return operatePerson;
        }

        public String getStockType() {
            return stockType;
        }

        public String getStore() {
            return store;
        }

        public String getInputFunc() {
            return inputFunc;
        }

        /**
         * Returns true only when channel equals the literal "线上" exactly. Because equals is called
         * on the literal, a null channel gives false instead of throwing, and a value with
         * surrounding spaces also gives false.
         */
        public boolean isOnline() {
            return "线上".equals(channel);
        }
    }
}
