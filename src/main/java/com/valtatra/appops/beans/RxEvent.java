/*
 * Groups small static nested classes that each carry a few values and share no state. None of them
 * extends BaseObservable, so changing a field notifies nobody. Several classes have no fields, so
 * an instance carries meaning only by its type. Some expose public fields set by constructors;
 * others keep private fields behind getters and setters with no constructor, so those fields hold
 * defaults until set.
 */
package com.valtatra.appops.beans;

import java.util.ArrayList;

public class RxEvent {
    /**
     * Empty, as are SelectRole, BatchWorkOrder and RefreshMap; an instance holds nothing beyond
     * its type.
     */
    public static class AddWorkOrder {
    }

    public static class FilterWorkOrder {
        public String keyword;
        public String sn;
        public String order;
        public ArrayList<CabinetDetailBaseInfoBean.MaintainersBean> personLiablePreList;

        /**
         * Leaves order and personLiablePreList null, so readers must handle both being null when
         * this constructor was used.
         */
        public FilterWorkOrder(String keyword, String sn) {
            this.keyword = keyword;
            this.sn = sn;
        }

        /**
         * Stores the list reference as passed, so later changes to that list show through this
         * object.
         */
        public FilterWorkOrder(String keyword, String sn, String order, ArrayList<CabinetDetailBaseInfoBean.MaintainersBean> personLiablePreList) {
            this.keyword = keyword;
            this.sn = sn;
            this.order = order;
            this.personLiablePreList = personLiablePreList;
        }
    }

    public static class FilterType {
        public MapFilterBan mMapFilterBan;

        public FilterType(MapFilterBan mMapFilterBan) {
            this.mMapFilterBan = mMapFilterBan;
        }
    }

    public static class SelectDealPerson {
        /**
         * selectData is typed Object, so a reader must cast it to whatever type the sender stored,
         * and a wrong cast throws ClassCastException.
         */
        public Object selectData;

        public SelectDealPerson(Object selectData) {
            this.selectData = selectData;
        }
    }

    public static class SelectRole {
    }

    public static class BatchWorkOrder {
    }

    public static class RefreshMap {
    }

    public static class DeviceStatusData {
        private String usersAmount;
        private int full;
        private int online;
        private long lostTime;

        /**
         * All four values are set at construction, and the setters below can change them
         * afterwards on the same instance.
         */
        public DeviceStatusData(String usersAmount, int full, int online, long lostTime) {
            this.usersAmount = usersAmount;
            this.full = full;
            this.online = online;
            this.lostTime = lostTime;
        }

        public String getUsersAmount() {
            return usersAmount;
        }

        public void setUsersAmount(String usersAmount) {
            this.usersAmount = usersAmount;
        }

        public int getFull() {
            return full;
        }

        public void setFull(int full) {
            this.full = full;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public long getLostTime() {
            return lostTime;
        }

        public void setLostTime(long lostTime) {
            this.lostTime = lostTime;
        }
    }

    public static class ShowBatteryDetail {
        public boolean isShow;

        public ShowBatteryDetail(boolean isShow) {
            this.isShow = isShow;
        }
    }

    /**
     * Has no constructor, so from starts at 0 and contact at null until the setters run.
     */
    public static class FilterContact {
        private int from;
        private String contact;

        public int getFrom() {
            return from;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }
    }

    public static class MessageSkip {
        private String skipId;
        private String messageId;
        private int type;

        public String getSkipId() {
            return skipId;
        }

        public void setSkipId(String skipId) {
            this.skipId = skipId;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Quotes the two ids and prints type bare: skipId "a", messageId "b" and type 2 give
            // MessageSkip{skipId='a', messageId='b', type=2}, and a null id prints as 'null'.
            return "MessageSkip{" +
                    "skipId='" + skipId + '\'' +
                    ", messageId='" + messageId + '\'' +
                    ", type=" + type +
                    '}';
        }
    }

    public static class VisitRecordFilter {
        /**
         * bdContactBean is public and also has a getter and setter, so it can be read or written
         * either way.
         */
        public BdContactBean bdContactBean;
        private String type;
        private int status;
        /**
         * isNeedRefresh starts false, and status and position start at 0, until set.
         */
        private boolean isNeedRefresh;
        private String startTime;
        private String endTime;
        private int position;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isNeedRefresh() {
            return isNeedRefresh;
        }

        public void setNeedRefresh(boolean needRefresh) {
            // The parameter is named differently from the field, so the assignment needs no this.
            // prefix.
            isNeedRefresh = needRefresh;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public BdContactBean getBdContactBean() {
            return bdContactBean;
        }

        public void setBdContactBean(BdContactBean bdContactBean) {
            this.bdContactBean = bdContactBean;
        }
    }

    public static class VisitRecordInput {
        /**
         * inputString is public as well as behind a getter and setter, and it is null until
         * assigned.
         */
        public String inputString;

        public String getInputString() {
            return inputString;
        }

        public void setInputString(String inputString) {
            this.inputString = inputString;
        }
    }
}
