/*
 * Holds a detail summary: a list of per-material entries plus a count and a ratio. Setters on the
 * outer bean and on the nested entry type each report a fixed property id to bound views. The
 * nested entries carry a count, an int material type and a String sub-type.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

import java.util.List;

public class GoodsDetailBean extends BaseObservable {
    /**
     * Null until set. The setter stores the given list itself, so later changes made inside that
     * list send no notification.
     */
    private List<EamAgentDetailRespsDTO> eamAgentDetailResps;
    private int                          siltingCnt;
    /**
     * Set on its own through setSiltingCntRatio; nothing here computes it from siltingCnt or from
     * the entries.
     */
    private double                       siltingCntRatio;

    public List<EamAgentDetailRespsDTO> getEamAgentDetailResps() {
        return eamAgentDetailResps;
    }

    public int getSiltingCnt() {
        return siltingCnt;
    }

    public double getSiltingCntRatio() {
        return siltingCntRatio;
    }

    public void setEamAgentDetailResps(List<EamAgentDetailRespsDTO> eamAgentDetailResps) {
        this.eamAgentDetailResps = eamAgentDetailResps;
        notifyPropertyChanged(98);
    }

    public void setSiltingCnt(int siltingCnt) {
        this.siltingCnt = siltingCnt;
        notifyPropertyChanged(281);
    }

    public void setSiltingCntRatio(double siltingCntRatio) {
        this.siltingCntRatio = siltingCntRatio;
        notifyPropertyChanged(282);
    }

    /**
     * Static, so entries can be built and bound without an outer GoodsDetailBean.
     */
    public static class EamAgentDetailRespsDTO extends BaseObservable {
        private int    countNum;
        /**
         * An int, while the sub-type beside it is a String; nothing here checks how the two
         * relate.
         */
        private int    materialType;
        private String subMaterialType;

        public int getCountNum() {
            return countNum;
        }

        public int getMaterialType() {
            return materialType;
        }

        public String getSubMaterialType() {
            return subMaterialType;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
            notifyPropertyChanged(67);
        }

        public void setMaterialType(int materialType) {
            this.materialType = materialType;
            notifyPropertyChanged(189);
        }

        public void setSubMaterialType(String subMaterialType) {
            this.subMaterialType = subMaterialType;
            notifyPropertyChanged(313);
        }
    }
}
