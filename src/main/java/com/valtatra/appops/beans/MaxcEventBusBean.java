/*
 * Carries a single double given at construction and readable both through the public field and
 * through the getter.
 */
package com.valtatra.appops.beans;

public class MaxcEventBusBean {
    public double MaxC;

    public MaxcEventBusBean(double MaxC) {
        this.MaxC = MaxC;
    }

    public double getMaxC() {
        return MaxC;
    }

    public void setMaxC(double maxC) {
        MaxC = maxC;
    }
}
