package com.valtatra.appops.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a SiteTypeBean list that starts empty. setList replaces it with whatever is passed, null
 * included, and sends no notification.
 */
public class SiteTypeListBean {
    private List<SiteTypeBean> list = new ArrayList<>();

    public List<SiteTypeBean> getList() {
        return list;
    }

    public void setList(List<SiteTypeBean> list) {
        this.list = list;
    }
}
