// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.CustomMapStyleOptions.
package com.amap.api.maps.model;

/** A custom map style: the style file bytes and whether it is used. */
public final class CustomMapStyleOptions {
    private byte[] styleData;
    private byte[] styleExtraData;
    private boolean enable;

    public CustomMapStyleOptions setStyleData(byte[] data) {
        this.styleData = data;
        return this;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] data) {
        this.styleExtraData = data;
        return this;
    }

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public byte[] getStyleData() {
        return styleData;
    }

    public byte[] getStyleExtraData() {
        return styleExtraData;
    }

    public boolean isEnable() {
        return enable;
    }
}
