/*
 * Carries one customer's detail record as a single observable object. The string setters notify
 * data binding listeners after storing; the two visit counts and the list of nested BdUserRespsDTO
 * contacts are stored without notification. Each nested contact is observable on its own, so
 * changing one contact notifies only views bound to that contact.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;
import java.util.List;

public class CustomerDetailsBean extends BaseObservable {
    private String name;
    private String phone;
    private String companyName;
    private String status;
    private String remark;
    /**
     * Primitive int, so both visit counts read 0 until set rather than null.
     */
    private int visitAddressNum;
    private int visitLogNum;
    private List<BdUserRespsDTO> bdUserResps;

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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged(58);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(305);
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(256);
    }

    public int getVisitAddressNum() {
        return visitAddressNum;
    }

    public void setVisitAddressNum(int visitAddressNum) {
        // Sends no notification, so a view showing this count keeps its old value until the bean
        // is rebound.
        this.visitAddressNum = visitAddressNum;
    }

    public int getVisitLogNum() {
        return visitLogNum;
    }

    public void setVisitLogNum(int visitLogNum) {
        this.visitLogNum = visitLogNum;
    }

    public List<BdUserRespsDTO> getBdUserResps() {
        return bdUserResps;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through this bean without any notification.
     */
    public void setBdUserResps(List<BdUserRespsDTO> bdUserResps) {
        this.bdUserResps = bdUserResps;
    }

    /**
     * One contact attached to the customer; its name and phone setters notify under the same ids
     * as the top-level setName and setPhone.
     */
    public static class BdUserRespsDTO extends BaseObservable {
        private String cityName;
        private String name;
        private String phone;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
            notifyPropertyChanged(54);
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
    }
}
