/*
 * Holds a name together with a current and a new password. It extends BaseObservable, so each
 * setter stores its value and then announces its own property id to bound listeners.
 */
package com.valtatra.appops.beans;

public class TemporyPSWbean extends androidx.databinding.BaseObservable {

    /**
     * name : 用户名
     * password : 密码
     */

    private String name;
    private String newPassword;
    private String password;

    public String getName() {
        return name;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);

    }

    /**
     * Sends id 196, which differs from name's 195 and password's 228, so listeners can tell the
     * fields apart by id.
     */
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        notifyPropertyChanged(196);

    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(228);

    }
}
