/*
 * Holds a cabinet's counts, serial, pid, business hours and exchange count as an observable model.
 * Every field here also appears in BdCabinetDetail, and each setter sends the id that the
 * same-named setter sends there.
 */
package com.valtatra.appops.beans;

public class CabinetDetail extends androidx.databinding.BaseObservable {

    private String businessHours;
    /**
     * A String here, while BdCabinetDetail declares the same field as Object, so code that moves
     * values between the two must convert them.
     */
    private String canExchangeNum;
    private int empty;
    private int lessFifty;
    private String pid;
    private String sn;
    /**
     * The threshold counts are primitive ints that start at 0, so a cabinet with nothing set reads
     * as all zeros rather than as missing values.
     */
    private int thanEighty;
    private int thanFifty;
    private int thanNinety;
    private int valid;
    private int valid48;
    private int valid48c;
    private int valid48d;


    public String getBusinessHours() {
        return businessHours;
    }

    public String getCanExchangeNum() {
        return canExchangeNum;
    }

    public int getEmpty() {
        return empty;
    }

    public int getLessFifty() {
        return lessFifty;
    }

    public String getPid() {
        return pid;
    }

    public String getSn() {
        return sn;
    }

    public int getThanEighty() {
        return thanEighty;
    }

    public int getThanFifty() {
        return thanFifty;
    }

    public int getThanNinety() {
        return thanNinety;
    }

    public int getValid() {
        return valid;
    }

    public int getValid48() {
        return valid48;
    }

    public int getValid48c() {
        return valid48c;
    }

    public int getValid48d() {
        return valid48d;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
        notifyPropertyChanged(43);
    }

    public void setCanExchangeNum(String canExchangeNum) {
        this.canExchangeNum = canExchangeNum;
        notifyPropertyChanged(45);
    }

    public void setEmpty(int empty) {
        this.empty = empty;
        notifyPropertyChanged(105);
    }

    public void setPid(String pid) {
        this.pid = pid;
        notifyPropertyChanged(231);
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(293);
    }

    public void setThanEighty(int thanEighty) {
        this.thanEighty = thanEighty;
        notifyPropertyChanged(317);
    }

    public void setThanFifty(int thanFifty) {
        this.thanFifty = thanFifty;
        notifyPropertyChanged(318);
    }

    public void setThanNinety(int thanNinety) {
        this.thanNinety = thanNinety;
        notifyPropertyChanged(319);
    }

    public void setValid(int valid) {
        this.valid = valid;
        // The four valid counts use the consecutive ids 350 to 353, the same as in
        // BdCabinetDetail. BdCenterDataCensus.setValid also sends 350 for a DataBean value, so a
        // listener on 350 cannot tell the value's type from the id alone.
        notifyPropertyChanged(350);
    }

    public void setValid48(int valid48) {
        this.valid48 = valid48;
        notifyPropertyChanged(351);
    }

    public void setValid48c(int valid48c) {
        this.valid48c = valid48c;
        notifyPropertyChanged(352);
    }

    public void setValid48d(int valid48d) {
        this.valid48d = valid48d;
        notifyPropertyChanged(353);
    }
}
