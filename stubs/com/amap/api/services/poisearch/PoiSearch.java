// Stand-in for the AMap search SDK's com.amap.api.services.poisearch.PoiSearch.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A POI search with no server: it answers from the request. Within a search bound it spreads
 * up to the page size of points named after the keyword around the centre (inside the radius,
 * nearest first); with no bound it finds nothing. Results arrive on the main thread with code
 * 1000 (success).
 */
public class PoiSearch {
    private static final int MAX_RESULTS = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(query, search());
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        ArrayList<PoiItem> items = new ArrayList<>();
        if (bound == null || bound.center == null) {
            return items;
        }
        int count = Math.min(query.pageSize, MAX_RESULTS);
        String keyword = query.queryString == null ? "" : query.queryString.trim();
        double lat0 = bound.center.getLatitude();
        double lng0 = bound.center.getLongitude();
        for (int i = 0; i < count; i++) {
            // Points on a golden-angle spiral: distance grows with i, up to 90% of the radius.
            double metres = bound.radius * 0.9 * (i + 1) / count;
            double bearing = Math.toRadians(i * 137.508);
            double dLat = metres * Math.cos(bearing) / 111320.0;
            double dLng = metres * Math.sin(bearing) / (111320.0 * Math.cos(Math.toRadians(lat0)));
            LatLonPoint point = new LatLonPoint(lat0 + dLat, lng0 + dLng);
            String coordinates = String.format(Locale.US, "%.6f,%.6f", point.getLatitude(), point.getLongitude());
            String title = keyword.isEmpty() ? coordinates : keyword + " " + (i + 1);
            PoiItem item = new PoiItem("poi" + i, point, title, coordinates);
            // The area names of the nearest known city, as the real search fills them in.
            String[] area = nearestArea(lat0, lng0);
            item.setProvinceName(area[0]);
            item.setCityName(query.city == null || query.city.isEmpty() ? area[1] : query.city);
            item.setAdName(area[2]);
            item.setDistance(Math.round(AMapUtils.calculateLineDistance(
                    new LatLng(lat0, lng0), new LatLng(point.getLatitude(), point.getLongitude()))));
            items.add(item);
        }
        return items;
    }

    /** A few areas the stand-in knows: province, city, district, latitude, longitude of the centre. */
    private static final String[][] AREAS = {
            {"Guangdong", "Shenzhen", "Futian", "22.543099", "114.057868"},
            {"Guangdong", "Guangzhou", "Tianhe", "23.125178", "113.361200"},
    };

    private static String[] nearestArea(double lat, double lng) {
        String[] best = AREAS[0];
        double bestDistance = Double.MAX_VALUE;
        for (String[] area : AREAS) {
            double d = Math.pow(lat - Double.parseDouble(area[3]), 2) + Math.pow(lng - Double.parseDouble(area[4]), 2);
            if (d < bestDistance) {
                bestDistance = d;
                best = area;
            }
        }
        return best;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);

        void onPoiItemSearched(PoiItem item, int errorCode);
    }

    /** What to search for: keyword, category and city, and how many results per page. */
    public static class Query {
        final String queryString;
        final String category;
        final String city;
        int pageSize = 20;

        public Query(String query, String category, String city) {
            this.queryString = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }
    }

    /** A circle to search in: centre and radius in metres. */
    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radius;
        }
    }
}
