// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * Reports one fix to its listener (on the main thread) each time it is started. The position is
 * read from the system properties "appops.lat" / "appops.lng" (default: a fixed city centre);
 * the address, when the option asks for it, from "appops.address" (default: the coordinates).
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private boolean destroyed;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (destroyed) {
            return;
        }
        started = true;
        handler.post(() -> {
            if (!started || listener == null) {
                return;
            }
            listener.onLocationChanged(currentFix());
        });
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        started = false;
        destroyed = true;
        listener = null;
    }

    private AMapLocation currentFix() {
        AMapLocation location = new AMapLocation("lbs");
        double lat = Double.parseDouble(System.getProperty("appops.lat", "22.543099"));
        double lng = Double.parseDouble(System.getProperty("appops.lng", "114.057868"));
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setErrorCode(0);
        if (option.isNeedAddress()) {
            location.setAddress(System.getProperty("appops.address",
                    String.format(Locale.US, "%.6f,%.6f", lat, lng)));
        }
        return location;
    }
}
