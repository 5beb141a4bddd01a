/*
 * Wraps one scooter serial number string in a public field.
 */
package com.valtatra.appops.beans;

public class CentralContolSearchBean {

    public String scooterSN;

    public CentralContolSearchBean(String scooterSN) {
        this.scooterSN = scooterSN;
    }
}
