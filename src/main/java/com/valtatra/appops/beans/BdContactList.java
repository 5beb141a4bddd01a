package com.valtatra.appops.beans;

import java.util.List;

public class BdContactList implements f.n.g_2 {

    /**
     * The field is transient, so serialization skips it and it can come back null. The methods
     * below recreate it when needed.
     */
    private transient f.n.h_2 propertyChangeRegistry = new f.n.h_2();
    /**
     * The field is public, so direct writes bypass the setter.
     */
    public List<BdContactBean> bdContactBeanList;

    public List<BdContactBean> getBdContactList() {
        return bdContactBeanList;
    }

    public void setBdContactBeanList(List<BdContactBean> bdContactBeanList) {
        this.bdContactBeanList = bdContactBeanList;
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(f.n.g_2.a callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new f.n.h_2();
        }
        propertyChangeRegistry.a(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(f.n.g_2.a callback) {
        // No registry is created here, because with none there is nothing to remove.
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
