// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.animation.Animation.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

/** A marker animation with a duration and an interpolator. */
public abstract class Animation {
    Interpolator interpolator;
    long duration = 500;

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    /** The interpolated fraction at time fraction t (0..1). */
    public float fraction(float t) {
        return interpolator == null ? t : interpolator.getInterpolation(t);
    }
}
