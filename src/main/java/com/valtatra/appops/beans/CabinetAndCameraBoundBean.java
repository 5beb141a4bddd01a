/*
 * An observable pair of a serial number and an int status. Its setters send 293 and 305, the same
 * ids used for sn and status in the other beans.
 */
package com.valtatra.appops.beans;

public class CabinetAndCameraBoundBean extends androidx.databinding.BaseObservable {
    private String sn;
    private int status;


    public String getSn() {
        return sn;
    }

    public int getStatus() {
        return status;
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(293);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(305);
    }
}
