/*
 * Holds one row of a contact filter list, either a department or a contact, with an int type tag
 * and a selection flag. Each constructor fills the type and one of the two payloads, leaving the
 * other null. Observable is implemented by hand over a lazily created PropertyChangeRegistry, but
 * only setType reports a change. Equality and hashing look only at the contact payload.
 */
package com.valtatra.appops.beans;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.Objects;

public class FilterContactListBean implements Observable {
    /**
     * Transient, so it is null after Java deserialization; each registry method recreates it
     * before use.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    public int type;
    /**
     * Not part of equals or hashCode, and setSelect sends no notification.
     */
    private boolean isSelect;
    public DepartmentBean departmentBean;
    public FilterContactBean filterContactBean;


    public FilterContactListBean(int type, DepartmentBean departmentBean) {
        this.type = type;
        this.departmentBean = departmentBean;
    }

    public FilterContactListBean(int type, FilterContactBean filterContactBean) {
        this.type = type;
        this.filterContactBean = filterContactBean;
    }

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

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        FilterContactListBean bean = (FilterContactListBean) obj;
        // Two rows built from departments both have a null contact, and Objects.equals(null, null)
        // is true, so any two department rows are equal, whatever their type or department.
        return Objects.equals(filterContactBean, bean.filterContactBean);
    }

    public int getType() {
        return type;
    }

    public DepartmentBean getDepartmentBean() {
        return departmentBean;
    }

    public FilterContactBean getFilterContactBean() {
        return filterContactBean;
    }

    public void setDepartmentBean(DepartmentBean departmentBean) {
        // The payload setters store the reference without notifying, so bound views see the new
        // payload only after another refresh.
        this.departmentBean = departmentBean;
    }

    public void setFilterContactBean(FilterContactBean filterContactBean) {
        this.filterContactBean = filterContactBean;
    }

    public void setType(int type) {
        this.type = type;
        this.notifyChange(331);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so all department rows share one hash value.
        return Objects.hash(filterContactBean);
    }
}
