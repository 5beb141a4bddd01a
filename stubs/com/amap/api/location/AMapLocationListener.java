// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationListener.
package com.amap.api.location;

/** Receives location fixes. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
