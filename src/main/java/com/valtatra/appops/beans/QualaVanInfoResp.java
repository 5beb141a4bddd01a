/*
 * Carries the detail fields of one unit as returned in a response, exposed to data binding through
 * BaseObservable. Each setter stores its value and then calls notifyPropertyChanged with an id
 * unique within this class, so a view bound to that property refreshes. Setters do not compare
 * against the old value, so setting the same value still fires a notification, and nothing here
 * validates or converts input.
 */
package com.valtatra.appops.beans;

public class QualaVanInfoResp extends androidx.databinding.BaseObservable{

    /**
     * Several times are held as strings (activeTime, bindTime, locationUpdateTime) while time,
     * proTime and updTime are longs; nothing here converts between the two forms.
     */
    private String activeTime;
    private String agentPhone;
    private String bindTime;
    private String conf;
    private String country;
    private String fw;
    private String hw;
    private String hwActiveStatus;
    private String id;
    private String location;
    private String locationUpdateTime;
    private String owner;
    private long proTime;
    private String sid;
    private String sn;
    /**
     * soc is a string, not a number, so any arithmetic on it needs parsing by the caller.
     */
    private String soc;
    /**
     * status and used are plain ints with no range check here.
     */
    private int status;
    private long time;
    private String type;
    private long updTime;
    private int used;
    private String userId;
    private String userName;
    /**
     * voltage and voltageStr are stored independently; setting one leaves the other unchanged, so
     * callers must keep them in step.
     */
    private int voltage;
    private String voltageStr;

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

    public String getOwner() {
        return owner;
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

    /**
     * Notification follows the assignment, so a callback that reads getActiveTime sees the new
     * value; the same order holds in every setter below.
     */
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

    /**
     * id is a string here, so comparisons on it must use equals rather than ==.
     */
    public void setId(String id) {
        this.id = id;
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

    public void setOwner(String owner) {
        this.owner = owner;
        notifyPropertyChanged(221);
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

    /**
     * type is a String here while CabinetFalutBean.ListBean.type is an int, though both setters
     * send id 331; a callback keyed on the id alone cannot tell which shape it got.
     */
    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(331);
    }

    /**
     * updTime and time are separate longs; setting one does not touch the other.
     */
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

    /**
     * Setting voltage does not update voltageStr or send its id 364; call setVoltageStr too when
     * both are bound.
     */
    public void setVoltage(int voltage) {
        this.voltage = voltage;
        notifyPropertyChanged(363);
    }

    public void setVoltageStr(String voltageStr) {
        this.voltageStr = voltageStr;
        notifyPropertyChanged(364);
    }
}
