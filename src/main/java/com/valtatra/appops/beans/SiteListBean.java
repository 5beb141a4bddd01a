/*
 * Holds a list of SiteInfoBean entries and a separate total. Each setter stores its value and then
 * notifies bound views, and nothing keeps total equal to list.size().
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;
import java.util.ArrayList;
import java.util.List;

// Numbers passed to notifyPropertyChanged are the generated data-binding property ids.
public class SiteListBean extends BaseObservable {

    /**
     * Starts as an empty ArrayList, so getList returns a non-null list unless setList(null) is
     * called.
     */
    private List<SiteInfoBean> list = new ArrayList<>();
    private int total;

    public List<SiteInfoBean> getList() {
        return this.list;
    }

    public int getTotal() {
        return this.total;
    }

    public void setList(List<SiteInfoBean> list) {
        this.list = list;
        notifyPropertyChanged(168);
    }

    public void setTotal(int total) {
        this.total = total;
        notifyPropertyChanged(325);
    }
}
