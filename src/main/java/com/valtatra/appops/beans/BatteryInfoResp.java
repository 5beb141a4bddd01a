/*
 * Describes one battery's detail response as an observable data-binding model, with two nested
 * observable parts, Circulate and Material. Top-level setters store a value and call
 * notifyPropertyChanged with a fixed id. setCirculate and setMaterial are the exception: they only
 * replace the nested reference. Observers of the outer bean therefore learn of changes to fields
 * such as sn or status but not of a swapped Circulate or Material, and changes made inside those
 * objects reach only observers registered on them. The time values here, bindTime, proTime,
 * scanTime, bTime and inputDate, are Strings, unlike the long timestamps in
 * BatterySearchBean.ListBean.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

/**
 * 响应结构体
 */
public class BatteryInfoResp extends BaseObservable {
    private String batVersion;//BMS硬件版本
    private String bid;//锂电池id
    private String bindTime;//绑定时间
    /**
     * capacity, like voltage, is a primitive int, so an unset value reads 0. voltage is declared
     * below the setters but behaves like the other fields.
     */
    private int capacity;//电池容量
    private String cellVersion;//BMS固件版本
    /**
     * Null until setCirculate is called. getCirculate returns this same object, so edits made
     * through it notify only Circulate's own observers.
     */
    private BatteryInfoResp.Circulate circulate;//流转轨迹
    private String currentStore;//库存
    private String id;
    private String maker;//电池厂家
    /**
     * Null until setMaterial is called. A caller must check for null before reading Material's
     * fields through getMaterial.
     */
    private BatteryInfoResp.Material material;//物料信息
    private String proTime;//交付时间
    private String scanTime;//首次扫码时间
    private String sn;
    private String status;
    private String storeRealCode;//所属仓库的终端
    private String userPhone;//创建人手机号

    public String getBatVersion() {
        return batVersion;
    }

    public String getBid() {
        return bid;
    }

