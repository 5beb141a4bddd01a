/*
 * Wraps a single serial number in a public field for a battery search request.
 */
package com.valtatra.appops.beans;

public class BatterySearch2Bean {
    public String sn;

    public BatterySearch2Bean(String sn) {
        this.sn = sn;
    }
}
