/*
 * Holds one customer record with name, company, address, status, agent id and record id. It
 * notifies bound listeners after each setter stores its value.
 */
package com.valtatra.appops.beans;

public class VisitBdCustomerBean extends androidx.databinding.BaseObservable {

    private String name;
    private String companyName;
    private String address;
    private String status;
    /**
     * agentId is a boxed Integer and may be null, while the record id beside it is text.
     */
    private Integer agentId;
    private String id;

    public String getAddress() {
        return address;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public String getCompanyName() {
        return companyName;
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

    /**
     * Ids 7, 142 and 195 used here are the same ones other beans send for address, id and name.
     */
    public void setAddress(String address) {
        this.address = address;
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
