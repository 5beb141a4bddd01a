/*
 * Holds battery search results for data binding: a battery total and a list of ListBean entries,
 * one per battery. Setters store the value and then call notifyPropertyChanged with a fixed id,
 * and each entry notifies only its own observers. Unlike BatteryInfoResp, an entry's bindTime,
 * proTime and scanTime are longs rather than Strings.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

import java.util.List;

public class BatterySearchBean extends BaseObservable {

    private int total;//锂电数
    /**
     * Null until setList is called. total is set separately and is not recomputed from the list
     * size.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
        // Ids 168 here and 325 in setTotal match the corresponding setters of
        // BatteryCabinetSearchBean.
        notifyPropertyChanged(168);
    }

    public void setTotal(int total) {
        this.total = total;
        notifyPropertyChanged(325);
    }

    public static class ListBean extends BaseObservable {

        private String batVersion;//BMS硬件版本
        private String bid;//锂电池id
        /**
         * bindTime, proTime and scanTime are longs defaulting to 0 when unset, which cannot be
         * told apart from a stored zero.
         */
        private long bindTime;//绑定时间
        private int capacity;//电池容量
        private String cellVersion;//BMS固件版本
        private int id;
        private String maker;//电池厂家
        private long proTime;//出厂时间
        private long scanTime;//首次扫码时间
        private String sn;//锂电池编号
        /**
         * A bare int. setType notifies with id 331, the same id
         * BatteryCabinetSearchBean.ListBean.setType uses.
         */
        private int type;//扫码类型
        /**
         * A primitive int read as 0 when unset. Its setter shares id 363 with
         * BatteryInfoResp.setVoltage.
         */
        private int voltage;//电池电压

        public String getBatVersion() {
            return batVersion;
        }

        public String getBid() {
            return bid;
        }

        public long getBindTime() {
            return bindTime;
        }

        public int getCapacity() {
            return capacity;
        }

        public String getCellVersion() {
            return cellVersion;
        }

        public int getId() {
            return id;
        }

        public String getMaker() {
            return maker;
        }

        public long getProTime() {
            return proTime;
        }

        public long getScanTime() {
            return scanTime;
        }

        public String getSn() {
            return sn;
        }

        public int getType() {
            return type;
        }

        public int getVoltage() {
            return voltage;
        }

        public void setBatVersion(String batVersion) {
            this.batVersion = batVersion;
            notifyPropertyChanged(27);
        }

        public void setBid(String bid) {
            this.bid = bid;
            notifyPropertyChanged(39);
        }

        public void setBindTime(long bindTime) {
            this.bindTime = bindTime;
            notifyPropertyChanged(40);
        }

        public void setCapacity(int capacity) {
            this.capacity = capacity;
            notifyPropertyChanged(46);
        }

        public void setCellVersion(String cellVersion) {
            this.cellVersion = cellVersion;
            notifyPropertyChanged(47);
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(142);
        }

        public void setMaker(String maker) {
            this.maker = maker;
            notifyPropertyChanged(185);
        }

        public void setProTime(long proTime) {
            this.proTime = proTime;
            notifyPropertyChanged(247);
        }

        public void setScanTime(long scanTime) {
            this.scanTime = scanTime;
            notifyPropertyChanged(275);
        }

        public void setSn(String sn) {
            this.sn = sn;
            notifyPropertyChanged(293);
        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(331);
        }

        public void setVoltage(int voltage) {
            this.voltage = voltage;
            notifyPropertyChanged(363);
        }
    }
}
