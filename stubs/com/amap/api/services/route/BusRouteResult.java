// Stand-in for the AMap search SDK's com.amap.api.services.route.BusRouteResult (this search mode is never answered).
package com.amap.api.services.route;

/** A result kind the listener interface names; nothing produces it here. */
public final class BusRouteResult {
    private BusRouteResult() {
    }
}
