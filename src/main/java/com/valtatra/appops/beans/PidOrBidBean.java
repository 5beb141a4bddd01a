/*
 * Holds a single pId string with no change notification; the accessors keep the lowercase p in
 * getpId and setpId.
 */
package com.valtatra.appops.beans;

public class PidOrBidBean {
    private String pId;

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }
}
