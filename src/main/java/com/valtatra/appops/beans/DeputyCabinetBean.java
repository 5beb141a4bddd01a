/*
 * Observable entry holding a node id, pid, sn and a selection flag. Every setter notifies data
 * binding listeners, so flipping the flag through setSelect redraws views bound to it.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class DeputyCabinetBean extends BaseObservable {
    /**
     * Primitive int, so an unset node id reads 0.
     */
    private int nodeId;
    private String pid;
    private String sn;
    private boolean select;

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
        notifyPropertyChanged(200);
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
        notifyPropertyChanged(231);
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(293);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(277);
    }
}
