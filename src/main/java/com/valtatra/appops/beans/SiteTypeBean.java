/*
 * Holds one site type entry (number, code, name, selected flag and status) and implements the
 * data-binding Observable interface by hand instead of extending BaseObservable. Each setter
 * stores its field and then calls notifyChange with a fixed property id. Callbacks added through
 * addOnPropertyChangedCallback receive this bean and that id.
 */
package com.valtatra.appops.beans;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class SiteTypeBean implements Observable {

    private int siteNum;
    private int siteTypeCode;
    private String siteTypeName;
    private boolean select;
    private int status;

    /**
     * Transient keeps the registry out of any serialized form of the bean. Both notifyChange and
     * addOnPropertyChangedCallback rebuild it when it is null instead of failing.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Synchronized together with add and remove, so creating the registry and dispatching to it
     * cannot interleave. The field write in each setter happens before this call and outside the
     * lock.
     */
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

    public int getSiteNum() {
        return siteNum;
    }

    /**
     * Notifies on every call, even when the value is unchanged, so listeners can see repeated
     * events.
     */
    public void setSiteNum(int siteNum) {
        this.siteNum = siteNum;
        notifyChange(287);
    }

    public int getSiteTypeCode() {
        return siteTypeCode;
    }

    public void setSiteTypeCode(int siteTypeCode) {
        this.siteTypeCode = siteTypeCode;
        notifyChange(288);
    }

    public String getSiteTypeName() {
        return siteTypeName;
    }

    public void setSiteTypeName(String siteTypeName) {
        this.siteTypeName = siteTypeName;
        notifyChange(289);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyChange(277);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyChange(305);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Never creates a registry: without one there are no callbacks, so removing is a no-op.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }
}
