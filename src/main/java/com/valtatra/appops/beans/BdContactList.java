/*
 * Wraps a list of contact beans in an object that implements the data-binding Observable interface
 * by hand. It keeps its own callback registry instead of extending BaseObservable.
 */
package com.valtatra.appops.beans;

import androidx.databinding.Observable;

import java.util.List;

public class BdContactList implements Observable {

    /**
     * transient keeps the registry out of Java serialization. An instance created without running
     * field initializers has it null, so each method below recreates it when needed.
     */
    private transient androidx.databinding.PropertyChangeRegistry propertyChangeRegistry = new androidx.databinding.PropertyChangeRegistry();
    /**
     * A public field, so assigning it directly skips notification; only the setter notifies.
     */
    public List<BdContactBean> bdContactBeanList;

    public List<BdContactBean> getBdContactList() {
        return bdContactBeanList;
    }

    public void setBdContactBeanList(List<BdContactBean> bdContactBeanList) {
        this.bdContactBeanList = bdContactBeanList;
        // Id 0 is the data-binding id for all properties, so listeners treat the whole object as
        // changed.
        notifyChange(0);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new androidx.databinding.PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * Notifies listeners that the given property has changed.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new androidx.databinding.PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }
}
