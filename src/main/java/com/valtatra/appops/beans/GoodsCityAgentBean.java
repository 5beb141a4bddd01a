/*
 * Holds a bindable per-city and per-role record: a count, the city name, ids, a type, an enable
 * flag, a second count and role details. No constructor is declared, so ints start at 0, the flag
 * at false and the strings at null until set. Each setter stores its value and then calls
 * notifyPropertyChanged with a fixed id, so views bound to that property refresh. The getters do
 * no conversion or null handling.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

//按城市规定物资
public class GoodsCityAgentBean extends BaseObservable {
    /**
     * Zero until setCountNum runs, so a zero read from a fresh bean may mean either an unset value
     * or a real zero count.
     */
    private int      countNum;
    private String  cityName;
    private int      id;
    private int      type;
    private boolean enAble ;
    private int roleAccountId;
    private int siltingCnt;
    private String  name;
    private String  roleName;
    /**
     * A String, unlike the int type field, so the two are not compared or converted here.
     */
    private String  roleType;

    public String getCityName() {
        return cityName;
    }

    public int getCountNum() {
        return countNum;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRoleAccountId() {
        return roleAccountId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleType() {
        return roleType;
    }

    public int getSiltingCnt() {
        return siltingCnt;
    }

    public int getType() {
        return type;
    }

    public boolean isEnAble() {
        return enAble;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        notifyPropertyChanged(54);
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
        notifyPropertyChanged(67);
    }

    public void setEnAble(boolean enAble) {
        // Notifies like the other setters, so a bound toggle follows the flag.
        this.enAble = enAble;
        notifyPropertyChanged(107);
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(142);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);
    }

    public void setRoleAccountId(int roleAccountId) {
        this.roleAccountId = roleAccountId;
        notifyPropertyChanged(267);
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
        notifyPropertyChanged(268);
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
        notifyPropertyChanged(269);
    }

    /**
     * Stored and notified separately from countNum; no relation between the two is enforced here.
     */
    public void setSiltingCnt(int siltingCnt) {
        this.siltingCnt = siltingCnt;
        notifyPropertyChanged(281);
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(331);
    }
}
