package com.valtatra.appops.beans;

/**
 * Public fields let callers write name, size and select directly, which skips notifyChange. Only
 * the setters notify.
 */
public class CabinToolbarBean implements f.n.g_2 {
    public String name;
    public int size;
    public boolean select;

    public CabinToolbarBean() {
    }

    /**
     * The constructor assigns fields directly, so constructing the object sends no change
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
     * This is declared after the methods but is still initialized before any constructor body
     * runs, so the registry exists once the object is built. The null checks cover the case where
     * transient left it null.
     */
    private transient f.n.h_2 propertyChangeRegistry = new f.n.h_2();

    @Override
    public synchronized void addOnPropertyChangedCallback(f.n.g_2.a callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new f.n.h_2();
        }
        propertyChangeRegistry.a(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(f.n.g_2.a callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.i(callback);
        }
    }

    /**
     * Notifies listeners that the given property has changed.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new f.n.h_2();
        }
        propertyChangeRegistry.l(this, propertyId);
    }

}
