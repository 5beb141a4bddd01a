package com.valtatra.appops.beans;

import f.n.g_2;
import f.n.h_2;

/**
 * Fields are public, so writing name or select directly skips notifyChange; only the setters
 * notify.
 */
public class CabinetDetailToolbarBean implements g_2{

    public String name;
    public boolean select;

    public CabinetDetailToolbarBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    /**
     * Marked transient, so it is left out of serialized state; every method below checks for null
     * before use.
     */
    private transient h_2 propertyChangeRegistry
            = new h_2();

    /**
     * Notifies registered callbacks that the given property changed.
     */
    private synchronized void notifyChange(int fieldId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new h_2();
        }
        propertyChangeRegistry.l(this, fieldId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(g_2.a callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new h_2();
        }
        propertyChangeRegistry.a(callback);
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(g_2.a callback) {
        // Removing a callback when there is no registry does nothing, rather than creating an
        // empty one.
        if(propertyChangeRegistry != null) {
            propertyChangeRegistry.i(callback);
        }
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(195);
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyChange(277);
    }
}
