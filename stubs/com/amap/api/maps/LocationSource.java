// Stand-in for the AMap 3D map SDK's com.amap.api.maps.LocationSource.
package com.amap.api.maps;

import android.location.Location;

/** Supplies the map's own-position fixes; the map activates it when my-location is enabled. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
