/*
 * Holds an id, a time string and a latitude/longitude pair, and implements Observable by hand
 * through a PropertyChangeRegistry instead of extending BaseObservable. Each setter writes its
 * field and then notifies every registered callback with that property's id.
 */
package com.valtatra.appops.beans;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

// Numbers passed to notifyChange are the generated data-binding property ids.
public class ScooterSectionDetailTrackBean implements Observable{

    /**
     * The null checks below recreate the registry whenever this field is null, such as on an
     * instance built without running field initializers.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    /**
     * Synchronized together with add and remove, so callbacks run while the instance lock is held
     * and the callback list cannot change mid-notification.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }
    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callBack) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callBack);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback  callBack) {
        // With no registry there is nothing to remove, so this returns without creating one.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callBack);
        }
    }

    /**
     * These fields are public, so assigning one directly skips notifyChange and bound views keep
     * the old value.
     */
    public String id;
    public double latitude;
    public String time;
    public double longitude;


    public String getId() {
        return this.id;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public String getTime() {
        return this.time;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setId(String id) {
         this.id = id;
        notifyChange(142);
    }

    public void setLatitude(double latitude) {
         this.latitude = latitude;
        notifyChange(162);
    }

    public void setTime(String time) {
         this.time = time;
        notifyChange(320);
    }

    public void setLongitude(double longitude) {
         this.longitude = longitude;
        notifyChange(175);
    }


}
