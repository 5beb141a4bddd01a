/*
 * Pairs a map search POI item from the AMap services library with a selection flag for list
 * display. The fields are plain, with no change notification, so views must be refreshed by the
 * caller.
 */
package com.valtatra.appops.beans;

import com.amap.api.services.core.PoiItem;

public class MapBean {
    private PoiItem poiItem;
    private boolean isSelect;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
