/*
 * Event payload with a constructor-set state; day stays zero unless assigned.
 */
package com.valtatra.appops.beans;

public class AddAuthorizationEventBusBean {

    public int state;
    public int day;

    public AddAuthorizationEventBusBean(int state) {
        this.state = state;
    }

}
