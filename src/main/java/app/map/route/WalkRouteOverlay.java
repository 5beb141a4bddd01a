/*
 * Draws a walking route as a single textured polyline. The constructor stores the path and
 * converts both endpoints. draw rebuilds the options from scratch and adds the start point, then
 * every step's points in step order, then the end point. It then passes the options to the base
 * class, which adds the line to the map and tracks it.
 */
package app.map.route;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.immotor.appops.R;

import java.util.List;

public class WalkRouteOverlay extends RouteOverlay {
    public BitmapDescriptor customTexture = null;
    public WalkPath walkPath;
    public PolylineOptions polylineOptions;

    public WalkRouteOverlay(Context context, AMap amap, WalkPath path,
            LatLonPoint start, LatLonPoint end) {
        super(context);
        this.map = amap;
        this.walkPath = path;
        this.startPoint = PointConverter.toLatLng(start);
        this.endPoint = PointConverter.toLatLng(end);
    }

    /**
     * Any exception thrown while reading the steps or adding the line is printed and then
     * swallowed, so a bad path leaves nothing drawn instead of crashing.
     */
    public void draw() {
        initPolylineOptions();
        try {
            List<WalkStep> walkStep = walkPath.getSteps();
            polylineOptions.add(startPoint);
            for (int i = 0; i < walkStep.size(); i++) {
                WalkStep step = walkStep.get(i);
                addStepPolyline(step);
            }
            polylineOptions.add(endPoint);
            addPolylineToMap();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void addStepPolyline(WalkStep step) {
        polylineOptions.addAll(PointConverter.toLatLngList(step.getPolyline()));
    }

    /**
     * Creates fresh options each time, so repeated draw calls never append to an earlier line. The
     * texture is fixed to the walk drawable and the width is the base class's 4 dp value.
     */
    public final void initPolylineOptions() {
        if (customTexture == null) {
            customTexture = getWalkIcon();
        }
        polylineOptions = null;
        polylineOptions = new PolylineOptions();
        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.img_map_walk));

        polylineOptions.width(getLineWidth());

    }

    public final void addPolylineToMap() {
        addPolyline(polylineOptions);
    }
}
