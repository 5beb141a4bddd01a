// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.MyLocationStyle.
package com.amap.api.maps.model;

/** How the map shows the user's own position (the blue dot). */
public final class MyLocationStyle {
    private long interval = 1000;
    private BitmapDescriptor icon;
    private int type = 4;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }

    public int getMyLocationType() {
        return type;
    }
}
