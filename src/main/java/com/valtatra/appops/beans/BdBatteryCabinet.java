/*
 * Observable data-binding model for one battery cabinet, holding coordinates, pid, sn and three
 * numeric values: ability, v48 and v60. Each setter stores its value and then notifies observers
 * with a fixed id.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class BdBatteryCabinet extends BaseObservable {
    /**
     * These numbers are boxed Doubles, so, unlike the primitive coordinates in
     * BatteryCabinetSearchBean.ListBean, they are null when unset. Auto-unboxing a null value into
     * a double throws NullPointerException.
     */
    private Double ability;
    private Double latitude;
    private Double longitude;
    private String pid;
    private String sn;
    private Double v48;
    private Double v60;

    public Double getAbility() {
        return ability;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getPid() {
        return pid;
    }

    public String getSn() {
        return sn;
    }

    public Double getV48() {
        return v48;
    }

    public Double getV60() {
        return v60;
    }

    public void setAbility(Double ability) {
        this.ability = ability;
        notifyPropertyChanged(3);
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
        // Ids 162 here and 175 in setLongitude match the coordinate setters of
        // BatteryCabinetSearchBean.ListBean.
        notifyPropertyChanged(162);
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(175);
    }

    public void setPid(String pid) {
        this.pid = pid;
        notifyPropertyChanged(231);
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(293);
    }

    public void setV48(Double v48) {
        this.v48 = v48;
        notifyPropertyChanged(348);
    }

    public void setV60(Double v60) {
        this.v60 = v60;
        notifyPropertyChanged(349);
    }
}
