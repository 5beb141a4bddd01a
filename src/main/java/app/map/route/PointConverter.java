/*
 * Converts route points from the search service's LatLonPoint type into the map's LatLng type, one
 * at a time or as a list, so that route overlays can draw search results as polylines.
 */
package app.map.route;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class PointConverter {

    /**
     * 批量将高德SDK的LatLonPoint转换为AMap的LatLng
     * @param points 高德SDK的坐标点列表
     * @return AMap的LatLng列表
     */
    public static ArrayList<LatLng> toLatLngList(List<LatLonPoint> points) {
        // Builds a new list in input order, one LatLng per point; an empty input gives an empty
        // list.
        ArrayList<LatLng> latLngPoints = new ArrayList<>();
        for (LatLonPoint point : points) {
            latLngPoints.add(toLatLng(point));
        }
        return latLngPoints;
    }

    /**
     * 将高德SDK的LatLonPoint转换为AMap的LatLng
     * @param point 高德SDK的坐标点
     * @return AMap的LatLng坐标点
     */
    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
