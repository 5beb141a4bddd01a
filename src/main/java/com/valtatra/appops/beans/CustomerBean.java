/*
 * Holds a list of customer rows. Each ContentDTO is an observable row whose setters store a value
 * and then notify data binding listeners under an integer property id, so a bound view refreshes
 * after a change. The outer list holder sends no notifications.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;
import java.util.List;

public class CustomerBean {
    /**
     * Null until setContent is called, so code that iterates the result of getContent must handle
     * null.
     */
    private List<ContentDTO> content;

    public List<ContentDTO> getContent() {
        return content;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    public static class ContentDTO extends BaseObservable {
        private String id;
        private String name;
        private String phone;
        private String companyName;
        private String homeName;
        /**
         * Boxed Integer, so it can hold null; unboxing a null value to int throws
         * NullPointerException.
         */
        private Integer agentStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            notifyPropertyChanged(142);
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

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
            notifyPropertyChanged(58);
        }

        public String getHomeName() {
            return homeName;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
            notifyPropertyChanged(136);
        }

        public Integer getAgentStatus() {
            return agentStatus;
        }

        public void setAgentStatus(Integer agentStatus) {
            // Unlike the other setters in ContentDTO, this fires no change notification, so a view
            // bound to it updates only when the row is rebound.
            this.agentStatus = agentStatus;
        }
    }
}
