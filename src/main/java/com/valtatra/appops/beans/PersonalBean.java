/*
 * Holds a user profile (avatar link, id, login account, name, phone and a long time value) and
 * implements Observable by hand so data binding can watch it. Each setter stores its value and
 * then calls notifyChange with a fixed integer property id, which forwards to the callbacks held
 * in a shared PropertyChangeRegistry. Adding, removing and notifying all synchronize on the
 * instance while they touch that registry.
 */
package com.valtatra.appops.beans;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class PersonalBean implements Observable {
    private String avatarUrl;
    private String id;
    private String loginAccount;
    private String name;
    private String phone;
    private long time;
    /**
     * Transient, so a Java-serialized copy comes back with null here; the null checks in
     * notifyChange and addOnPropertyChangedCallback exist for that case.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // Lazily recreates the registry, since it is transient and may be missing after deserialization
    private synchronized void notifyChange(int fieldId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, fieldId);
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
        // A null registry holds no callbacks, so removal simply does nothing rather than
        // allocating one.
        CallbackRegistry registry = this.propertyChangeRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getId() {
        return this.id;
    }

    public String getLoginAccount() {
        return this.loginAccount;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public long getTime() {
        return this.time;
    }

    public void setAvatarUrl(String avatarUrl) {
        // The field is assigned before notifying, so a callback that reads the getter sees the new
        // value; only the notify step is synchronized, not the assignment.
        this.avatarUrl = avatarUrl;
        notifyChange(24);
    }

    public void setId(String id) {
        this.id = id;
        notifyChange(142);
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
        notifyChange(174);
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(195);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange(230);
    }

    public void setTime(long time) {
        this.time = time;
        notifyChange(320);
    }
}
