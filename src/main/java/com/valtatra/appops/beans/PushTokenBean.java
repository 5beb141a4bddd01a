/*
 * Wraps a single token string in a Parcelable so it can pass between Android components; CREATOR,
 * the Parcel constructor and readFromParcel each read exactly one string, matching the one string
 * writeToParcel writes.
 */
package com.valtatra.appops.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class PushTokenBean implements Parcelable {
    public static final Creator<PushTokenBean> CREATOR = new Creator<PushTokenBean>() {
        public PushTokenBean createFromParcel(Parcel in) {
            return new PushTokenBean(in);
        }

        public PushTokenBean[] newArray(int size) {
            return new PushTokenBean[size];
        }
    };
    public String token;

    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means writing it in writeToParcel and reading it here and in readFromParcel
     * in the same order, or later reads shift.
     */
    public PushTokenBean(Parcel in) {
        this.token = in.readString();
    }

    public PushTokenBean(String tkn) {
        this.token = tkn;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void readFromParcel(Parcel in) {
        this.token = in.readString();
    }

    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.token);
    }
}
