/*
 * Bindable city choice with a numeric code, a display name and a select flag. Each setter notifies
 * bound views.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class CityCode extends BaseObservable {
    private int cityCode;
    private String name;
    private boolean select;

    public int getCityCode() {
        return cityCode;
    }

    /**
     * The code is an int here, while CustomerAddressList keeps its cityCode as a String, so
     * comparing the two needs a conversion.
     */
    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
        notifyPropertyChanged(53);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(277);
    }
}
