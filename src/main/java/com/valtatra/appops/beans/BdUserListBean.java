/*
 * Holds one user entry as an observable model, with name, address, company, status and agent id.
 * Each setter stores its value and then notifies bound views with a fixed property id.
 */
package com.valtatra.appops.beans;

public class BdUserListBean extends androidx.databinding.BaseObservable{
    private String address;
    private String name;
    private String id;

    private String companyName;
    private String detailAddress;
    private String status;
    /**
     * A boxed Integer, so it is null when not set, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer agentId;

    public String getAddress() {
        return address;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public void setAddress(String address) {
        this.address = address;
        // These ids match those sent for the same names elsewhere. Address is 7 as in
        // BdCabinetDetail, id is 142 and name is 195 as in BdCityListBean, and status is 305 as in
        // CabinBean.ListBean.
        notifyPropertyChanged(7);
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
        notifyPropertyChanged(12);
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged(58);
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
        notifyPropertyChanged(90);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(142);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(305);
    }
}
