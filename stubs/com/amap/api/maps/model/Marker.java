// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.Marker.
package com.amap.api.maps.model;

import android.animation.ValueAnimator;
import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

/** A marker on an AMap: a position (or a fixed screen pixel), an icon and an attached object. */
public final class Marker {
    private final AMap map;
    private LatLng position;
    private final BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private Point pixel;
    private boolean visible = true;
    private boolean removed;
    private Object object;
    private Animation animation;
    private LatLng shownPosition;

    /** Made by AMap.addMarker. */
    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
    }

    /** The position; for a marker pinned to a screen pixel, the point under that pixel now. */
    public LatLng getPosition() {
        if (pixel != null) {
            return map.getProjection().fromScreenLocation(pixel);
        }
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.pixel = null;
        map.invalidate();
    }

    /** Pins the marker to a screen pixel: it stays there while the camera moves. */
    public void setPositionByPixels(int x, int y) {
        this.pixel = new Point(x, y);
        map.invalidate();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        map.invalidate();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void remove() {
        removed = true;
        map.removeMarker(this);
    }

    public void destroy() {
        remove();
        object = null;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Plays the animation set last: a TranslateAnimation moves the drawn marker from its position
     * towards the target by the interpolated fraction; at the end a marker with a geographic
     * position stays where the fraction at 1 leaves it.
     */
    public boolean startAnimation() {
        if (!(animation instanceof TranslateAnimation)) {
            return false;
        }
        final TranslateAnimation translate = (TranslateAnimation) animation;
        final LatLng from = getPosition();
        final LatLng to = translate.getTarget();
        if (from == null || to == null) {
            return false;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(translate.getDuration());
        animator.addUpdateListener(a -> {
            float f = translate.fraction(a.getAnimatedFraction());
            shownPosition = new LatLng(from.latitude + (to.latitude - from.latitude) * f,
                    from.longitude + (to.longitude - from.longitude) * f);
            if (a.getAnimatedFraction() >= 1f) {
                if (pixel == null) {
                    position = shownPosition;
                }
                shownPosition = null;
            }
            map.invalidate();
        });
        animator.start();
        return true;
    }

    /** Where the marker is drawn now (its animated position while an animation runs). */
    public LatLng getDrawnPosition() {
        return shownPosition != null ? shownPosition : getPosition();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }
}
