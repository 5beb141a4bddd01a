/*
 * Plain holder for two String values, lockDevId and lockIcId; unlike most beans here it is not
 * observable, so its setters notify nothing.
 */
package com.valtatra.appops.beans;

public class SNBean {

    private String lockDevId;
    private String lockIcId;

    public String getLockDevId() {
        return lockDevId;
    }

    public void setLockDevId(String lockDevId) {
        this.lockDevId = lockDevId;
    }

    public String getLockIcId() {
        return lockIcId;
    }

    public void setLockIcId(String lockIcId) {
        this.lockIcId = lockIcId;
    }
}
