/*
 * Holds an account's token, name and phone, plus lists of ops entries, roles and login types. It
 * implements Observable with a registry that is rebuilt lazily. Each setter stores the value and
 * then notifies a fixed id through the synchronized notifyChange.
 */
package com.valtatra.appops.beans;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

public class User implements Observable {

    private String token;
    private String name;
    private String phone;
    private List<OpsBean> ops;
    private List<String> roles;
    private List<String> loginType;
    /**
     * Transient, and checked for null in notifyChange and addOnPropertyChangedCallback before use.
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

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public List<OpsBean> getOps() {
        return ops;
    }

    public List<String> getRoles() {
        return roles;
    }

    public List<String> getLoginType() {
        return loginType;
    }

    /**
     * Stores the token as given, null included, and announces it under id 324.
     */
    public void setToken(String token) {
        this.token = token;
        notifyChange(324);

    }

    public void setName(String name) {
        this.name = name;
        notifyChange(195);

    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange(230);

    }

    /**
     * The list is stored by reference, so adding to it later sends nothing; only a new setOps call
     * notifies.
     */
    public void setOps(List<OpsBean> ops) {
        this.ops = ops;
        notifyChange(215);

    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
        notifyChange(270);

    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * The fields are private with no accessors, so only User itself or reflection can read or set
     * them.
     */
    public static class OpsBean {

        private String id;
        private String name;
        private String code;
        private int isOwn;
        private Object description;
        private int platform;
    }
}
