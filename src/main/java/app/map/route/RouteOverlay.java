/*
 * Holds the shared state for drawing a route on an AMap map: the map, the two endpoints, the
 * markers and polylines it added, and the icon bitmaps. A subclass sets map before calling
 * addPolyline, which records each polyline it draws. clearOverlays later removes every recorded
 * marker and polyline from the map and then frees the bitmaps.
 */
package app.map.route;

import android.content.Context;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.immotor.appops.R;

import app.config.util.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay {
    public Context context;
    public AMap map;
    public LatLng startPoint;
    public LatLng endPoint;
    /**
     * clearOverlays walks both lists and removes each entry from the map; it does not empty the
     * lists.
     */
    public List<Marker> markers = new ArrayList<Marker>();
    public List<Polyline> polylines = new ArrayList<Polyline>();
    public Marker startMarker;
    public Marker endMarker;
    public Bitmap startIcon;
    public Bitmap endIcon;
    public Bitmap turnIcon;
    public Bitmap walkIcon;
    public Bitmap personIcon;

    public RouteOverlay(Context context) {
        super();
        this.context = context;

    }

    /**
     * map must be set before this call, because the constructor leaves it null. Null options are
     * ignored, and only a non-null returned polyline is kept for later removal.
     */
    public void addPolyline(PolylineOptions options) {
        if (options == null) {
            return;
        }
        Polyline polyline = map.addPolyline(options);
        if (polyline != null) {
            polylines.add(polyline);
        }
    }

    /**
     * Recycles each non-null icon bitmap and then nulls its field, so a second call does nothing
     * and later code sees null rather than a recycled bitmap.
     */
    public final void recycleBitmaps() {
        if (startIcon != null) {
            startIcon.recycle();
            startIcon = null;
        }
        if (endIcon != null) {
            endIcon.recycle();
            endIcon = null;
        }
        if (turnIcon != null) {
            turnIcon.recycle();
            turnIcon = null;
        }
        if (walkIcon != null) {
            walkIcon.recycle();
            walkIcon = null;
        }
        if (personIcon != null) {
            personIcon.recycle();
            personIcon = null;
        }

    }

    /**
     * A 4 dp stroke converted to pixels for the current screen density.
     */
    public float getLineWidth() {
        return DimenUtils.dpToPx(context, 4F);
    }

    public BitmapDescriptor getWalkIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_man);
    }

    /**
     * Markers and polylines are removed before the bitmaps are recycled; the start and end markers
     * are each skipped when null.
     */
    public void clearOverlays() {
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        if (markers.size() > 0) {
            for (Marker marker : markers) {
                marker.remove();
            }
        }
        for (Polyline line : polylines) {
            line.remove();
        }
        recycleBitmaps();
    }
}
