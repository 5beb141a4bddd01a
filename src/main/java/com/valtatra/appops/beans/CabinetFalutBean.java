/*
 * Models a paged fault list: a total count plus a list of ListBean entries, each carrying a type,
 * site, description, creation time and serial. Both levels extend BaseObservable, and every setter
 * stores its value and then calls notifyPropertyChanged with its own id so bound views refresh.
 */
package com.valtatra.appops.beans;

import java.util.List;

public class CabinetFalutBean extends androidx.databinding.BaseObservable {

    private int total;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Replaces the list reference as a whole; later changes made inside the list send no
     * notification from here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
        notifyPropertyChanged(168);
    }

    /**
     * Total is stored apart from the list and is never computed from its size, so the two can
     * disagree.
     */
    public void setTotal(int total) {
        this.total = total;
        notifyPropertyChanged(325);
    }

    /**
     * Each entry notifies per property; sn uses 293 and type 331, the same ids that
     * QualaVanInfoResp passes from setSn and setType.
     */
    public static class ListBean extends androidx.databinding.BaseObservable {

        private int type;
        private String site;
        private String faultDesc;
        private long createTime;
        private String sn;

        public long getCreateTime() {
            return createTime;
        }

        public String getFaultDesc() {
            return faultDesc;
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
            // Kept as a raw long; no formatting happens here.
            notifyPropertyChanged(71);
        }

        public void setFaultDesc(String faultDesc) {
            this.faultDesc = faultDesc;
            notifyPropertyChanged(116);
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
