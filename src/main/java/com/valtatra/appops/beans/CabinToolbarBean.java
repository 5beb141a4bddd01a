/*
 * Represents one selectable toolbar entry with a name, a size and a selected flag. It implements
 * Observable by hand, with its own callback registry that is recreated whenever it is found null.
 */
package com.valtatra.appops.beans;

import androidx.databinding.Observable;

public class CabinToolbarBean implements Observable {
    /**
     * Public fields, so writing them directly bypasses notifyChange; bound views refresh only when
     * the setters are used.
     */
    public String name;
    public int size;
    public boolean select;

    public CabinToolbarBean() {
    }

    /**
     * Assigns the fields directly instead of through the setters, so building an entry fires no
     * notification.
     */
    public CabinToolbarBean(String name, int size, boolean select) {
        this.name = name;
        this.size = size;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(195);
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
        notifyChange(290);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyChange(277);
    }

    /**
     * Its initializer runs before any constructor body even though it is declared below them.
     * transient keeps it out of Java serialization, so a restored copy can have it null, and the
     * methods below recreate it in that case.
     */
    private transient androidx.databinding.PropertyChangeRegistry propertyChangeRegistry = new androidx.databinding.PropertyChangeRegistry();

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
