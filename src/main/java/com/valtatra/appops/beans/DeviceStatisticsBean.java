/*
 * Holds four statistic values as strings and notifies data binding listeners after each setter, so
 * each bound field refreshes on its own.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class DeviceStatisticsBean extends BaseObservable {
    /**
     * All four values are strings, so they are shown as stored and no parsing or arithmetic
     * happens here; each is null until set.
     */
    private String myPowerStation;
    private String noShortPosition;
    private String lostContact;
    private String newToday;

    public String getMyPowerStation() {
        return myPowerStation;
    }

    public void setMyPowerStation(String myPowerStation) {
        this.myPowerStation = myPowerStation;
        notifyPropertyChanged(194);
    }

    public String getNoShortPosition() {
        return noShortPosition;
    }

    public void setNoShortPosition(String noShortPosition) {
        this.noShortPosition = noShortPosition;
        notifyPropertyChanged(199);
    }

    public String getLostContact() {
        return lostContact;
    }

    public void setLostContact(String lostContact) {
        this.lostContact = lostContact;
        notifyPropertyChanged(178);
    }

    public String getNewToday() {
        return newToday;
    }

    public void setNewToday(String newToday) {
        this.newToday = newToday;
        notifyPropertyChanged(197);
    }
}
