/*
 * Holds a record of two ints, two doubles and eight strings, and makes it both observable for data
 * binding and Parcelable. Setters store the value and then notify through a null-guarded
 * PropertyChangeRegistry. The Parcel constructor, readFromParcel and writeToParcel move all twelve
 * fields in one fixed order. The registry and its callbacks are not written to the Parcel, so an
 * instance rebuilt through CREATOR starts with no listeners.
 */
package com.valtatra.appops.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

// Numbers passed to notifyChange are the generated data-binding property ids.
public class ScooterSectionTrackBean implements Observable ,Parcelable {

    /**
     * Field initializers also run for the Parcel constructor, so each instance from CREATOR gets
     * its own empty registry.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    /**
     * Synchronized with add and remove; callbacks run while the instance lock is held.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }
    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callBack) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callBack);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback  callBack) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callBack);
        }
    }



    private int duration;
    private double distance;
    private String pt;
    private String slocation;
    private String saddr;
    private String etime;
    private String location;
    private String stime;
    private String eaddr;
    private double pollutionReduce;
    /**
     * userId is an int here but a String in ScooterSearchBean.ListBean, yet both setters send id
     * 342 because ids follow the property name.
     */
    private int userId;
    private String sid;


    public int getDuration() {
        return this.duration;
    }

    public double getDistance() {
        return this.distance;
    }

    public String getPt() {
        return this.pt;
    }

    public String getSlocation() {
        return this.slocation;
    }

    public String getSaddr() {
        return this.saddr;
    }

    public String getEtime() {
        return this.etime;
    }

    public String getLocation() {
        return this.location;
    }

    public String getStime() {
        return this.stime;
    }

    public String getEaddr() {
        return this.eaddr;
    }

    public double getPollutionReduce() {
        return this.pollutionReduce;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getSid() {
        return this.sid;
    }

    public void setDuration(int duration) {
         this.duration = duration;
        notifyChange(96);
    }

    public void setDistance(double distance) {
         this.distance = distance;
        notifyChange(94);
    }

    public void setPt(String pt) {
         this.pt = pt;
        notifyChange(252);
    }

    public void setSlocation(String slocation) {
         this.slocation = slocation;
        notifyChange(292);
    }

    public void setSaddr(String saddr) {
         this.saddr = saddr;
        notifyChange(274);
    }

    public void setEtime(String etime) {
         this.etime = etime;
        notifyChange(114);
    }

    public void setLocation(String location) {
         this.location = location;
        notifyChange(170);
    }

    public void setStime(String stime) {
         this.stime = stime;
        notifyChange(308);
    }

    public void setEaddr(String eaddr) {
         this.eaddr = eaddr;
        notifyChange(97);
    }

    public void setPollutionReduce(double pollutionReduce) {
         this.pollutionReduce = pollutionReduce;
        notifyChange(240);
    }

    public void setUserId(int userId) {
         this.userId = userId;
        notifyChange(342);
    }

    public void setSid(String sid) {
         this.sid = sid;
        notifyChange(280);
    }

    /**
     * Leaves every field at its default (0, 0.0 or null) and fires no notifications.
     */
    public ScooterSectionTrackBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: int, double, seven Strings, double,
     * int, String. Changing the order or adding a field on one side only makes every later read
     * take the wrong value.
     */
    public ScooterSectionTrackBean(Parcel in) {

        // Fields are assigned directly, so no notifications fire while the instance is being
        // built.
        duration = in.readInt();
        distance = in.readDouble();
        pt = in.readString();
        slocation = in.readString();
        saddr = in.readString();
        etime = in.readString();
        location = in.readString();
        stime = in.readString();
        eaddr = in.readString();
        pollutionReduce = in.readDouble();
        userId = in.readInt();
        sid = in.readString();
    }

    /**
     * Overwrites this existing instance in place, in the same order as the constructor. Because it
     * bypasses notifyChange, callbacks already registered on the instance are not told of the new
     * values.
     */
    public void readFromParcel(Parcel in){
        duration = in.readInt();
        distance = in.readDouble();
        pt = in.readString();
        slocation = in.readString();
        saddr = in.readString();
        etime = in.readString();
        location = in.readString();
        stime = in.readString();
        eaddr = in.readString();
        pollutionReduce = in.readDouble();
        userId = in.readInt();
        sid = in.readString();


    }

    /**
     * Parcel uses this to rebuild instances. newArray returns an array of the requested size whose
     * slots are all null.
     */
    public static final  Parcelable.Creator<ScooterSectionTrackBean> CREATOR = new Parcelable.Creator<ScooterSectionTrackBean>() {
        @Override
        public ScooterSectionTrackBean createFromParcel(Parcel in) {
            return new ScooterSectionTrackBean(in);
        }

        @Override
        public ScooterSectionTrackBean[] newArray(int size) {
            return new ScooterSectionTrackBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(duration);
        dest.writeDouble(distance);
        dest.writeString(pt);
        dest.writeString(slocation);
        dest.writeString(saddr);
        dest.writeString(etime);
        dest.writeString(location);
        dest.writeString(stime);
        dest.writeString(eaddr);
        dest.writeDouble(pollutionReduce);
        dest.writeInt(userId);
        dest.writeString(sid);

    }

}
