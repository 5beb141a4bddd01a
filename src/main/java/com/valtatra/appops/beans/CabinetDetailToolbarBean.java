/*
 * Holds a toolbar entry's name and selected flag, and implements the data-binding Observable
 * contract by hand through its own PropertyChangeRegistry. Each setter writes its field and then
 * notifies registered callbacks with a fixed property id. Writing straight to the public fields
 * skips notification. The registry is created when first needed, and all access to it is
 * synchronized on the instance.
 */
package com.valtatra.appops.beans;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class CabinetDetailToolbarBean implements Observable{

    public String name;
    public boolean select;

    public CabinetDetailToolbarBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    /**
     * May be null, so each method that uses it checks first; adding a callback and notifying both
     * create it, while removing a callback just does nothing when it is absent.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry
            = new PropertyChangeRegistry();

    /**
     * Notifies registered callbacks that the given property changed.
     */
    private synchronized void notifyChange(int fieldId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, fieldId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if(propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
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
