/*
 * An abstract data-binding base that holds one final reference per view of the layout and leaves
 * the binding logic to its subclass. The constructor passes the binding component, the root view
 * and the local field count up to ViewDataBinding, then stores each view argument in the field
 * with the same name. Nothing here looks views up or checks them: the subclass finds them and
 * supplies them positionally, so the argument order is the contract between the two classes.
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
 * The views of the BD map fragment (fragment_bd_map), named after their ids, in the order
 * MapFragmentBinding passes them.
 */
public abstract class MapFragmentBindingBase extends ViewDataBinding {
    /**
     * Public final view references, read directly by callers; whatever the subclass passes, null
     * included, is stored as is.
     */
    public final TextView bdMapFilter;
    public final LinearLayout bottomSheet;
    public final ConstraintLayout clMapTitle;
    public final ImageView imgArrow;
    public final ImageView ivLocate;
    public final ImageView ivRefresh;
    public final Banner mBanner;
    /**
     * The AMap TextureMapView; the binding only holds the reference and drives none of the map's
     * lifecycle.
     */
    public final TextureMapView map;
    public final RecyclerView rvBattery;
    public final TextView tvAddress;
    public final TextView tvBatteryPower;
    public final TextView tvCount;
    public final TextView tvDistance;
    public final TextView tvForbidCount;
    public final TextView tvForbidText;
    public final TextView tvInspectionCount;
    public final TextView tvInspectionText;
    public final TextView tvNav;
    public final TextView tvPowerThreshold;
    public final TextView tvPowerThresholdCount;
    public final TextView tvSn;
    public final TextView tvSnSpaceLine;
    public final TextView tvSnSpaceLine1;
    public final TextView tvSnSpaceLine2;
    public final TextView tvSpaceLine;
    public final TextView tvTargetAddress;
    public final TextView tvTodoCount;
    public final TextView tvTodoText;
    public final TextView tvTvBatteryLevel;
    public final View vAlplaBg;

    /**
     * Most parameters are TextViews, so a subclass that swaps two of them still compiles but binds
     * the wrong views; keep the order in step with the subclass call.
     */
    public MapFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView bdMapFilter
            , LinearLayout bottomSheet
            , ConstraintLayout clMapTitle
            , ImageView imgArrow
            , ImageView ivLocate
            , ImageView ivRefresh
            , Banner mBanner
            , TextureMapView map
            , RecyclerView rvBattery
            , TextView tvAddress
            , TextView tvBatteryPower
            , TextView tvCount
            , TextView tvDistance
            , TextView tvForbidCount
            , TextView tvForbidText
            , TextView tvInspectionCount
            , TextView tvInspectionText
            , TextView tvNav
            , TextView tvPowerThreshold
            , TextView tvPowerThresholdCount
            , TextView tvSn
            , TextView tvSnSpaceLine
            , TextView tvSnSpaceLine1
            , TextView tvSnSpaceLine2
            , TextView tvSpaceLine
            , TextView tvTargetAddress
            , TextView tvTodoCount
            , TextView tvTodoText
            , TextView tvTvBatteryLevel
            , View vAlplaBg
            ) {
        // Java requires the super call first, so ViewDataBinding gets its component, root and
        // observable field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once here, so no binding can point at a different
        // view later; a changed layout needs a new binding instance.
        this.bdMapFilter = bdMapFilter;
        this.bottomSheet = bottomSheet;
        this.clMapTitle = clMapTitle;
        this.imgArrow = imgArrow;
        this.ivLocate = ivLocate;
        this.ivRefresh = ivRefresh;
        this.mBanner = mBanner;
        this.map = map;
        this.rvBattery = rvBattery;
        this.tvAddress = tvAddress;
        this.tvBatteryPower = tvBatteryPower;
        this.tvCount = tvCount;
        this.tvDistance = tvDistance;
        this.tvForbidCount = tvForbidCount;
        this.tvForbidText = tvForbidText;
        this.tvInspectionCount = tvInspectionCount;
        this.tvInspectionText = tvInspectionText;
        this.tvNav = tvNav;
        this.tvPowerThreshold = tvPowerThreshold;
        this.tvPowerThresholdCount = tvPowerThresholdCount;
        this.tvSn = tvSn;
        this.tvSnSpaceLine = tvSnSpaceLine;
        this.tvSnSpaceLine1 = tvSnSpaceLine1;
        this.tvSnSpaceLine2 = tvSnSpaceLine2;
        this.tvSpaceLine = tvSpaceLine;
        this.tvTargetAddress = tvTargetAddress;
        this.tvTodoCount = tvTodoCount;
        this.tvTodoText = tvTodoText;
        this.tvTvBatteryLevel = tvTvBatteryLevel;
        this.vAlplaBg = vAlplaBg;
    }
}
