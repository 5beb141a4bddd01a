/*
 * Plain, non-observable record for one abnormal cabinet: coordinates kept as strings, identifiers,
 * two int fields and a long lost time, all read and replaced through final accessors.
 */
package com.valtatra.appops.beans;

public final class AbnormalCabinetBean {
    private String id;
    /**
     * Latitude and longitude stay strings, so callers must parse them before any numeric use.
     */
    private String latitude;
    private String longitude;
    private String name;
    private String pid;
    private String sn;
    private int storeNum;
    private int type;
    /**
     * Stored as a raw long; no unit or conversion is applied anywhere in this class.
     */
    private long lostTime;

    /**
     * Parameter order puts type before storeNum, the reverse of the field order; both are int, so
     * swapping them at a call site compiles and silently misassigns the values.
     */
    public AbnormalCabinetBean(String id, String latitude, String longitude, String name, String pid, String sn, int type, int storeNum, long lostTime) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.pid = pid;
        this.sn = sn;
        this.type = type;
        this.storeNum = storeNum;
        this.lostTime = lostTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final long getLostTime() {
        return this.lostTime;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPid() {
        return this.pid;
    }

    public final String getSn() {
        return this.sn;
    }

    public final int getStoreNum() {
        return this.storeNum;
    }

    public final int getType() {
        return this.type;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setLostTime(long lostTime) {
        this.lostTime = lostTime;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPid(String pid) {
        this.pid = pid;
    }

    public final void setSn(String sn) {
        this.sn = sn;
    }

    public final void setStoreNum(int storeNum) {
        this.storeNum = storeNum;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