    public String getBindTime() {
        return bindTime;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getCellVersion() {
        return cellVersion;
    }

    public BatteryInfoResp.Circulate getCirculate() {
        return circulate;
    }

    public String getCurrentStore() {
        return currentStore;
    }

    public String getId() {
        return id;
    }

    public String getMaker() {
        return maker;
    }

    public BatteryInfoResp.Material getMaterial() {
        return material;
    }

    public String getProTime() {
        return proTime;
    }

    public String getScanTime() {
        return scanTime;
    }

    public String getSn() {
        return sn;
    }

    public String getStatus() {
        return status;
    }

    public String getStoreRealCode() {
        return storeRealCode;
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * Returns 0 until setVoltage has run.
     */
    public int getVoltage() {
        return voltage;
    }

    public void setBatVersion(String batVersion) {
        this.batVersion = batVersion;
        notifyPropertyChanged(27);
    }

    public void setBid(String bid) {
        this.bid = bid;
        notifyPropertyChanged(39);
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
        notifyPropertyChanged(40);
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
        notifyPropertyChanged(46);
    }

    public void setCellVersion(String cellVersion) {
        this.cellVersion = cellVersion;
        notifyPropertyChanged(47);
    }

    public void setCirculate(BatteryInfoResp.Circulate circulate) {
        // Makes no notifyPropertyChanged call, so listeners on this bean are not told that the
        // circulate object was replaced.
        this.circulate = circulate;
    }

    public void setCurrentStore(String currentStore) {
        this.currentStore = currentStore;
        notifyPropertyChanged(76);
    }

    public void setId(String id) {
        this.id = id;
        // Id 142 is shared with the setId of both ListBean classes, where id is an int.
        notifyPropertyChanged(142);
    }

    public void setMaker(String maker) {
        this.maker = maker;
        notifyPropertyChanged(185);
    }

    public void setMaterial(BatteryInfoResp.Material material) {
        // Like setCirculate, this setter replaces the reference without notifying.
        this.material = material;
    }

    public void setProTime(String proTime) {
        this.proTime = proTime;
        notifyPropertyChanged(247);
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
        notifyPropertyChanged(275);
    }

    public void setSn(String sn) {
        this.sn = sn;
        // Id 293 is also used by Material.setSn. A callback registered on both objects must check
        // the sender argument to know which sn changed.
        notifyPropertyChanged(293);
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(305);
    }

    public void setStoreRealCode(String storeRealCode) {
        this.storeRealCode = storeRealCode;
        notifyPropertyChanged(312);
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        notifyPropertyChanged(344);
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
        // Id 363 matches BatterySearchBean.ListBean.setVoltage.
        notifyPropertyChanged(363);
    }

    private int voltage;//电池电压


    /**
     * Circulation summary of the battery. Every field, including cycle, eswapTimes and soh, is a
     * String, so callers must parse them before any numeric use.
     */
    public static class Circulate extends BaseObservable {
        private String bid;//锂电池id
        /**
         * Because these names begin with a lowercase b followed by a capital, the accessors are
         * getbSn, setbSn, getbTime and setbTime. Callers and bindings must use those exact
         * spellings.
         */
        private String bSn;//锂电池编号
        private String bTime;//创建时间
        private String cityName;//城市名称
        private String cycle;//循环次数
        private String eswapTimes;
        private String firmName;
        private String soh;

        public String getBid() {
            return bid;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCycle() {
            return cycle;
        }

        public String getEswapTimes() {
            return eswapTimes;
        }

        public String getFirmName() {
            return firmName;
        }

        public String getSoh() {
            return soh;
        }

        public String getbSn() {
            return bSn;
        }

        public String getbTime() {
            return bTime;
        }

        public void setBid(String bid) {
            this.bid = bid;
            // Id 39 matches the outer setBid, so listeners on both objects receive the same id for
            // either bid.
            notifyPropertyChanged(39);
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
            notifyPropertyChanged(54);
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
            notifyPropertyChanged(79);
        }

        public void setEswapTimes(String eswapTimes) {
            this.eswapTimes = eswapTimes;
            notifyPropertyChanged(113);
        }

        public void setFirmName(String firmName) {
            this.firmName = firmName;
            notifyPropertyChanged(122);
        }

        public void setSoh(String soh) {
            this.soh = soh;
            notifyPropertyChanged(295);
        }

        public void setbSn(String bSn) {
            this.bSn = bSn;
            notifyPropertyChanged(25);
        }

        public void setbTime(String bTime) {
            this.bTime = bTime;
            notifyPropertyChanged(26);
        }
    }

    /**
     * Material record of the battery. roamTypeName is set independently of the int roamType, and
     * nothing here keeps the two consistent. materialType and roamType read 0 when unset.
     */
    public static class Material extends BaseObservable {
        private int materialType;//物料类型
        private String subMaterialType;//子物料类型
        private String sn;//条码号
        private String inputDate;//入库日期
        private String agentName;//代理商
        private String roamTypeName;//流转类型
        private String accountName;
        private int roamType;//流转类型ID
        private String phone;//用户手机号
        private String cityName;//城市名称

        public String getAccountName() {
            return accountName;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getInputDate() {
            return inputDate;
        }

        public int getMaterialType() {
            return materialType;
        }

        public String getPhone() {
            return phone;
        }

        public int getRoamType() {
            return roamType;
        }

        public String getRoamTypeName() {
            return roamTypeName;
        }

        public String getSn() {
            return sn;
        }

        public String getSubMaterialType() {
            return subMaterialType;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
            notifyPropertyChanged(4);
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
            notifyPropertyChanged(13);
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
            // Id 54 is shared with every cityName setter in these beans.
            notifyPropertyChanged(54);
        }

        public void setInputDate(String inputDate) {
            this.inputDate = inputDate;
            notifyPropertyChanged(151);
        }

        public void setMaterialType(int materialType) {
            this.materialType = materialType;
            notifyPropertyChanged(189);
        }

        public void setPhone(String phone) {
            this.phone = phone;
            notifyPropertyChanged(230);
        }

        public void setRoamType(int roamType) {
            this.roamType = roamType;
            notifyPropertyChanged(265);
        }

        public void setRoamTypeName(String roamTypeName) {
            this.roamTypeName = roamTypeName;
            notifyPropertyChanged(266);
        }

        public void setSn(String sn) {
            this.sn = sn;
            notifyPropertyChanged(293);
        }

        public void setSubMaterialType(String subMaterialType) {
            this.subMaterialType = subMaterialType;
            notifyPropertyChanged(313);
        }
    }
}
