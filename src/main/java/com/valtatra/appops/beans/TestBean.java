/*
 * Holds a total and a list of ListBean records; two fields of ListBean are mapped from JSON keys
 * through Gson annotations. Both levels extend BaseObservable. The outer setters send ids 325 and
 * 168, while each ListBean setter stores one field and announces its own id. A change inside a
 * ListBean reaches only that item's listeners, and replacing the whole list is the only list
 * change the outer bean reports.
 */
package com.valtatra.appops.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestBean extends androidx.databinding.BaseObservable {

    private int total;
    /**
     * Stored by reference, so adding or removing items later is not announced.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
        notifyPropertyChanged(168);
    }

    public void setTotal(int total) {
        this.total = total;
        notifyPropertyChanged(325);
    }

    /**
     * Each field has a getter and a setter that sends a fixed id. Several ids match those other
     * beans send for the same names, such as 195 for name, 293 for sn and 54 for cityName.
     */
    public static class ListBean extends androidx.databinding.BaseObservable{

        private int id;
        private String sn;
        private String name;
        private String address;
        private String businessHours;
        /**
         * hide, online, label, isRecycling, stationStatus and type are ints, so they read 0 when
         * never set. A real 0 cannot be told apart from a missing value.
         */
        private int hide;
        private String macId;
        private int label;
        private String labelStr;
        private String location;
        private int cityCode;
        private String cityName;
        private String iccid;
        private int online;
        private String useCount;
        private String putOnShelvesTime;
        /**
         * createTime is a numeric long, while putOnShelvesTime and lastHbTime are kept as Strings.
         * The three times therefore arrive in different forms and need different handling.
         */
        private long createTime;
        private String lockDevId;
        private String lockIcId;
        private String portStatus;
        /**
         * Coordinates are doubles and default to 0.0 when absent.
         */
        private double latitude;
        private double longitude;
        private int type;
        private String standardName;
        /**
         * maxC, useCount and portStatus are Strings, so numeric-looking values keep whatever text
         * format the source supplies.
         */
        private String maxC;
        private int storeNum;
        /**
         * imgs and img are both plain Strings; nothing here splits imgs into parts.
         */
        private String imgs;
        private String img;
        private int isRecycling;
        /**
         * The only list field. It is stored as passed and may be null.
         */
        private List<String> manager;
        private String pid;
        private String mark;
        private int stationStatus;
        private String tenantId;

        /**
         * Gson fills this from the JSON key exactly as written, space included. It is a separate
         * field from lockDevId, which Gson matches by its own field name.
         */
        @SerializedName("lockDe vId")
        private String lockDeVId;

        /**
         * Same pattern as lockDeVId: the key with a space maps here, while tenantId takes the key
         * without one.
         */
        @SerializedName("tenant Id")
        private String tenantIdAlt;
        private String vpcId;
        private String lastHbTime;

        public String getAddress() {
            return address;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public int getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getHide() {
            return hide;
        }

        public String getIccid() {
            return iccid;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getImgs() {
            return imgs;
        }

        public int getIsRecycling() {
            return isRecycling;
        }

        public int getLabel() {
            return label;
        }

        public String getLabelStr() {
            return labelStr;
        }

        public String getLastHbTime() {
            return lastHbTime;
        }

        public double getLatitude() {
            return latitude;
        }

        public String getLocation() {
            return location;
        }

        public String getLockDevId() {
            return lockDevId;
        }

        public String getLockIcId() {
            return lockIcId;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getMacId() {
            return macId;
        }

        public List<String> getManager() {
            return manager;
        }

        public String getMark() {
            return mark;
        }

        public String getMaxC() {
            return maxC;
        }

        public String getName() {
            return name;
        }

        public int getOnline() {
            return online;
        }

        public String getPid() {
            return pid;
        }

        public String getPortStatus() {
            return portStatus;
        }

        public String getPutOnShelvesTime() {
            return putOnShelvesTime;
        }

        public String getSn() {
            return sn;
        }

        public String getStandardName() {
            return standardName;
        }

        public int getStationStatus() {
            return stationStatus;
        }

        public int getStoreNum() {
            return storeNum;
        }

        public String getTenantId() {
            return tenantId;
        }

        public int getType() {
            return type;
        }

        public String getUseCount() {
            return useCount;
        }

        public String getVpcId() {
            return vpcId;
        }

        /**
         * Returns the field bound to the spaced key, under the method name as it stands.
         * getLockDevId returns the other field.
         */
        public String get_$LockDeVId26() {
            return lockDeVId;
        }

        /**
         * Returns tenantIdAlt, the field filled from the spaced key, not tenantId.
         */
        public String get_$TenantId10() {
            return tenantIdAlt;
        }

        public void setAddress(String address) {
            this.address = address;
            // Uses id 7, the same id VisitBdCustomerBean.setAddress sends. Listeners distinguish
            // the two by the sender argument, not by the id.
            notifyPropertyChanged(7);

        }

        public void setBusinessHours(String businessHours) {
            this.businessHours = businessHours;
            notifyPropertyChanged(43);

        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
            notifyPropertyChanged(53);

        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
            notifyPropertyChanged(54);

        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(71);

        }

        public void setHide(int hide) {
            this.hide = hide;
            notifyPropertyChanged(134);

        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
            notifyPropertyChanged(141);

        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(142);

        }

        public void setImg(String img) {
            this.img = img;
            notifyPropertyChanged(145);

        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
            notifyPropertyChanged(148);

        }

        public void setIsRecycling(int isRecycling) {
            this.isRecycling = isRecycling;
            notifyPropertyChanged(155);

        }

        public void setLabel(int label) {
            this.label = label;
            notifyPropertyChanged(157);

        }

        public void setLabelStr(String labelStr) {
            this.labelStr = labelStr;
            notifyPropertyChanged(158);

        }

        public void setLastHbTime(String lastHbTime) {
            this.lastHbTime = lastHbTime;
            notifyPropertyChanged(160);

        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
            notifyPropertyChanged(162);

        }

        public void setLocation(String location) {
            this.location = location;
            notifyPropertyChanged(170);

        }

        public void setLockDevId(String lockDevId) {
            this.lockDevId = lockDevId;
            notifyPropertyChanged(172);

        }

        public void setLockIcId(String lockIcId) {
            this.lockIcId = lockIcId;
            notifyPropertyChanged(173);

        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
            notifyPropertyChanged(175);

        }

        public void setMacId(String macId) {
            this.macId = macId;
            notifyPropertyChanged(183);

        }

        /**
         * Stores the list by reference, so later edits to its contents are not announced.
         */
        public void setManager(List<String> manager) {
            this.manager = manager;
            notifyPropertyChanged(186);

        }

        public void setMark(String mark) {
            this.mark = mark;
            notifyPropertyChanged(188);

        }

        public void setMaxC(String maxC) {
            this.maxC = maxC;
            notifyPropertyChanged(190);

        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(195);

        }

        public void setOnline(int online) {
            this.online = online;
            notifyPropertyChanged(207);

        }

        public void setPid(String pid) {
            this.pid = pid;
            notifyPropertyChanged(231);

        }

        public void setPortStatus(String portStatus) {
            this.portStatus = portStatus;
            notifyPropertyChanged(243);

        }

        public void setPutOnShelvesTime(String putOnShelvesTime) {
            this.putOnShelvesTime = putOnShelvesTime;
            notifyPropertyChanged(253);

        }

        public void setSn(String sn) {
            this.sn = sn;
            notifyPropertyChanged(293);

        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
            notifyPropertyChanged(298);

        }

        public void setStationStatus(int stationStatus) {
            this.stationStatus = stationStatus;
            notifyPropertyChanged(304);

        }

        public void setStoreNum(int storeNum) {
            this.storeNum = storeNum;
            notifyPropertyChanged(311);

        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
            notifyPropertyChanged(315);

        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(331);

        }

        public void setUseCount(String useCount) {
            this.useCount = useCount;
            notifyPropertyChanged(338);

        }

        public void setVpcId(String vpcId) {
            this.vpcId = vpcId;
            notifyPropertyChanged(365);

        }

        /**
         * Sends id 1, not setLockDevId's 172, so the two lock fields notify under different ids.
         */
        public void set_$LockDeVId26(String lockDeVId) {
            this.lockDeVId = lockDeVId;
            notifyPropertyChanged(1);
        }

        /**
         * Sends id 2, while setTenantId sends 315 for the field filled from the key without a
         * space.
         */
        public void set_$TenantId10(String tenantIdAlt) {
            this.tenantIdAlt = tenantIdAlt;
            notifyPropertyChanged(2);
        }
    }
}
