/*
 * Holds a list of bind records, each with a serial, a numeric time and a type string. Both classes
 * extend BaseObservable, yet no setter calls notifyPropertyChanged, so a bound view shows new
 * values only when it rebinds.
 */
package com.valtatra.appops.beans;

public class QualaVanBindRecordListBean extends androidx.databinding.BaseObservable {

    private java.util.List<QualaVanBindRecordBean> list;

    public java.util.List<QualaVanBindRecordBean> getList() {
        return list;
    }

    /**
     * Replacing the list sends no change event either.
     */
    public void setList(java.util.List<QualaVanBindRecordBean> list) {
        this.list = list;
    }

    public static class QualaVanBindRecordBean extends androidx.databinding.BaseObservable {

        private String sn;
        private long time;
        private String typeStr;

        public String getSn() {
            return sn;
        }

        public long getTime() {
            return time;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }
    }
}
