/*
 * Bindable version record for a cabinet: a version string and an integer code, plus three more
 * version strings named ctrl, pms and charge. Each setter notifies bound views of its own field.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class CabinetVersionBean extends BaseObservable {
    private String apkVer;
    private int apkCode;
    private String ctrl;
    private String pms;
    private String charge;

    public String getApkVer() {
        return apkVer;
    }

    public void setApkVer(String apkVer) {
        this.apkVer = apkVer;
        notifyPropertyChanged(21);
    }

    public int getApkCode() {
        return apkCode;
    }

    /**
     * apkCode is an int, so it can be compared numerically, unlike the string fields.
     */
    public void setApkCode(int apkCode) {
        this.apkCode = apkCode;
        notifyPropertyChanged(18);
    }

    public String getCtrl() {
        return ctrl;
    }

    public void setCtrl(String ctrl) {
        this.ctrl = ctrl;
        notifyPropertyChanged(74);
    }

    public String getPms() {
        return pms;
    }

    public void setPms(String pms) {
        this.pms = pms;
        notifyPropertyChanged(236);
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
        notifyPropertyChanged(49);
    }
}
