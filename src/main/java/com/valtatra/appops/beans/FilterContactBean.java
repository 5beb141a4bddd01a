/*
 * Holds a contact for a filter list. Most setters report a fixed property id to bound views.
 * equals and hashCode use only id, name and phone, so two beans that differ only in depts,
 * userName, from or isDirector count as equal.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

import java.util.Objects;

public class FilterContactBean extends BaseObservable {
    private String id;
    private String name;
    private String phone;
    private int from;
    private String userName;
    /**
     * Boxed, so it can be null; unboxing it at the caller would then throw.
     */
    private Integer isDirector;

    private String depts;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        FilterContactBean bean = (FilterContactBean) obj;
        // Calls equals on this object's own id, name and phone, so these must be set: a null one
        // here throws NullPointerException, while nulls on the other bean only make the result
        // false.
        if (!id.equals(bean.id))
            return false;
        if (!name.equals(bean.name))
            return false;
        return phone.equals(bean.phone);
    }

    public String getDepts() {
        // Unlike the other getters, this one returns "" for a null value.
        return depts == null ? "" : depts;
    }

    public int getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public Integer getIsDirector() {
        return isDirector;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Objects.hash takes the same three fields as equals, so equal beans get equal hashes, and it
     * accepts null fields.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, phone);
    }

    public void setDepts(String depts) {
        this.depts = depts;
        notifyPropertyChanged(88);
    }

    public void setFrom(int from) {
        // The one setter with no notification, so bound views do not refresh when from changes.
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(142);
    }

    public void setIsDirector(Integer isDirector) {
        this.isDirector = isDirector;
        notifyPropertyChanged(153);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(230);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(343);
    }
}
