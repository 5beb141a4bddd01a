/*
 * Holds one page of battery-cabinet search results as an observable data-binding model: a total
 * count plus a list of ListBean entries, one per cabinet. Each setter stores its value and then
 * calls notifyPropertyChanged with a fixed integer id, so callbacks registered on the bean learn
 * which property changed. Getters return the stored field unchanged. The outer bean and each
 * ListBean notify separately: replacing the list fires one event on the outer bean, while changing
 * a field inside an entry fires only on that entry. Most ListBean setters follow this pattern, but
 * setNodeId, setParentPid and setParentSn store their value without notifying.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

import java.util.List;

public class BatteryCabinetSearchBean extends BaseObservable {


    /**
     * Kept separately from list and never recomputed from it, so it can differ from list.size(),
     * for example when list holds one page of a larger result. It reads 0 until setTotal is
     * called.
     */
    private int total;
    /**
     * Null until setList is called. getList returns this same reference, so a caller that adds or
     * removes entries through it changes the bean's contents without any notification.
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
        // Observers receive id 168. setList in BatteryLineOnListBean and BatterySearchBean pass
        // the same id, so a callback that filters on it reacts to a list replacement in any of
        // these beans and must check the sender to tell them apart.
        notifyPropertyChanged(168);
    }

    public void setTotal(int total) {
        this.total = total;
        // Id 325 is also used by BatterySearchBean.setTotal. The event fires only when a new total
        // is assigned, not when entries are added to the list.
        notifyPropertyChanged(325);
    }


    /**
     * One cabinet in the result list. Its observers are separate from those of the outer bean, so
     * editing an entry does not notify listeners registered on BatteryCabinetSearchBean.
     */
    public static class ListBean extends BaseObservable {

        private String address;
        private String businessHours;
        private int cityCode;
        private String cityName;
        /**
         * createTime and lostTime are longs, while lastHbTime and putOnShelvesTime are Strings.
         * Time values on this entry therefore need different handling depending on the field.
         */
        private long createTime;
        private int hide;
        private String iccid;
        private int id;
        private String img;
        private String imgs;
        private int isRecycling;
        private int label;
        private String labelStr;
        private String lastHbTime;
        /**
         * latitude and longitude are primitive doubles, so an entry whose coordinates were never
         * set reads 0.0 rather than null, which cannot be told apart from a stored zero.
         */
        private double latitude;
        private String location;
        private String lockDevId;
        private String lockIcId;
        private double longitude;
        private long lostTime;
        private String macId;
        private String mark;
        private String maxC;
        private String name;
        private String nodeId;
        /**
         * online, hide, label, isRecycling, stationStatus and type are bare ints with no constants
         * defined here; each reads 0 when unset.
         */
        private int online;
        private String parentPid;
        private String parentSn;
        private String pid;
        private String portStatus;
        private String putOnShelvesTime;
        private String sn;
        private String standardName;
        private int stationStatus;
        private int storeNum;
        private String tenantId;
        private int type;
        private String useCount;
        private String vpcId;
        /**
         * Null until setManager is called. getManager returns this same list, so changes made
         * through it send no notification.
         */
        private List<String> manager;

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

        public long getLostTime() {
            return lostTime;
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

        public String getNodeId() {
            return nodeId;
        }

        public int getOnline() {
            return online;
        }

        public String getParentPid() {
            return parentPid;
        }

        public String getParentSn() {
            return parentSn;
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

        public void setAddress(String address) {
            this.address = address;
            // Each setter in this class assigns the field before notifying, so a callback that
            // reads the getter inside onPropertyChanged already sees the new value. Swapping the
            // two steps would make such callbacks read the old value.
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
            // Id 54 is shared with setCityName in BatteryCirculateRecord, BatteryLineOn,
            // BatteryInfoResp.Circulate and BatteryInfoResp.Material.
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
            // Id 142 is also passed by BatteryInfoResp.setId and BatterySearchBean.ListBean.setId,
            // even though id is a String in BatteryInfoResp and an int here.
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
            // Ids 162 and 175, for latitude and longitude, are also used by the matching setters
            // of BdBatteryCabinet.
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

        public void setLostTime(long lostTime) {
            this.lostTime = lostTime;
            notifyPropertyChanged(179);
        }

        public void setMacId(String macId) {
            this.macId = macId;
            notifyPropertyChanged(183);
        }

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

        public void setNodeId(String nodeId) {
            // Stores the value without calling notifyPropertyChanged, so bound views are not told
            // when only the node id changes.
            this.nodeId = nodeId;
        }

        public void setOnline(int online) {
            this.online = online;
            notifyPropertyChanged(207);
        }

        public void setParentPid(String parentPid) {
            // Like setNodeId, this setter sends no change notification.
            this.parentPid = parentPid;
        }

        public void setParentSn(String parentSn) {
            // Sends no change notification, so observers only see the new parentSn after another
            // property on this entry fires.
            this.parentSn = parentSn;
        }

        public void setPid(String pid) {
            this.pid = pid;
            // Id 231 is also used by BdBatteryCabinet.setPid.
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
            // Id 293 is shared with the sn setters of BatteryInfoResp, its Material,
            // BatterySearchBean.ListBean and BdBatteryCabinet.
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
            // Id 331 matches BatterySearchBean.ListBean.setType.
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
    }
}
