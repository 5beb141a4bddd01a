/*
 * Wraps one equipment search result of one of three kinds (cabinet, battery or scooter list item)
 * together with an int type tag, so a single list can hold mixed entries. Each constructor fills
 * the type and one payload field and leaves the other two null. The class implements the
 * data-binding Observable by hand: setters store the value and then report a fixed property id
 * through notifyChange. notifyChange and the add and remove callback methods share one
 * PropertyChangeRegistry, which is created lazily when needed.
 */
package com.valtatra.appops.beans;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

//搜索实体
public class EquipmentSearchMultiBean implements Observable {
    /**
     * Marked transient, so Java serialization leaves it null on the restored object; the null
     * checks below rebuild it before use.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    /**
     * The code never checks that type matches the payload field that was filled, so callers must
     * keep the two consistent.
     */
    public int type;

    public BatteryCabinetSearchBean.ListBean mListBean;

    public BatterySearchBean.ListBean mBatteryInfoResp;

    public ScooterSearchBean.ListBean mQualaVanInfoResp;


    public EquipmentSearchMultiBean(int type, BatteryCabinetSearchBean.ListBean mListBean) {
        this.type = type;
        this.mListBean = mListBean;
    }

    public EquipmentSearchMultiBean(int type, BatterySearchBean.ListBean mBatteryInfoResp) {
        this.type = type;
        this.mBatteryInfoResp = mBatteryInfoResp;
    }

    public EquipmentSearchMultiBean(int type, ScooterSearchBean.ListBean mQualaVanInfoResp) {
        this.type = type;
        this.mQualaVanInfoResp = mQualaVanInfoResp;
    }

    /**
     * Synchronized with the add and remove methods so that lazy creation and use of the registry
     * happen under the same lock.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }

        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Does not create a registry, because a null registry holds no callbacks to remove.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        this.notifyChange(331);
    }

    /**
     * The accessor name differs from the field it reads, mListBean, and the matching setter
     * reports its own property id.
     */
    public BatteryCabinetSearchBean.ListBean getmBatteryCabinetInfoResp() {
        return mListBean;
    }

    public void setmBatteryCabinetInfoResp(BatteryCabinetSearchBean.ListBean mListBean) {
        this.mListBean = mListBean;
        this.notifyChange(180);
    }

    public BatterySearchBean.ListBean getmBatteryInfoResp() {
        return mBatteryInfoResp;
    }

    public void setmBatteryInfoResp(BatterySearchBean.ListBean mBatteryInfoResp) {
        this.mBatteryInfoResp = mBatteryInfoResp;
        this.notifyChange(181);
    }

    public ScooterSearchBean.ListBean getmQualaVanInfoResp() {
        return mQualaVanInfoResp;
    }

    public void setmQualaVanInfoResp(ScooterSearchBean.ListBean mQualaVanInfoResp) {
        this.mQualaVanInfoResp = mQualaVanInfoResp;
        this.notifyChange(182);
    }
}
