// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.PolylineOptions.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/** The points and look of a new polyline. */
public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10f;
    int color = 0xFF000000;
    boolean visible = true;
    BitmapDescriptor customTexture;

    public PolylineOptions add(LatLng... latLngs) {
        for (LatLng latLng : latLngs) {
            points.add(latLng);
        }
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng latLng : latLngs) {
            points.add(latLng);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * The texture is only stored; this stub draws lines in plain colour, where the SDK draws the
     * texture along the line.
     */
    public PolylineOptions setCustomTexture(BitmapDescriptor texture) {
        this.customTexture = texture;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
