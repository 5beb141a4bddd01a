// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.CameraPosition.
package com.amap.api.maps.model;

/** Where the map camera looks: its centre and zoom level. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "target=" + target + ", zoom=" + zoom;
    }
}
