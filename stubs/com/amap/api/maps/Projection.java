// Stand-in for the AMap 3D map SDK's com.amap.api.maps.Projection.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/** Converts between points and screen pixels (Web Mercator, camera target at the view centre). */
public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    private double worldSize() {
        return 256.0 * density * Math.pow(2.0, camera.zoom);
    }

    private static double mercatorX(double lng) {
        return (lng + 180.0) / 360.0;
    }

    private static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    /**
     * Ignores map rotation and tilt, which the real projection takes into account; this camera
     * holds only a target and zoom.
     */
    public Point toScreenLocation(LatLng latLng) {
        double size = worldSize();
        double dx = (mercatorX(latLng.longitude) - mercatorX(camera.target.longitude)) * size;
        double dy = (mercatorY(latLng.latitude) - mercatorY(camera.target.latitude)) * size;
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize();
        double x = mercatorX(camera.target.longitude) + (point.x - width / 2.0) / size;
        double y = mercatorY(camera.target.latitude) + (point.y - height / 2.0) / size;
        double lng = x * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, lng);
    }
}
