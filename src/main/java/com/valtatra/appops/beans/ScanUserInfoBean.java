/*
 * Observable holder of a token and a user account; setters store and notify by property id, and
 * setToken passes 324, the same id as RefreshTokenBean.setToken.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class ScanUserInfoBean extends BaseObservable {

    private String token;
    private String useraccount;

    public String getToken() {
        return token;
    }

    public String getUseraccount() {
        return useraccount;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(324);
    }

    public void setUseraccount(String useraccount) {
        this.useraccount = useraccount;
        notifyPropertyChanged(346);
    }
}
