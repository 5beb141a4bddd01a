package com.valtatra.appops.beans;

import f.n.g_2;
import f.n.h_2;

/**
 * The fields are public, so writing them directly skips notification. Use the setters when views
 * are bound.
 */
public class TimeQuantumBean implements g_2 {
    public String timeQuantum;
    public boolean canDelete;

    /**
     * Transient and re-created on first use if null, as in SiteTypeBean.
     */
    private transient h_2 propertyChangeRegistry = new h_2();

    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new h_2();
        }
        propertyChangeRegistry.l(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(g_2.a callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new h_2();
        }
        propertyChangeRegistry.a(callback);
    }

    public TimeQuantumBean() {
    }

    /**
     * Constructors set fields without notifying; no callback can be registered before construction
     * ends.
     */
    public TimeQuantumBean(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public TimeQuantumBean(String timeQuantum, boolean canDelete) {
        this.timeQuantum = timeQuantum;
        this.canDelete = canDelete;
    }

    public String getTimeQuantum() {
        return this.timeQuantum;
    }


    public void setTimeQuantum(String timeQuantum) {
        this.timeQuantum = timeQuantum;
        notifyChange(321);
    }

    public boolean isCanDelete() {
        return this.canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
        notifyChange(44);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(g_2.a callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.i(callback);
        }
    }
}
