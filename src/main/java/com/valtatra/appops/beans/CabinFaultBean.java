/*
 * Describes a list of fault records together with a total count. Each nested ListBean holds one
 * fault's time, description, port, site, serial and type, and every setter notifies bound views
 * after storing its value.
 */
package com.valtatra.appops.beans;

import java.util.List;

public class CabinFaultBean extends androidx.databinding.BaseObservable {

    private int total;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
        // Sends 168, the same id CabinBean uses for its list, and setTotal below sends 325 as
        // CabinBean does. Listeners keyed on these ids therefore treat the list and total of both
        // classes alike.
        notifyPropertyChanged(168);
    }

    public void setTotal(int total) {
        this.total = total;
        notifyPropertyChanged(325);
    }

    public static class ListBean extends androidx.databinding.BaseObservable {

        /**
         * A long, so values beyond the int range fit; it defaults to 0 until set.
         */
        private long createTime;
        private String faultDesc;
        /**
         * port and type are primitive ints that default to 0, so an unset value cannot be told
         * apart from a real 0.
         */
        private int port;
        private String site;
        private String sn;
        private int type;

        public long getCreateTime() {
            return createTime;
        }

        public String getFaultDesc() {
            return faultDesc;
        }

        public int getPort() {
            return port;
        }

        public String getSite() {
            return site;
        }

        public String getSn() {
            return sn;
        }

        public int getType() {
            return type;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(71);
        }

        public void setFaultDesc(String faultDesc) {
            this.faultDesc = faultDesc;
            notifyPropertyChanged(116);
        }

        public void setPort(int port) {
            this.port = port;
            notifyPropertyChanged(242);
        }

        public void setSite(String site) {
            this.site = site;
            notifyPropertyChanged(283);
        }

        public void setSn(String sn) {
            this.sn = sn;
            notifyPropertyChanged(293);
        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(331);
        }
    }
}
