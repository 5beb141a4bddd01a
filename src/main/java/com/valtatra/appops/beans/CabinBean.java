/*
 * Describes a set of cabin entries as a total count plus a list of ListBean items. Each item
 * carries one entry's battery serial, door type, current, status flags and forbid details. Both
 * levels extend BaseObservable, and every setter stores its value and then notifies with a fixed
 * property id, so bound views update field by field.
 */
package com.valtatra.appops.beans;

import java.util.List;

public class CabinBean extends androidx.databinding.BaseObservable{

    /**
     * Stored apart from list; nothing ties it to list.size(), and each is stored exactly as set.
     */
    private int total;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        // Replacing the list notifies only this outer bean. Changes to an item go through that
        // item's own setters and notifications.
        this.list = list;
        notifyPropertyChanged(168);
    }

    public void setTotal(int total) {
        this.total = total;
        notifyPropertyChanged(325);
    }

    public static class ListBean extends androidx.databinding.BaseObservable{

        private String batterySN;
        private String bid;
        private int doorType;
        /**
         * A double, so fractional readings are kept; it defaults to 0.0 until set.
         */
        private double electricCurrent;
        /**
         * The three forbid fields are Strings that stay null until set. forbidTime is text here,
         * while CabinFaultBean keeps its createTime as a long.
         */
        private String forbidMaintainer;
        private String forbidReason;
        private String forbidTime;
        private int id;
        /**
         * isStay and stayDay are independent ints, each 0 until set, and nothing here checks one
         * against the other.
         */
        private int isStay;
        private int overcurrent;
        private int overvoltage;
        private int status;
        private int stayDay;

        public String getBatterySN() {
            return batterySN;
        }

        public String getBid() {
            return bid;
        }

        public int getDoorType() {
            return doorType;
        }

        public double getElectricCurrent() {
            return electricCurrent;
        }

        public String getForbidMaintainer() {
            return forbidMaintainer;
        }

        public String getForbidReason() {
            return forbidReason;
        }

        public String getForbidTime() {
            return forbidTime;
        }

        public int getId() {
            return id;
        }

        public int getIsStay() {
            return isStay;
        }

        public int getOvercurrent() {
            return overcurrent;
        }

        public int getOvervoltage() {
            return overvoltage;
        }

        public int getStatus() {
            return status;
        }

        public int getStayDay() {
            return stayDay;
        }

        public void setBatterySN(String batterySN) {
            this.batterySN = batterySN;
            notifyPropertyChanged(30);
        }

        public void setBid(String bid) {
            this.bid = bid;
            notifyPropertyChanged(39);
        }

        public void setDoorType(int doorType) {
            this.doorType = doorType;
            notifyPropertyChanged(95);
        }

        public void setElectricCurrent(double electricCurrent) {
            this.electricCurrent = electricCurrent;
            notifyPropertyChanged(101);
        }

        public void setForbidMaintainer(String forbidMaintainer) {
            this.forbidMaintainer = forbidMaintainer;
            notifyPropertyChanged(124);
        }

        public void setForbidReason(String forbidReason) {
            this.forbidReason = forbidReason;
            notifyPropertyChanged(125);
        }

        public void setForbidTime(String forbidTime) {
            this.forbidTime = forbidTime;
            notifyPropertyChanged(126);
        }

        public void setId(int id) {
            this.id = id;
            // Sends 142, the same number that BdCityListBean and BdUserListBean send for their
            // String id, although this id is an int. Listeners receive only the number, not the
            // value's type.
            notifyPropertyChanged(142);
        }

        public void setIsStay(int isStay) {
            this.isStay = isStay;
            notifyPropertyChanged(156);
        }

        public void setOvercurrent(int overcurrent) {
            this.overcurrent = overcurrent;
            notifyPropertyChanged(218);
        }

        public void setOvervoltage(int overvoltage) {
            this.overvoltage = overvoltage;
            notifyPropertyChanged(220);
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(305);
        }

        public void setStayDay(int stayDay) {
            this.stayDay = stayDay;
            notifyPropertyChanged(306);
        }
    }
}
