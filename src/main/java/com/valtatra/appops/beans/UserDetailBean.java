/*
 * Holds one user's details: id, phone, agent, city and group names, a creation time, and nested
 * Scooter, Batteries and ValidPackage objects. Every level extends BaseObservable, so each nested
 * object notifies only its own listeners. getBattery1sn and getBattery2sn flatten the first two
 * entries of the battery list into plain strings.
 */
package com.valtatra.appops.beans;

import java.util.List;

public class UserDetailBean extends androidx.databinding.BaseObservable {

    private String id;
    private String phone;
    private String agentName;
    private Scooter scooter;
    private List<Batteries> batteriesList;
    private ValidPackage validPackage;
    private String cityName;
    private String groupName;
    private long createTime;

    public String getAgentName() {
        return agentName;
    }

    public List<Batteries> getBatteriesList() {
        return batteriesList;
    }

    /**
     * Returns "" for a null or empty list. For example, a one-item list gives that item's sn here
     * and "" from getBattery2sn. The sn itself may still be null.
     */
    public String getBattery1sn() {
        if (batteriesList != null && batteriesList.size() > 0) {
            // Reads the nested class's private field directly, which Java allows inside the
            // enclosing class.
            return batteriesList.get(0).sn;
        } else {
            return "";
        }
    }

    /**
     * Needs a size above 1 before reading index 1. Entries past the second have no getter here.
     */
    public String getBattery2sn() {
        if (batteriesList != null && batteriesList.size() > 1) {
            return batteriesList.get(1).sn;
        } else {
            return "";
        }
    }

    public String getCityName() {
        return cityName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public Scooter getScooter() {
        return scooter;
    }

    public ValidPackage getValidPackage() {
        return validPackage;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
        notifyPropertyChanged(13);

    }

    /**
     * Sends only id 28. The two battery strings have no ids of their own, and edits to the list in
     * place send nothing.
     */
    public void setBatteriesList(List<Batteries> batteriesList) {
        this.batteriesList = batteriesList;
        notifyPropertyChanged(28);

    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        notifyPropertyChanged(54);

    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(71);

    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
        notifyPropertyChanged(131);

    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(142);

    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(230);

    }

    public void setScooter(Scooter scooter) {
        this.scooter = scooter;
        notifyPropertyChanged(276);

    }

    public void setValidPackage(ValidPackage validPackage) {
        this.validPackage = validPackage;
        notifyPropertyChanged(355);

    }

    /**
     * bindTime is a long and reads 0 until set. Its setter sends 40, and setSn sends the 293 that
     * other beans use for sn.
     */
    public static class Scooter extends androidx.databinding.BaseObservable {

        private long bindTime;
        private String sn;

        public long getBindTime() {
            return bindTime;
        }

        public String getSn() {
            return sn;
        }

        public void setBindTime(long bindTime) {
            this.bindTime = bindTime;
            notifyPropertyChanged(40);

        }

        public void setSn(String sn) {
            this.sn = sn;
            notifyPropertyChanged(293);

        }
    }

    public static class Batteries extends androidx.databinding.BaseObservable {

        private String sn;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
            notifyPropertyChanged(293);

        }
    }

    /**
     * finishTime stays 0 when never set, the same as an explicit zero.
     */
    public static class ValidPackage extends androidx.databinding.BaseObservable {

        private long finishTime;

        public long getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(long finishTime) {
            this.finishTime = finishTime;
            notifyPropertyChanged(121);

        }
    }
}
