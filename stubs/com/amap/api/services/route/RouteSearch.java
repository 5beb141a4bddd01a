// Stand-in for the AMap search SDK's com.amap.api.services.route.RouteSearch.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;

/**
 * Route planning with no server: a walking route is the straight line from start to target, and
 * its distance the great-circle distance. Results arrive on the main thread with code 1000; a
 * query missing an end gets a null result and code 1901 (invalid parameter).
 */
public class RouteSearch {
    private static final int CODE_INVALID_PARAMETER = 1901;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        LatLonPoint from = query.fromAndTo.from;
        LatLonPoint to = query.fromAndTo.to;
        final WalkRouteResult result;
        final int code;
        if (from == null || to == null) {
            result = null;
            code = CODE_INVALID_PARAMETER;
        } else {
            float distance = AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                    new LatLng(to.getLatitude(), to.getLongitude()));
            WalkStep step = new WalkStep(Arrays.asList(from, to));
            WalkPath path = new WalkPath(distance, Collections.singletonList(step));
            result = new WalkRouteResult(from, to, Collections.singletonList(path));
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onWalkRouteSearched(result, code);
            }
        });
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    /** The two ends of a route. */
    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    /** A walking route request. */
    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }
    }
}
