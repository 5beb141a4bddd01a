/*
 * Holds a name, phone, token and a list of OpsBean entries as observable data; each setter stores
 * its value and then calls notifyPropertyChanged with an integer property id so bound views
 * re-read that property, while getters only return the field. All fields stay null until set.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

import java.util.List;

public class RefreshTokenBean extends BaseObservable {

    private String name;
    private String phone;
    private String token;
    /**
     * The setter keeps the list reference it is given, so changing elements inside that list sends
     * no notification; only replacing it through setOps does.
     */
    private List<OpsBean> ops;

    public String getName() {
        return name;
    }

    public List<OpsBean> getOps() {
        return ops;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);
    }

    public void setOps(List<OpsBean> ops) {
        this.ops = ops;
        notifyPropertyChanged(215);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(230);
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(324);
    }

    /**
     * Each entry notifies its own listeners only, so a listener on the outer bean is not told when
     * an entry's fields change.
     */
    public static class OpsBean extends BaseObservable {

        private String code;
        private String description;
        private String id;
        private String name;

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
            notifyPropertyChanged(56);
        }

        public void setDescription(String description) {
            this.description = description;
            notifyPropertyChanged(89);
        }

        public void setId(String id) {
            this.id = id;
            notifyPropertyChanged(142);
        }

        public void setName(String name) {
            this.name = name;
            // Passes 195, the same id as the outer setName, so one property id covers both name
            // properties.
            notifyPropertyChanged(195);
        }
    }
}
