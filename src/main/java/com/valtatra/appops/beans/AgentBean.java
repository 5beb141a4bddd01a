/*
 * Observable agent record: every setter stores its value and then notifies data-binding observers
 * under a fixed property id, while getters just return the field.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class AgentBean extends BaseObservable {

    /**
     * Boxed Integer, so id is null until set, and unboxing it while unset throws.
     */
    private Integer id;
    private String cityCode;
    private String cityName;
    private String name;
    private String userId;
    private String userName;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The same id 53 is reused by BatteryCabinet for its cityCode field, keeping one binding id
     * per property name.
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
        notifyPropertyChanged(53);
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        notifyPropertyChanged(54);
    }

    public void setId(Integer id) {
        this.id = id;
        notifyPropertyChanged(142);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(342);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(343);
    }
}
