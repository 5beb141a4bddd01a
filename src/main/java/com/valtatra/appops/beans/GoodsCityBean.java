/*
 * Holds a city code, name and coordinates for binding. No constructor is declared, so the
 * coordinates start at 0.0 and the strings at null, and each setter reports its own fixed property
 * id.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

//按城市规定物资
public class GoodsCityBean extends BaseObservable {
    private String  cityCode;
    private String  name;
    /**
     * A coordinate that was never set reads as 0.0, the same as a real zero.
     */
    private double           longitude;
    private double           latitude;

    public String getCityCode() {
        return cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public void setCityCode(String  cityCode) {
        this.cityCode = cityCode;
        notifyPropertyChanged(53);
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(162);
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(175);
    }

    public void setName(String  name) {
        this.name = name;
        notifyPropertyChanged(195);
    }
}
