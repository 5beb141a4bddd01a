/*
 * Carries a serial number, address and pid used as battery-cabinet search criteria, as plain
 * mutable fields with no change notification.
 */
package com.valtatra.appops.beans;

public class BatteryCabinetSearchParam {
    private String pid;
    private String address;
    private String sn;

    /**
     * Arguments arrive as sn, address, pid, the reverse of the field order, so callers must pass
     * the serial number first.
     */
    public BatteryCabinetSearchParam(String sn, String address, String pid) {
        this.pid = pid;
        this.address = address;
        this.sn = sn;
    }

    public String getAddress() {
        return address;
    }

    public String getPid() {
        return pid;
    }

    public String getSn() {
        return sn;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
