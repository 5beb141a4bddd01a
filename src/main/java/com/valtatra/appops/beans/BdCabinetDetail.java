/*
 * Holds one cabinet's detail record as an observable data-binding model. Each getter returns its
 * field unchanged. Each setter stores the value and then fires a property-change notification with
 * a fixed integer id, so bound views refresh after every write. No setter compares the old and new
 * values, so writing the same value again still notifies. No field is derived from another, and
 * nothing keeps any two fields consistent.
 */
package com.valtatra.appops.beans;

public class BdCabinetDetail extends androidx.databinding.BaseObservable {

    private String address;
    private String businessHours;
    /**
     * Declared as Object, so it accepts a value of any type, unlike the String field of the same
     * name in CabinetDetail. Readers must check the runtime type before casting.
     */
    private Object canExchangeNum;
    private int empty;
    private String exchangeThreshold;
    private String image;
    private int lessFifty;
    private String maxC;
    private String pid;
    private String sn;
    private int thanEighty;
    private int thanFifty;
    private int thanNinety;
    /**
     * A double, so it defaults to 0.0 until set, while the count fields default to 0 and the
     * String fields to null.
     */
    private double usersAmount;
    private int valid;
    private int valid48;
    private int valid48c;
    private int valid48d;

    public String getAddress() {
        return address;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public Object getCanExchangeNum() {
        return canExchangeNum;
    }

    public int getEmpty() {
        return empty;
    }

    public String getExchangeThreshold() {
        return exchangeThreshold;
    }

    public String getImage() {
        return image;
    }

    public int getLessFifty() {
        return lessFifty;
    }

    public String getMaxC() {
        return maxC;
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

    public double getUsersAmount() {
        return usersAmount;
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

    public void setAddress(String address) {
        this.address = address;
        // Property ids are shared by property name across these beans. setAddress in
        // BdUserListBean also sends 7, and every name repeated in CabinetDetail, such as sn (293)
        // or valid (350), sends the same number there. One id therefore means the same property
        // name in each class.
        notifyPropertyChanged(7);
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
        notifyPropertyChanged(43);
    }

    public void setCanExchangeNum(Object canExchangeNum) {
        this.canExchangeNum = canExchangeNum;
        notifyPropertyChanged(45);
    }

    public void setEmpty(int empty) {
        this.empty = empty;
        notifyPropertyChanged(105);
    }

    public void setExchangeThreshold(String exchangeThreshold) {
        this.exchangeThreshold = exchangeThreshold;
        notifyPropertyChanged(115);
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(143);
    }

    public void setLessFifty(int lessFifty) {
        this.lessFifty = lessFifty;
        notifyPropertyChanged(165);
    }

    public void setMaxC(String maxC) {
        this.maxC = maxC;
        notifyPropertyChanged(190);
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
        // The three threshold counts use the consecutive ids 317, 318 and 319, and the four valid
        // counts below use 350 to 353. CabinetDetail sends the same numbers, so an id changed here
        // alone would no longer match the property of the same name there.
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

    public void setUsersAmount(double usersAmount) {
        this.usersAmount = usersAmount;
        notifyPropertyChanged(347);
    }

    public void setValid(int valid) {
        this.valid = valid;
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
