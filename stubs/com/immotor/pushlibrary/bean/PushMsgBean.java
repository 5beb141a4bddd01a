// Stand-in for the maker's push library bean com.immotor.pushlibrary.bean.PushMsgBean.
package com.immotor.pushlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A push event: a device token, or a message's cs/tc pair. */
public class PushMsgBean implements Parcelable {
    private final String token;
    private final String cs;
    private final String tc;

    public PushMsgBean(String token, String cs, String tc) {
        this.token = token;
        this.cs = cs;
        this.tc = tc;
    }

    protected PushMsgBean(Parcel in) {
        token = in.readString();
        cs = in.readString();
        tc = in.readString();
    }

    public String getToken() {
        return token;
    }

    public String getCs() {
        return cs;
    }

    public String getTc() {
        return tc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(cs);
        dest.writeString(tc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushMsgBean> CREATOR = new Creator<PushMsgBean>() {
        @Override
        public PushMsgBean createFromParcel(Parcel in) {
            return new PushMsgBean(in);
        }

        @Override
        public PushMsgBean[] newArray(int size) {
            return new PushMsgBean[size];
        }
    };
}
