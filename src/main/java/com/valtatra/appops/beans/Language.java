/*
 * Holds a language's code, name and country for binding. Each setter reports its own fixed
 * property id, and the getters return the raw fields, which are null until set.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class Language extends BaseObservable {
    private String  code;
    private String  name;
    private String  country;

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public String getName() {
        return name ;
    }

    public void setCode(String  code) {
        this.code = code;
        notifyPropertyChanged(56);
    }

    public void setCountry(String  country) {
        this.country = country;
        notifyPropertyChanged(68);
    }

    public void setName(String  name) {
        this.name = name;
        notifyPropertyChanged(195);
    }
}
