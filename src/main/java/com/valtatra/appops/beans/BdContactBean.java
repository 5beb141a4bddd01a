/*
 * Contact record for data binding, with name, phone, home and type text and a select flag. The
 * setters push changes to bound views by passing field ids to notifyPropertyChanged.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class BdContactBean extends BaseObservable {
    private String id;
    private String name;
    private String phone;
    private String home;
    private String type;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(230);
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
        notifyPropertyChanged(135);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(331);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // Changing select notifies bindings at once, so a checked state bound to it updates
        // without reloading the list.
        notifyPropertyChanged(277);
    }
}
