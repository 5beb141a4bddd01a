/*
 * Holds a result count and a list of ListBean records, and both classes extend BaseObservable.
 * Every setter first stores its value and then calls notifyPropertyChanged, so data-bound views
 * re-read the new value through the matching getter. Getters return the stored field directly.
 * Setters validate nothing and notify even when the new value equals the old one.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;
import java.util.List;

// Numbers passed to notifyPropertyChanged are the generated data-binding property ids.
public class ScooterSearchBean extends BaseObservable {

    /**
     * Set independently of list, and nothing keeps it equal to list.size(). For example, total can
     * be 120 while the list holds 20 entries.
     */
    private int total;
    /**
     * Has no initializer, so getList returns null until setList is called; callers must check for
     * null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Keeps the caller's list reference as given. Later adds or removes on that list fire no
     * notification, because only this assignment reaches notifyPropertyChanged.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
        // Notifying only after the assignment means a listener that reads getList from inside the
        // callback already sees the new list.
        notifyPropertyChanged(168);
    }

    public void setTotal(int total) {
        this.total = total;
        notifyPropertyChanged(325);
    }

    /**
     * Flat record with private fields and no logic beyond its accessors. Calling a setter is the
     * only way a bound view learns that a value changed.
     */
    public static class ListBean extends BaseObservable{

        private String hwActiveStatus;
        private String activeTime;
        private String country;
        private String location;
        private String locationUpdateTime;
        /**
         * status and used are plain ints with no range check, so any int value is stored as given.
         */
        private int status;
        private String agentPhone;
        private String fw;
        /**
         * time, proTime and updTime are held as long numbers, while activeTime, bindTime and
         * locationUpdateTime are Strings; no conversion links the two groups.
         */
        private long time;
        private String type;
        private String userId;
        private String bindTime;
        private String userName;
        private long proTime;
        private int used;
        private String conf;
        private String id;
        /**
         * voltage and voltageStr are stored separately and neither setter updates the other, so
         * they disagree unless the caller sets both.
         */
        private int voltage;
        private String hw;
        private String sn;
        private String voltageStr;
        private String soc;
        private long updTime;
        private String sid;

        public String getActiveTime() {
            return activeTime;
        }

        public String getAgentPhone() {
            return agentPhone;
        }

        public String getBindTime() {
            return bindTime;
        }

        public String getConf() {
            return conf;
        }

        public String getCountry() {
            return country;
        }

        public String getFw() {
            return fw;
        }

        public String getHw() {
            return hw;
        }

        public String getHwActiveStatus() {
            return hwActiveStatus;
        }

        public String getId() {
            return id;
        }

        public String getLocation() {
            return location;
        }

        public String getLocationUpdateTime() {
            return locationUpdateTime;
        }

        public long getProTime() {
            return proTime;
        }

        public String getSid() {
            return sid;
        }

        public String getSn() {
            return sn;
        }

        public String getSoc() {
            return soc;
        }

        public int getStatus() {
            return status;
        }

        public long getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public long getUpdTime() {
            return updTime;
        }

        public int getUsed() {
            return used;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public int getVoltage() {
            return voltage;
        }

        public String getVoltageStr() {
            return voltageStr;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
            notifyPropertyChanged(5);
        }

        public void setAgentPhone(String agentPhone) {
            this.agentPhone = agentPhone;
            notifyPropertyChanged(14);
        }

        public void setBindTime(String bindTime) {
            this.bindTime = bindTime;
            notifyPropertyChanged(40);
        }

        public void setConf(String conf) {
            this.conf = conf;
            notifyPropertyChanged(59);
        }

        public void setCountry(String country) {
            this.country = country;
            notifyPropertyChanged(68);
        }

        public void setFw(String fw) {
            this.fw = fw;
            notifyPropertyChanged(128);
        }

        public void setHw(String hw) {
            this.hw = hw;
            notifyPropertyChanged(139);
        }

        public void setHwActiveStatus(String hwActiveStatus) {
            this.hwActiveStatus = hwActiveStatus;
            notifyPropertyChanged(140);
        }

        public void setId(String id) {
            this.id = id;
            // The same id, 142, is sent by ScooterSectionDetailTrackBean.setId. Generated
            // data-binding ids are keyed by property name, so same-named properties in different
            // beans share one id, as time (320), userId (342), sid (280) and location (170) also
            // do here.
            notifyPropertyChanged(142);
        }

        public void setLocation(String location) {
            this.location = location;
            notifyPropertyChanged(170);
        }

        public void setLocationUpdateTime(String locationUpdateTime) {
            this.locationUpdateTime = locationUpdateTime;
            notifyPropertyChanged(171);
        }

        public void setProTime(long proTime) {
            this.proTime = proTime;
            notifyPropertyChanged(247);
        }

        public void setSid(String sid) {
            this.sid = sid;
            notifyPropertyChanged(280);
        }

        public void setSn(String sn) {
            this.sn = sn;
            notifyPropertyChanged(293);
        }

        public void setSoc(String soc) {
            this.soc = soc;
            notifyPropertyChanged(294);
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(305);
        }

        public void setTime(long time) {
            this.time = time;
            notifyPropertyChanged(320);
        }

        public void setType(String type) {
            this.type = type;
            notifyPropertyChanged(331);
        }

        public void setUpdTime(long updTime) {
            this.updTime = updTime;
            notifyPropertyChanged(333);
        }

        public void setUsed(int used) {
            this.used = used;
            notifyPropertyChanged(339);
        }

        public void setUserId(String userId) {
            this.userId = userId;
            notifyPropertyChanged(342);
        }

        public void setUserName(String userName) {
            this.userName = userName;
            notifyPropertyChanged(343);
        }

        public void setVoltage(int voltage) {
            this.voltage = voltage;
            notifyPropertyChanged(363);
        }

        public void setVoltageStr(String voltageStr) {
            this.voltageStr = voltageStr;
            notifyPropertyChanged(364);
        }
    }
}
