/*
 * Describes one site: id, name, type, city, address, coordinates, business hours, image, status
 * and reason. It is observable for data binding and also Serializable. Most setters notify
 * listeners, but setSiteId and setReason store silently. Type and city each keep a code and a name
 * that are set separately, and neither setter updates the other.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;
import java.io.Serializable;

/**
 * Every field declared here is an int or a String, and both serialize directly.
 */
public class SiteInfoBean extends BaseObservable implements Serializable {
    private int siteId;
    private String siteName;
    private int siteTypeCode;
    private String siteTypeName;
    private int cityCode;
    private String cityName;
    private String address;
    private String latitude;
    private String longitude;
    private String businessHours;
    private String img;
    private int status;
    private String reason;

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        // Sends no notification, so a view bound to the site id keeps its old value until
        // rebinding.
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
        notifyPropertyChanged(286);
    }

    public int getSiteTypeCode() {
        return siteTypeCode;
    }

    public void setSiteTypeCode(int siteTypeCode) {
        this.siteTypeCode = siteTypeCode;
        // Setting the code leaves siteTypeName unchanged, so callers set both to keep them
        // matching.
        notifyPropertyChanged(288);
    }

    public String getSiteTypeName() {
        return siteTypeName;
    }

    public void setSiteTypeName(String siteTypeName) {
        this.siteTypeName = siteTypeName;
        notifyPropertyChanged(289);
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
        // cityCode and cityName are likewise independent; changing one leaves the other as it was.
        notifyPropertyChanged(53);
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        notifyPropertyChanged(54);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(7);
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(162);
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(175);
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
        notifyPropertyChanged(43);
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
        notifyPropertyChanged(145);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(305);
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        // Stored without a notification, unlike status, so a bound view of the reason refreshes
        // only on rebinding.
        this.reason = reason;
    }
}
