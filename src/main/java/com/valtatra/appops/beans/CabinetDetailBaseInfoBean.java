/*
 * Bindable details of one cabinet: sn, pid and name, a position as double coordinates, time values
 * as longs, maxC and usersAmount as strings, int status values and a list of maintainers. Most
 * setters store the value and call notifyPropertyChanged with a field id so that bound views
 * refresh. The nested MaintainersBean is both bindable and Parcelable, so maintainer entries can
 * be put into a Bundle or Intent.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class CabinetDetailBaseInfoBean extends BaseObservable {
    private String sn;
    private String pid;
    private String name;
    private double longitude;
    private double latitude;
    /**
     * Time values are stored exactly as the long that is given, with no conversion.
     */
    private long putOnShelvesTime;
    /**
     * label and labelStr are set by separate calls, and nothing here keeps the text in step with
     * the int.
     */
    private int label;
    private String labelStr;
    private String imgs;
    /**
     * maxC and usersAmount are strings, so no numeric check or arithmetic is applied to them here.
     */
    private String maxC;
    private String usersAmount;
    private int full;
    private int online;
    private long lostTime;
    private String businessHours;
    private List<MaintainersBean> maintainers;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
        // Each notify call passes a fixed id. The same number is used in the other beans for a
        // property of the same name, as 195 is for every name setter.
        notifyPropertyChanged(293);
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
        notifyPropertyChanged(231);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(175);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(162);
    }

    public long getPutOnShelvesTime() {
        return putOnShelvesTime;
    }

    public void setPutOnShelvesTime(long putOnShelvesTime) {
        this.putOnShelvesTime = putOnShelvesTime;
        notifyPropertyChanged(253);
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
        notifyPropertyChanged(157);
    }

    public String getLabelStr() {
        return labelStr;
    }

    public void setLabelStr(String labelStr) {
        this.labelStr = labelStr;
        notifyPropertyChanged(158);
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
        notifyPropertyChanged(148);
    }

    public String getMaxC() {
        return maxC;
    }

    public void setMaxC(String maxC) {
        this.maxC = maxC;
        notifyPropertyChanged(190);
    }

    public String getUsersAmount() {
        return usersAmount;
    }

    public void setUsersAmount(String usersAmount) {
        this.usersAmount = usersAmount;
        notifyPropertyChanged(347);
    }

    public int getFull() {
        return full;
    }

    public void setFull(int full) {
        this.full = full;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
        notifyPropertyChanged(207);
    }

    public long getLostTime() {
        return lostTime;
    }

    public void setLostTime(long lostTime) {
        this.lostTime = lostTime;
        notifyPropertyChanged(179);
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
        notifyPropertyChanged(43);
    }

    public List<MaintainersBean> getMaintainers() {
        return maintainers;
    }

    public void setMaintainers(List<MaintainersBean> maintainers) {
        this.maintainers = maintainers;
    }

    public static class MaintainersBean extends BaseObservable implements Parcelable {
        private String id;
        private String name;
        private String phone;

        public MaintainersBean() {
        }

        /**
         * The arguments come in the order phone, name, id, the reverse of the field order. Because
         * all three are strings, swapping them still compiles.
         */
        public MaintainersBean(String phone, String name, String id) {
            this.phone = phone;
            this.name = name;
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            notifyPropertyChanged(142);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(195);
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
            notifyPropertyChanged(230);
        }

        /**
         * Reads the three strings in the order writeToParcel writes them: id, name, phone.
         * Changing one order without the other mixes up the fields. The fields are set directly,
         * so no change notifications fire while unparceling.
         */
        protected MaintainersBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            phone = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(phone);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        /**
         * CREATOR is the static field Android looks up to rebuild instances, and it uses the
         * protected Parcel constructor.
         */
        public static final Creator<MaintainersBean> CREATOR = new Creator<MaintainersBean>() {
            @Override
            public MaintainersBean createFromParcel(Parcel in) {
                return new MaintainersBean(in);
            }

            @Override
            public MaintainersBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Parcelable contract
                // expects.
                return new MaintainersBean[size];
            }
        };
    }
}
