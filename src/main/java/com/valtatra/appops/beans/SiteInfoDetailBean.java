/*
 * Wraps a single SiteInfoBean for data binding; setSiteInfo notifies listeners, but assigning the
 * public siteInfo field directly does not.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;
import java.io.Serializable;

public class SiteInfoDetailBean extends BaseObservable implements Serializable {
    public SiteInfoBean siteInfo;

    public SiteInfoBean getSiteInfo() {
        return this.siteInfo;
    }

    public void setSiteInfo(SiteInfoBean siteInfo) {
        this.siteInfo = siteInfo;
        // data-binding property id of siteInfo
        notifyPropertyChanged(285);
    }
}
