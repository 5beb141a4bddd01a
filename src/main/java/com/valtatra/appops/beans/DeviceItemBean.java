package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class DeviceItemBean extends BaseObservable {
    private int id;
    private String code;
    private int img;
    private String name;

    public DeviceItemBean(int id, String code, int img, String name) {
        this.id = id;
        this.code = code;
        this.img = img;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);
    }
}
