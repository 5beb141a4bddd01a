/*
 * Bindable record of one customer address: the address and its detail line, contractName, position
 * and phone, double coordinates and a city code string. Each setter stores its value and calls
 * notifyPropertyChanged with a field id so that bound views stay in step.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class CustomerAddressList extends BaseObservable {
    private String id;
    private String address;
    private String detailAddress;
    private String contractName;
    private String position;
    private String phone;
    /**
     * The coordinates are doubles here, while AddressBean keeps them as strings, so moving values
     * between the two needs parsing or formatting.
     */
    private double latitude;
    private double longitude;
    /**
     * cityCode is a String here, unlike the int in CityCode.
     */
    private String cityCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(142);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(7);
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
        notifyPropertyChanged(90);
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
        notifyPropertyChanged(61);
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
        notifyPropertyChanged(244);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(230);
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Latitude and longitude are set by separate calls that each notify on their own. A bound view
     * can therefore briefly show the new latitude with the old longitude.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(162);
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(175);
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
        notifyPropertyChanged(53);
    }
}
