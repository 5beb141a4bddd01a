/*
 * Observable detail record for one battery cabinet. Each setter assigns its field and then
 * notifies data-binding observers with a fixed id shared with same-named properties in the other
 * beans; getters return the field unchanged. Numeric status fields are plain ints with no range
 * checks.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class BatteryCabinetInfoResp extends BaseObservable {

    private int online;
    private int stationStatus;
    /**
     * useCount is a String rather than a number, so callers must parse it for arithmetic and
     * handle null until it is set.
     */
    private String useCount;
    private String iccid;
    private String name;
    private String cityName;
    /**
     * label is an int here while BatteryCabinet keeps a String; both notify with id 157.
     */
    private int label;
    /**
     * Both times are raw longs; the class applies no unit or time-zone conversion.
     */
    private long firstPutOnShelvesTime;
    /**
     * isRecycling is an int flag, not a boolean; no mapping of its values is made here.
     */
    private int isRecycling;
    private String img;
    private long createTime;
    /**
     * Coordinates are doubles defaulting to 0.0, so an unset location reads as 0,0 rather than
     * null.
     */
    private double latitude;
    private double longitude;
    private String sn;
    /**
     * id is a primitive int, unlike AgentBean's Integer, so an unset id reads as 0.
     */
    private int id;
    private String pid;

    public String getCityName() {
        return cityName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getFirstPutOnShelvesTime() {
        return firstPutOnShelvesTime;
    }

    public String getIccid() {
        return iccid;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsRecycling() {
        return isRecycling;
    }

    public int getLabel() {
        return label;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public int getOnline() {
        return online;
    }

    public String getPid() {
        return pid;
    }

    public String getSn() {
        return sn;
    }

    public int getStationStatus() {
        return stationStatus;
    }

    public String getUseCount() {
        return useCount;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        notifyPropertyChanged(54);
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(71);
    }

    public void setFirstPutOnShelvesTime(long firstPutOnShelvesTime) {
        this.firstPutOnShelvesTime = firstPutOnShelvesTime;
        notifyPropertyChanged(123);
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
        notifyPropertyChanged(141);
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(142);
    }

    public void setImg(String img) {
        this.img = img;
        notifyPropertyChanged(145);
    }

    public void setIsRecycling(int isRecycling) {
        this.isRecycling = isRecycling;
        notifyPropertyChanged(155);
    }

    public void setLabel(int label) {
        this.label = label;
        notifyPropertyChanged(157);
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(162);
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(175);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);
    }

    public void setOnline(int online) {
        this.online = online;
        notifyPropertyChanged(207);
    }

    public void setPid(String pid) {
        this.pid = pid;
        notifyPropertyChanged(231);
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(293);
    }

    public void setStationStatus(int stationStatus) {
        this.stationStatus = stationStatus;
        notifyPropertyChanged(304);
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
        notifyPropertyChanged(338);
    }

}
