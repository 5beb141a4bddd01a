/*
 * Holds three work order figures, myWorkOrder, waitHand and alreadyHand, as strings; each is null
 * until set, and no setter notifies observers.
 */
package com.valtatra.appops.beans;

public class WorkOrderStatisticsBean {
    private String myWorkOrder;
    private String waitHand;
    private String alreadyHand;

    public String getMyWorkOrder() {
        return myWorkOrder;
    }

    public void setMyWorkOrder(String myWorkOrder) {
        this.myWorkOrder = myWorkOrder;
    }

    public String getWaitHand() {
        return waitHand;
    }

    public void setWaitHand(String waitHand) {
        this.waitHand = waitHand;
    }

    public String getAlreadyHand() {
        return alreadyHand;
    }

    public void setAlreadyHand(String alreadyHand) {
        this.alreadyHand = alreadyHand;
    }
}
