/*
 * Bindable place record: each setter stores its value and then calls notifyPropertyChanged with a
 * field id so that bound views refresh.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;
import java.io.Serializable;

/**
 * Serializable, so an instance can go into an Intent or Bundle extra. The coordinates are kept as
 * strings, not numbers.
 */
public class AddressBean extends BaseObservable implements Serializable {
    private String name;
    private String address;
    private String latitudeStr;
    private String lontitudeStr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(7);
    }

    public String getLatitudeStr() {
        return latitudeStr;
    }

    public void setLatitudeStr(String latitudeStr) {
        this.latitudeStr = latitudeStr;
        notifyPropertyChanged(163);
    }

    public String getLontitudeStr() {
        return lontitudeStr;
    }

    public void setLontitudeStr(String lontitudeStr) {
        this.lontitudeStr = lontitudeStr;
    }
}
