/*
 * Plain holder for one row of a work order list: identity, title, serial number, the dealer and
 * their contact, creation time and status, plus a select flag. No setter notifies observers, so a
 * bound row shows a new value only when it is bound again.
 */
package com.valtatra.appops.beans;

public class WorkOrderListBean {
    private long id;
    private String title;
    private String sn;
    private String dealer;
    private String dealerId;
    private String dealerPhone;
    private long createTime;
    /**
     * An int, so a status that never arrived reads as 0.
     */
    private int status;
    /**
     * Row pick state, false until setSelect(true) is called.
     */
    private boolean select;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getDealer() {
        return dealer;
    }

    public void setDealer(String dealer) {
        this.dealer = dealer;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getDealerPhone() {
        return dealerPhone;
    }

    public void setDealerPhone(String dealerPhone) {
        this.dealerPhone = dealerPhone;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
