/*
 * Carries two parallel sets of totals as an observable model, one set prefixed agent and one
 * prefixed bd. Each set has battery, cabinet, com and ctl counts, a total and a list of string
 * identifiers. Each setter stores its value and then notifies bound views.
 */
package com.valtatra.appops.beans;

import java.util.ArrayList;

public class BdCenterGoodsData extends androidx.databinding.BaseObservable{

    private int agentBatteryNum;
    private int agentCabinetNum;
    private int agentComNum;
    private int agentCtlNum;
    /**
     * The list is held by reference: setAgentPhones keeps the caller's list and getAgentPhones
     * returns that same object. Adding or removing entries through it changes this bean without
     * firing any notification.
     */
    private ArrayList<String> agentPhones;
    private int agentTotal;
    private int bdBatteryNum;
    private int bdCabinetNum;
    private int bdComNum;
    private int bdCtlNum;
    private ArrayList<String> bdIds;
    /**
     * No code keeps bdTotal or agentTotal equal to the sum of its counts; each is stored exactly
     * as set.
     */
    private int bdTotal;

    public int getAgentBatteryNum() {
        return agentBatteryNum;
    }

    public int getAgentCabinetNum() {
        return agentCabinetNum;
    }

    public int getAgentComNum() {
        return agentComNum;
    }

    public int getAgentCtlNum() {
        return agentCtlNum;
    }

    public ArrayList<String> getAgentPhones() {
        return agentPhones;
    }

    public int getAgentTotal() {
        return agentTotal;
    }

    public int getBdBatteryNum() {
        return bdBatteryNum;
    }

    public int getBdCabinetNum() {
        return bdCabinetNum;
    }

    public int getBdComNum() {
        return bdComNum;
    }

    public int getBdCtlNum() {
        return bdCtlNum;
    }

    public ArrayList<String> getBdIds() {
        return bdIds;
    }

    public int getBdTotal() {
        return bdTotal;
    }

    public void setAgentBatteryNum(int agentBatteryNum) {
        this.agentBatteryNum = agentBatteryNum;
        // The agent ids run from 8 to 17 and the bd ids from 31 to 37, both with gaps. Ids cannot
        // be worked out from a field's position, so each setter carries its own literal.
        notifyPropertyChanged(8);
    }

    public void setAgentCabinetNum(int agentCabinetNum) {
        this.agentCabinetNum = agentCabinetNum;
        notifyPropertyChanged(9);
    }

    public void setAgentComNum(int agentComNum) {
        this.agentComNum = agentComNum;
        notifyPropertyChanged(10);
    }

    public void setAgentCtlNum(int agentCtlNum) {
        this.agentCtlNum = agentCtlNum;
        notifyPropertyChanged(11);
    }

    public void setAgentPhones(ArrayList<String> agentPhones) {
        this.agentPhones = agentPhones;
        notifyPropertyChanged(15);
    }

    public void setAgentTotal(int agentTotal) {
        this.agentTotal = agentTotal;
        notifyPropertyChanged(17);
    }

    public void setBdBatteryNum(int bdBatteryNum) {
        this.bdBatteryNum = bdBatteryNum;
        notifyPropertyChanged(31);
    }

    public void setBdCabinetNum(int bdCabinetNum) {
        this.bdCabinetNum = bdCabinetNum;
        notifyPropertyChanged(32);
    }

    public void setBdComNum(int bdComNum) {
        this.bdComNum = bdComNum;
        notifyPropertyChanged(33);
    }

    public void setBdCtlNum(int bdCtlNum) {
        this.bdCtlNum = bdCtlNum;
        notifyPropertyChanged(35);
    }

    public void setBdIds(ArrayList<String> bdIds) {
        // Follows the same reference rule as agentPhones. A null list is stored as it is and later
        // read back as null.
        this.bdIds = bdIds;
        notifyPropertyChanged(36);
    }

    public void setBdTotal(int bdTotal) {
        this.bdTotal = bdTotal;
        notifyPropertyChanged(37);
    }
}
