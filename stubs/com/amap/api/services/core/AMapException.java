// Stand-in for the AMap search SDK's com.amap.api.services.core.AMapException.
package com.amap.api.services.core;

/** The result codes that the search services hand to their listeners. */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
