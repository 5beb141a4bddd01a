/*
 * An abstract data-binding base that holds the views of the map home layout as public final
 * fields, for the fragment to read directly. The subclass finds the views and hands them to the
 * constructor, which forwards the binding component, root and local field count to ViewDataBinding
 * and then stores each view under the field of the same name. The class has no logic of its own:
 * the parameter list and the field list must stay in step with each other and with the subclass's
 * call.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.youth.banner.Banner;

/**
 * The views of the map home fragment (fragment_map_home) that MapFragment reads.
 */
public abstract class MapHomeBindingBase extends ViewDataBinding {
    public final LinearLayout bottomSheet;
    /**
     * Going by name, the filter containers pair with ivFilter*Arrow and tvFilter* below: capacity,
     * error and state each have a container, an arrow image and a label.
     */
    public final ConstraintLayout llFilter;
    public final ConstraintLayout llFilterCapacity;
    public final ConstraintLayout llFilterError;
    public final ConstraintLayout llFilterState;
    public final ConstraintLayout llBatteryDetail;
    public final ImageView ivArrow;
    public final ImageView ivFilterCapacityArrow;
    public final ImageView ivFilterErrorArrow;
    public final ImageView ivFilterStateArrow;
    public final ImageView ivLocate;
    public final ImageView ivRefresh;
    public final Banner banner;
    /**
     * The AMap TextureMapView; this class stores it but starts and stops nothing on it.
     */
    public final TextureMapView mapView;
    public final RecyclerView rvBattery;
    /**
     * Text fields of the detail area; their content is set elsewhere, and nothing here gives them
     * a value.
     */
    public final TextView tvCabinetName;
    public final TextView tvBatteryPower;
    public final TextView tvBannerIndicator;
    public final TextView tvDistance;
    public final TextView tvExceptionCount;
    public final TextView tvFilterCapacity;
    public final TextView tvFilterError;
    public final TextView tvFilterState;
    public final TextView tvDisableNum;
    public final TextView tvForbidText;
    public final TextView tvNoInspectionDay;
    public final TextView tvInspectionText;
    public final TextView tvManager;
    public final TextView tvMissCount;
    public final TextView tvNav;
    public final TextView tvNormalCount;
    public final TextView tvSn;
    public final TextView tvSnSpaceLine;
    public final TextView tvSnSpaceLine1;
    /**
     * The tvSpace* views are TextViews too, stored like the rest without any handling here.
     */
    public final TextView tvSpaceCapacity;
    public final TextView tvSpaceError;
    public final TextView tvSpaceLine;
    public final TextView tvSpaceState;
    public final TextView tvTodoCount;
    public final TextView tvTodoText;
    public final TextView tvTvBatteryLevel;
    /**
     * A plain View, the last constructor argument.
     */
    public final View viewMask;

    /**
     * All arguments after _localFieldCount are positional, and many share the TextView type, so a
     * reordered call compiles yet fills the wrong fields; the order here must match the subclass
     * exactly.
     */
    public MapHomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout bottomSheet
            , ConstraintLayout llFilter
            , ConstraintLayout llFilterCapacity
            , ConstraintLayout llFilterError
            , ConstraintLayout llFilterState
            , ConstraintLayout llBatteryDetail
            , ImageView ivArrow
            , ImageView ivFilterCapacityArrow
            , ImageView ivFilterErrorArrow
            , ImageView ivFilterStateArrow
            , ImageView ivLocate
            , ImageView ivRefresh
            , Banner banner
            , TextureMapView mapView
            , RecyclerView rvBattery
            , TextView tvCabinetName
            , TextView tvBatteryPower
            , TextView tvBannerIndicator
            , TextView tvDistance
            , TextView tvExceptionCount
            , TextView tvFilterCapacity
            , TextView tvFilterError
            , TextView tvFilterState
            , TextView tvDisableNum
            , TextView tvForbidText
            , TextView tvNoInspectionDay
            , TextView tvInspectionText
            , TextView tvManager
            , TextView tvMissCount
            , TextView tvNav
            , TextView tvNormalCount
            , TextView tvSn
            , TextView tvSnSpaceLine
            , TextView tvSnSpaceLine1
            , TextView tvSpaceCapacity
            , TextView tvSpaceError
            , TextView tvSpaceLine
            , TextView tvSpaceState
            , TextView tvTodoCount
            , TextView tvTodoText
            , TextView tvTvBatteryLevel
            , View viewMask) {
        // The super call must come first in Java, so ViewDataBinding is set up before any view
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field gets its matching argument exactly once; adding a view means adding a
        // field, a parameter and an assignment together.
        this.bottomSheet = bottomSheet;
        this.llFilter = llFilter;
        this.llFilterCapacity = llFilterCapacity;
        this.llFilterError = llFilterError;
        this.llFilterState = llFilterState;
        this.llBatteryDetail = llBatteryDetail;
        this.ivArrow = ivArrow;
        this.ivFilterCapacityArrow = ivFilterCapacityArrow;
        this.ivFilterErrorArrow = ivFilterErrorArrow;
        this.ivFilterStateArrow = ivFilterStateArrow;
        this.ivLocate = ivLocate;
        this.ivRefresh = ivRefresh;
        this.banner = banner;
        this.mapView = mapView;
        this.rvBattery = rvBattery;
        this.tvCabinetName = tvCabinetName;
        this.tvBatteryPower = tvBatteryPower;
        this.tvBannerIndicator = tvBannerIndicator;
        this.tvDistance = tvDistance;
        this.tvExceptionCount = tvExceptionCount;
        this.tvFilterCapacity = tvFilterCapacity;
        this.tvFilterError = tvFilterError;
        this.tvFilterState = tvFilterState;
        this.tvDisableNum = tvDisableNum;
        this.tvForbidText = tvForbidText;
        this.tvNoInspectionDay = tvNoInspectionDay;
        this.tvInspectionText = tvInspectionText;
        this.tvManager = tvManager;
        this.tvMissCount = tvMissCount;
        this.tvNav = tvNav;
        this.tvNormalCount = tvNormalCount;
        this.tvSn = tvSn;
        this.tvSnSpaceLine = tvSnSpaceLine;
        this.tvSnSpaceLine1 = tvSnSpaceLine1;
        this.tvSpaceCapacity = tvSpaceCapacity;
        this.tvSpaceError = tvSpaceError;
        this.tvSpaceLine = tvSpaceLine;
        this.tvSpaceState = tvSpaceState;
        this.tvTodoCount = tvTodoCount;
        this.tvTodoText = tvTodoText;
        this.tvTvBatteryLevel = tvTvBatteryLevel;
        this.viewMask = viewMask;
    }
}
