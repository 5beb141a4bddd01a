/*
 * Observable model of a battery cabinet or station with location, display and counter fields. Most
 * setters write the field and then raise a change notification with a fixed id, so bound views
 * refresh; the ids match those used for same-named properties in the other beans, such as 195 for
 * name and 54 for cityName. Getters only return the stored value.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class BatteryCabinet extends BaseObservable {


    private String businessHours;
    /**
     * cityCode is an int here, while AgentBean keeps it as a String yet notifies with the same id
     * 53.
     */
    private int cityCode;
    private String cityName;
    private String color;
    /**
     * empty and faultTimes share one declaration; only empty has a setter, so faultTimes changes
     * are never announced from this class.
     */
    private int empty, faultTimes;
    private String img;
    private String imgs;
    private String label;
    /**
     * Coordinates are strings here, unlike the double fields in BatteryCabinetInfoResp, so
     * converting between the two needs parsing.
     */
    private String latitude;
    private String longitude;
    private String mark;
    private String name;
    private int num;
    private String pid;
    private String sn;
    /**
     * stationType, storeNum and usersAmount are also getter-only here, with no change
     * notification.
     */
    private int stationType;
    private int storeNum;
    private int type;
    private String usersAmount;
    /**
     * The four valid counters notify with consecutive ids 350 to 353 in their setters, in
     * declaration order.
     */
    private int valid, valid48, valid48c, valid48d;

    public String getBusinessHours() {
        return businessHours;
    }

    public int getCityCode() {
        return cityCode;
    }


    public String getCityName() {
        return cityName;
    }

    public String getColor() {
        return color;
    }

    public int getEmpty() {
        return empty;
    }

    public int getFaultTimes() {
        return faultTimes;
    }

    public String getImg() {
        return img;
    }

    public String getImgs() {
        return imgs;
    }

    public String getLabel() {
        return label;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPid() {
        return pid;
    }

    public String getSn() {
        return sn;
    }

    public int getStationType() {
        return stationType;
    }

    public int getStoreNum() {
        return storeNum;
    }

    public int getType() {
        return type;
    }

    public String getUsersAmount() {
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

    /**
     * businessHours is stored as free text; nothing here checks its format.
     */
    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
        notifyPropertyChanged(43);
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
        notifyPropertyChanged(53);
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        notifyPropertyChanged(54);
    }

    public void setColor(String color) {
        this.color = color;
        notifyPropertyChanged(57);
    }

    public void setEmpty(int empty) {
        this.empty = empty;
        notifyPropertyChanged(105);
    }

    public void setImg(String img) {
        this.img = img;
        notifyPropertyChanged(145);
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
        notifyPropertyChanged(148);
    }

    /**
     * label is a String here but an int in BatteryCabinetInfoResp; both setters notify with id
     * 157.
     */
    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(157);
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(162);
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(175);
    }

    public void setMark(String mark) {
        this.mark = mark;
        notifyPropertyChanged(188);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);
    }

    public void setNum(int num) {
        this.num = num;
        notifyPropertyChanged(205);
    }

    public void setPid(String pid) {
        this.pid = pid;
        notifyPropertyChanged(231);
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(293);
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(331);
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
