/*
 * Holds one time-period string and a flag for whether it may be deleted, with the same
 * hand-written Observable registry as the other beans. The fields are public, so a direct field
 * write changes the value without notifying anyone. Only setTimeQuantum and setCanDelete send
 * their ids, 321 and 44.
 */
package com.valtatra.appops.beans;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class TimeQuantumBean implements Observable {
    public String timeQuantum;
    public boolean canDelete;

    /**
     * Transient, and rebuilt on demand when null, so a bean whose registry is missing still
     * accepts callbacks.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    public TimeQuantumBean() {
    }

    /**
     * Leaves timeQuantum null. The constructors assign fields directly and notify nothing, which
     * loses no event because no callback can be registered yet.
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

    /**
     * Skips the call when no registry exists, since there is then nothing to remove.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }
}
