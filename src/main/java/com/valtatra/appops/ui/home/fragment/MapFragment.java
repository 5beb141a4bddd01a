/*
 * Shows battery cabinets around the user on an AMap map and narrows them with the fault, capacity
 * or state filter held in filterBean. Location fixes and camera moves update latitude, longitude
 * and currentLocation. When the point first appears or moves more than 1000 m, fetchCabinets asks
 * CabinetViewModel for cabinets within a 10000 radius, and showCabinets redraws the map from the
 * observed list. Tapping a cabinet marker swaps it for a highlighted copy, loads its detail and
 * statistics, and starts a walking route search whose result fills the distance text. The bottom
 * sheet's peek height serves as the shared "detail open" flag: while it is above zero
 * fetchCabinets does nothing, so hideDetailSheet, map clicks and the EventBus filter handlers set
 * it to 0 before they refetch.
 */
package com.valtatra.appops.ui.home.fragment;

import android.Manifest;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.base.common.base.mvvm.BaseNormalVFragment;
import com.base.common.image.preview.ImagePreviewDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.config.AppPreferences;
import app.config.permission.PermissionCallback;
import app.config.permission.PermissionHelper;
import app.config.util.DimenUtils;
import app.util.ToastUtils;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.BatteryCabinet;
import com.valtatra.appops.beans.CabinetDetail;
import com.valtatra.appops.beans.DevicesStatistics;
import com.valtatra.appops.beans.FilterContactBean;
import com.valtatra.appops.beans.MapFilterBan;
import com.valtatra.appops.beans.MonitorStatistics;
import com.valtatra.appops.beans.RxEvent;
import com.valtatra.appops.beans.VoltageType;
import com.valtatra.appops.dialog.FilterMapCapacityDialog;
import com.valtatra.appops.dialog.FilterMapErrorDialog;
import com.valtatra.appops.dialog.FilterMapStateDialog;
import com.valtatra.appops.dialog.SelectVoltageTypeDialog;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;
import com.valtatra.appops.views.work.WorkOrderActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.immotor.appops.R;
import app.databinding2.MapHomeBindingBase;
import app.map.route.WalkRouteOverlay;
import app.cabinet.viewmodel.CabinetViewModel;
import app.map.util.DistanceFormatter;
import app.map.util.MapNavigationDialog;
import app.map.util.MapStyles;
import app.permission.PermissionGuard;
import com.orhanobut.logger.Logger;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * Location arrives along two paths with the same handling. One is the map's built-in my-location
 * callback, onMyLocationChange. The other is this class's own AMapLocationClient, which feeds
 * onLocationChanged because the map uses this fragment as its LocationSource.
 */
public class MapFragment extends BaseNormalVFragment<CabinetViewModel, MapHomeBindingBase> implements AMap.OnMyLocationChangeListener, PoiSearch.OnPoiSearchListener, AMap.OnMarkerClickListener, RouteSearch.OnRouteSearchListener, AMap.OnMapClickListener, AMap.InfoWindowAdapter, LocationSource, AMapLocationListener {
    public SelectVoltageTypeDialog voltageDialog;
    /**
     * Voltage name sent with every cabinet detail request, both on marker click and on dialog
     * selection. It is also the initial text of tvTvBatteryLevel.
     */
    public String voltageType = "60V";
    /**
     * Rebuilt with four entries on each cabinet marker click and handed to
     * SelectVoltageTypeDialog; it stays null until the first click.
     */
    public List<VoltageType> voltageTypes;
    public AMap aMap;
    /**
     * selectedCabinetMarker is the highlighted copy added on click, and lastClickedMarker is the
     * original list marker hidden beneath it; hideDetailSheet and the next click show the original
     * again.
     */
    public Marker selectedCabinetMarker;
    public Marker lastClickedMarker;
    public MarkerOptions selectedMarkerOptions;
    public RouteSearch routeSearch;
    public WalkRouteResult walkRouteResult;
    /**
     * Position of the tapped marker, used as the walking route's start point and as the navigation
     * dialog's target.
     */
    public LatLonPoint targetLocation;
    /**
     * Set from the tapped cabinet; sn lets showCabinetDetail drop replies for a cabinet that is no
     * longer selected.
     */
    public String pid, sn;
    /**
     * Sent as the "isSelf" request parameter: 1 after a contact event whose contact is "isSelf",
     * otherwise 0.
     */
    public int isSelfFilter = 0;
    /**
     * phones is a comma-joined phone list from the contact event, and faults is a comma-joined
     * list of fault codes from the filter event; either is left out of the request when empty.
     */
    public String phones, faults;

    public WalkRouteOverlay walkRouteOverlay;
    public MyLocationStyle myLocationStyle;
    public BottomSheetBehavior bottomSheetBehavior;

    /**
     * Pin fixed at the screen centre; it is hidden while the detail sheet is open and shown again
     * when the sheet closes.
     */
    public Marker locationMarker = null;

    /**
     * Last accepted fix, seeded from AppPreferences in initViews; a value of 0 makes the refresh
     * and locate buttons show a toast instead of acting.
     */
    public double latitude, longitude;

    /**
     * Last camera target or location fix. Each new point is measured against it for the 1000 m
     * refetch rule, and it is the end point of the walking route.
     */
    public LatLonPoint currentLocation;
    /**
     * Unfiltered list last passed to showCabinets; filterType re-posts it to redraw with new
     * filters without a request.
     */
    public List<BatteryCabinet> cabinets;
    public Animation refreshAnimation;
    public String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Denial and "never ask again" both open the settings dialog; a grant needs no extra step
     * because the location client is driven by the map.
     */
    public PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onGranted() {
        }

        @Override
        public void onDenied() {
            super.onDenied();
            PermissionHelper.showSettingsDialog(getActivity(), "");
        }

        @Override
        public void onError(Throwable error) {
            super.onError(error);
        }

        @Override
        public void onNeverAskAgain() {
            super.onNeverAskAgain();
            PermissionHelper.showSettingsDialog(getActivity(), "");
        }
    };
    /**
     * The centre pin needs the map projection to turn the camera target into screen pixels, so it
     * is placed only after the map has loaded.
     */
    private void onMapLoaded() {
        addCameraCenterMarker();
    }
    public SingleDataBindingNoPUseAdapter<String> batteryLevelAdapter;

    /**
     * feedbackState is not used; the preview opens at the tapped image's index.
     */
    private void showImagePreview(ArrayList imgList,String feedbackState,int itemPosition) {
        ImagePreviewDialog.newInstance(imgList,
                itemPosition)
                .showNow(getParentFragmentManager(), "");
    }

    public static MapFragment newInstance() {
        Bundle bundle = new Bundle();

        MapFragment fragment = new MapFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public BasePopupWindow filterPopup;

    /**
     * Called once, from initMapView, when aMap is first obtained. It sets a 5 s blue-dot interval
     * and a starting zoom four levels below the maximum; for example, a maximum of 20 gives zoom
     * 16.
     */
    public final void initMyLocation() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(5 * 1000);

        aMap.setMyLocationStyle(myLocationStyle);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.img_gsp_point));
        // Makes the map call activate and deactivate on this fragment and take fixes through
        // locationChangedListener.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel() - 4f));
        aMap.setOnMapLoadedListener(this::onMapLoaded);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        setCameraChangeListener();

        //构造 RouteSearch 对象
        routeSearch = new RouteSearch(activity);
        //设置监听
        routeSearch.setRouteSearchListener(this);

    }

    //处理地图拖动事件
    public void setCameraChangeListener() {
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The distance is measured against the previous currentLocation before that field
                // is overwritten; it stays 0 when there is no earlier point.
                float distance = 0;
                if (currentLocation != null && currentLocation.getLatitude() != 0) {
                    distance = AMapUtils.calculateLineDistance(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), cameraPosition.target);
                }
                currentLocation = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);

                onCameraIdle("", cameraPosition.target.latitude, cameraPosition.target.longitude);

                // Any finished camera move closes the detail sheet and resets the peek height to
                // 0, and this must run first or the guard in fetchCabinets below would skip the
                // request.
                hideDetailSheet();

                // A pan of 800 m keeps the current markers, while a pan of 1500 m, or the first
                // move with no earlier point, refetches around the new centre.
                if (distance == 0 || distance > 1000) {
                    fetchCabinets(cameraPosition.target.latitude, cameraPosition.target.longitude);
                }

            }
        });
    }

    /**
     * Empty hook called after every finished camera move with an empty type string.
     */
    public void onCameraIdle(String type, Double latitude, Double longitude) {

    }

    /**
     * tvTodoCount must hold a plain integer, because onViewClick parses it with Integer.parseInt.
     */
    private void showDeviceStatistics(DevicesStatistics statistics) {
        Logger.d("统计信息:");
        binding.tvTodoCount.setText(statistics.getDealNum());
        binding.tvDisableNum.setText(statistics.getDisableNum());
        binding.tvNoInspectionDay.setText(statistics.getNoInspectionDay());
    }

    private void showMonitorStatistics(MonitorStatistics statistics) {

        // The normal-count string takes no argument; the exception and miss strings are formatted
        // with getFull and getLose.
        binding.tvNormalCount.setText(getString(R.string.str_devices_normal_count));
        binding.tvExceptionCount.setText(getString(R.string.str_devices_exception_count, statistics.getFull()));
        binding.tvMissCount.setText(getString(R.string.str_devices_miss_count, statistics.getLose()));
    }

    /**
     * aMap.clear removes every marker and overlay, including the centre pin, any highlighted
     * marker and the walk route, so the pin is added back at once. The cabinet-type filter runs
     * first, then the failure filter for type 1 or the service filter for type 2. Type 3 has no
     * second filter here; its state check happens inside applyStateStyle during addCabinetMarker.
     */
    private void showCabinets(List<BatteryCabinet> list) {
        Logger.d("柜子列表:");

        aMap.clear();
        addCameraCenterMarker();


        cabinets = list;
        List<BatteryCabinet> filterCabinet = filterCabinetsByType(list);
        if (filterBean.getType() == 1) {
            filterCabinet = filterCabinet.stream().filter(cabinet -> {
                return matchesFailureFilter(cabinet);
            }).collect(Collectors.toList());
        } else if (filterBean.getType() == 2) {
            filterCabinet = filterCabinet.stream().filter(cabinet -> {
                return matchesServiceFilter(cabinet);
            }).collect(Collectors.toList());

        }
        for (int i = 0; i < filterCabinet.size(); i++) {
            addCabinetMarker(filterCabinet.get(i));
        }

    }

    /**
     * Service-count filter. Index 0 means "all" and passes every cabinet. Indices 1..6 select
     * user-count buckets: (0,6), [6,11), [11,16), [16,21), [21,26) and [26, ∞). For example, a
     * usersAmount of "12" passes only when index 3 is set. An amount of 0 falls in no bucket, so
     * it is shown only under "all". The list must hold at least 7 entries. An empty amount counts
     * as 0, and parseDouble throws on a non-numeric amount.
     */
    private boolean matchesServiceFilter(BatteryCabinet cabinet) {
        boolean isMissCapacity = false;
        List<Integer> serviceNumbers = filterBean.getServiceNumbers();
        if (serviceNumbers.get(0) == 1) {
            return true;
        } else {
            double usersAmount = TextUtils.isEmpty(cabinet.getUsersAmount()) ? 0 : Double.parseDouble(cabinet.getUsersAmount());
            if (serviceNumbers.get(1) == 1 && usersAmount > 0 && usersAmount < 6) {
                isMissCapacity = true;
            }
            if (serviceNumbers.get(2) == 1 && usersAmount >= 6 && usersAmount < 11) {
                isMissCapacity = true;
            }
            if (serviceNumbers.get(3) == 1 && usersAmount >= 11 && usersAmount < 16) {
                isMissCapacity = true;
            }
            if (serviceNumbers.get(4) == 1 && usersAmount >= 16 && usersAmount < 21) {
                isMissCapacity = true;
            }
            if (serviceNumbers.get(5) == 1 && usersAmount >= 21 && usersAmount < 26) {
                isMissCapacity = true;
            }
            if (serviceNumbers.get(6) == 1 && usersAmount >= 26) {
                isMissCapacity = true;
            }
            return isMissCapacity;
        }
    }

    /**
     * Only index 0 of failuresTypes is read; when it is 1 every cabinet passes. Otherwise
     * faultTimes must lie within the inclusive range: with a minimum of 2 and a maximum of 5, a
     * cabinet with 3 faults passes and one with 6 fails.
     */
    private boolean matchesFailureFilter(BatteryCabinet cabinet) {
        List<Integer> failuresTypes = filterBean.getFailuresTypes();
        if (failuresTypes.get(0) == 1) {
            return true;
        } else {
            return cabinet.getFaultTimes() >= filterBean.getFailuresTimeMin() && cabinet.getFaultTimes() <= filterBean.getFailuresTimeMax();
        }
    }

    private void showCabinetDetail(CabinetDetail detail) {
        Logger.d("柜子详情:");
        // A reply for a cabinet other than the one now selected is not shown.
        if (!TextUtils.isEmpty(detail.getSn()) && !detail.getSn().equals(sn)) {
            return;
        }
        // A peek height under 20 means the sheet is closed. It then opens at 318 dp and hides the
        // centre pin; if it is already open, only its content is refreshed.
        if (bottomSheetBehavior.getPeekHeight() < 20) {
            bottomSheetBehavior.setPeekHeight(DimenUtils.dp2px(318.0F));
            binding.bottomSheet.setVisibility(View.VISIBLE);
            if (locationMarker != null) {
                locationMarker.setVisible(false);
            }
        }
        binding.tvSn.setText("SN:" + detail.getSn());
        // The four counts go in the order >90%, 81%~90%, 50%~80% and <50%, matching the labels
        // newBatteryLevelAdapter assigns to grid positions 0 to 3.
        List<String> batteryList = new ArrayList<>();
        batteryList.add(String.valueOf(detail.getThanNinety()));
        batteryList.add(String.valueOf(detail.getThanEighty()));
        batteryList.add(String.valueOf(detail.getThanFifty()));
        batteryList.add(String.valueOf(detail.getLessFifty()));

        batteryLevelAdapter.replaceData(batteryList);


    }

    /**
     * Registered from initView after initDefaultFilter, so filterBean is already set when
     * showCabinets first runs.
     */
    public final void observeViewModel() {
        getViewModel().batteryCabinets.observe(this, this::showCabinets);
        getViewModel().cabinetDetail.observe(this, this::showCabinetDetail);
        getViewModel().devicesStatistics.observe(this, this::showDeviceStatistics);
        getViewModel().monitorStatistics.observe(this, this::showMonitorStatistics);
    }

    /**
     * A fresh marker layout is inflated for each cabinet and used as the icon through
     * BitmapDescriptorFactory.fromView.
     */
    public final void addCabinetMarker(BatteryCabinet cabinet) {
        View view = View.inflate(getContext(), R.layout.map_cabinet_marker_view, null);

        ImageView markerIcon = view.findViewById(R.id.img_cabinet_icon);
        TextView tvSubtitle = view.findViewById(R.id.tv_cabinet_marker_num);
        LatLng latLng = null;

        // SN prefix filter for the active type. An empty list skips the loop and keeps every
        // cabinet. Otherwise the cabinet is kept at the first prefix its SN starts with and
        // dropped once the last prefix fails: with prefixes ["AB","CD"], "CD01" is kept at i=1 and
        // "EF01" returns at i=1.
        List<String> filterList = new ArrayList<>();
        if (filterBean.getType() == 1) {
            filterList = filterBean.getProductErrorString();
        } else if (filterBean.getType() == 2) {
            filterList = filterBean.getProductCapacityString();
        } else if (filterBean.getType() == 3) {
            filterList = filterBean.getProductStateString();
        }
        for (int i = 0; i < filterList.size(); i++) {

            if (cabinet.getSn().startsWith(filterList.get(i))) {
                break;
            }
            if (i == filterList.size() - 1) {
                return;
            }
        }


        // Type 1 draws only cabinets with at least one fault, type 2 draws every cabinet, and type
        // 3 draws only when applyStateStyle returns a position. Any other type leaves latLng null,
        // so no marker is added.
        if (filterBean.getType() == 1 && cabinet.getFaultTimes() > 0) {
            latLng = applyFaultStyle(cabinet, markerIcon, tvSubtitle);

        } else if (filterBean.getType() == 2) {
            latLng = applyCapacityStyle(cabinet, markerIcon, tvSubtitle);
        } else if (filterBean.getType() == 3) {
            // The count text and visibility are set before applyStateStyle, which then overrides
            // visibility: grey hides the count, while green and yellow show it even when it is 0.
            tvSubtitle.setText(String.valueOf(cabinet.getNum()));
            tvSubtitle.setVisibility(cabinet.getNum() > 0 ? View.VISIBLE : View.GONE);
            latLng = applyStateStyle(cabinet, markerIcon, tvSubtitle);
        }
        if (latLng != null) {
            // Anchor (0.5, 1) puts the bottom centre of the icon on the cabinet's position.
            // setObject ties the marker to its cabinet so onMarkerClick can read it back.
            listMarkerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(latLng);
            listMarkerOptions.position(latLng);
            listMarkerOptions.anchor(0.5f, 1f);
            Marker marker = aMap.addMarker(listMarkerOptions);
            marker.setObject(cabinet);
        }

    }

    /**
     * Double.parseDouble throws if the cabinet's latitude or longitude string is empty or not
     * numeric; the same holds in the other style methods.
     */
    public final LatLng applyFaultStyle(BatteryCabinet cabinet, ImageView markerIcon, TextView tvSubtitle) {
        LatLng latLng;
        latLng = new LatLng(Double.parseDouble(cabinet.getLatitude()), Double.parseDouble(cabinet.getLongitude()));

        tvSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.color_f35858));
        markerIcon.setImageResource(R.drawable.img_cabinet_filter_by_error_icon);
        tvSubtitle.setVisibility(View.VISIBLE);
        tvSubtitle.setText(String.valueOf(cabinet.getFaultTimes()));

        return latLng;
    }

    /**
     * The user count is cut to an integer, so "12.7" shows 12. An empty amount leaves the count
     * view as the layout defines it.
     */
    public final LatLng applyCapacityStyle(BatteryCabinet cabinet, ImageView markerIcon, TextView tvSubtitle) {
        LatLng latLng;
        latLng = new LatLng(Double.parseDouble(cabinet.getLatitude()), Double.parseDouble(cabinet.getLongitude()));
        tvSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.bg_3790fc));

        markerIcon.setImageResource(R.drawable.img_cabinet_filter_by_capacity_icon);
        if (!TextUtils.isEmpty(cabinet.getUsersAmount())) {
            double usersAmount = Double.parseDouble(cabinet.getUsersAmount());
            tvSubtitle.setVisibility(usersAmount > 0 ? View.VISIBLE : View.GONE);
            tvSubtitle.setText(String.valueOf((int) usersAmount));
        }

        return latLng;
    }

    /**
     * Holds only the options of the most recently added list marker.
     */
    public MarkerOptions listMarkerOptions;

    /**
     * Uses the same layout with the "click" icon variants and no count. For type 3, a colour other
     * than green, yellow or grey keeps the layout's default icon.
     */
    public final Marker addSelectedCabinetMarker(BatteryCabinet cabinet) {

        LatLng latLng = new LatLng(Double.parseDouble(cabinet.getLatitude()), Double.parseDouble(cabinet.getLongitude()));
        View view = View.inflate(getContext(), R.layout.map_cabinet_marker_view, null);
        ImageView markerIcon = view.findViewById(R.id.img_cabinet_icon);
        TextView tvSubtitle = view.findViewById(R.id.tv_cabinet_marker_num);
        tvSubtitle.setVisibility(View.GONE);
        if (filterBean.getType() == 1) {
            markerIcon.setImageResource(R.drawable.img_cabinet_filter_by_error_click_icon);
        } else if (filterBean.getType() == 2) {
            markerIcon.setImageResource(R.drawable.img_cabinet_filter_by_capacity_click_icon);
        } else if (filterBean.getType() == 3) {
            String color = cabinet.getColor();
            if ("green".equals(color)) {
                markerIcon.setImageResource(R.drawable.img_cabinet_normal_click_icon);
            } else if ("yellow".equals(color)) {
                markerIcon.setImageResource(R.drawable.img_cabinet_error_click_icon);
            } else if ("grey".equals(color)) {
                markerIcon.setImageResource(R.drawable.img_cabinet_miss_click_icon);
            }
        }

        selectedMarkerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(latLng);
        selectedMarkerOptions.position(latLng);
        selectedMarkerOptions.anchor(0.5f, 1f);
        Marker marker = aMap.addMarker(selectedMarkerOptions);
        marker.setObject(cabinet);

        return marker;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Only events with from == 1 are handled. For a JSON array of contacts, the phones are joined
     * with commas, so two contacts give "p1,p2". A parse failure keeps the previous phones value,
     * and "isSelf" leaves phones unchanged, so phones is still sent along with isSelf=1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filterContactBean(RxEvent.FilterContact contactBean) {
        if (contactBean.getFrom() == 1) {
            binding.bottomSheet.setVisibility(View.GONE);
            // The sheet is closed before fetchCabinets runs, so its peek-height guard does not
            // skip the request.
            bottomSheetBehavior.setPeekHeight(0);
            if (locationMarker != null) {
                locationMarker.setVisible(true);
            }
            if ("isSelf".equals(contactBean.getContact())) {
                isSelfFilter = 1;

            } else {
                isSelfFilter = 0;

                try {
                    Gson gson = new Gson();
                    List<FilterContactBean> list = gson.fromJson(contactBean.getContact(), new TypeToken<List<FilterContactBean>>() {
                    }.getType());
                    StringBuilder stringBuilder = new StringBuilder();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            stringBuilder.append(list.get(i).getPhone());
                            if (i != list.size() - 1) {
                                stringBuilder.append(",");
                            }
                        }
                    }
                    phones = stringBuilder.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            fetchCabinets(latitude, longitude);
        }
    }

    /**
     * Replaces filterBean with the event's bean, closes the detail sheet and updates the tab
     * highlights before choosing between a request and a redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filterType(RxEvent.FilterType typeEvent) {
        bottomSheetBehavior.setPeekHeight(0);
        binding.bottomSheet.setVisibility(View.GONE);
        if (locationMarker != null) {
            locationMarker.setVisible(true);
        }
        filterBean = typeEvent.mMapFilterBan;

        updateFilterTabs();


        List<Integer> typesList = filterBean.getErrorTypeString();
        // A new request is made when there is no cached list, when fault-type codes are present or
        // when earlier codes are still set; otherwise the cached list is re-rendered. Codes are
        // joined with commas, for example [3, 5] becomes "3,5", and an entry of -1 stops the join.
        if (cabinets == null || cabinets.size() < 1 || (typesList != null && typesList.size() > 0) || !TextUtils.isEmpty(faults)) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < typesList.size(); i++) {
                if (typesList.get(i) != -1) {
                    builder.append(typesList.get(i));
                    if (i != typesList.size() - 1) {
                        builder.append(",");
                    }
                } else {
                    break;
                }
            }
            faults = builder.toString();
            fetchCabinets(latitude, longitude);
        } else {
            // Setting the LiveData value again makes the observer run showCabinets with the new
            // filterBean, with no network call.
            getViewModel().batteryCabinets.setValue(cabinets);
        }
        postBatteryDetailVisibility(false);

    }

    /**
     * Index 0 adds the whole list. Indices 1 and 2 add station type 1 cabinets with 13 and 7
     * stores, and index 3 adds station type 2. Each selected group is appended in turn to one
     * result list.
     */
    public final List<BatteryCabinet> filterCabinetsByType(List<BatteryCabinet> list) {
        List<Integer> typeFilters = getCabinetTypeFilters();
        List<BatteryCabinet> filtered = new ArrayList<>();

        if (typeFilters.get(0) == 1) {
            filtered.addAll(list);
        }
        if (typeFilters.get(1) == 1) {
            filtered.addAll(list.stream()
                    .filter(cabinet -> cabinet.getStationType() == 1 && cabinet.getStoreNum() == 13)
                    .collect(Collectors.toList()));
        }
        if (typeFilters.get(2) == 1) {
            filtered.addAll(list.stream()
                    .filter(cabinet -> cabinet.getStationType() == 1 && cabinet.getStoreNum() == 7)
                    .collect(Collectors.toList()));
        }
        if (typeFilters.get(3) == 1) {
            filtered.addAll(list.stream()
                    .filter(cabinet -> cabinet.getStationType() == 2)
                    .collect(Collectors.toList()));
        }

        return filtered;
    }

    /**
     * Returns null when the filter type is not 1, 2 or 3.
     */
    public final List<Integer> getCabinetTypeFilters() {
        int filterType = filterBean.getType();
        if (filterType == 1) return filterBean.getCabinetTypesError();
        if (filterType == 2) return filterBean.getCabinetTypesCapacity();
        if (filterType == 3) return filterBean.getCabinetTypesState();
        return null;
    }

    /**
     * Maps the colours green, yellow and grey to indices 0, 1 and 2 of cabinetStates; by default
     * all three are 1. It returns null, and so skips the marker, for an unselected colour or any
     * other colour.
     */
    public final LatLng applyStateStyle(BatteryCabinet cabinet, ImageView markerIcon, TextView tvSubtitle) {
        String color = cabinet.getColor();
        LatLng latLng;
        List<Integer> stateFilters = filterBean.getCabinetStates();
        if ("green".equals(color) && stateFilters.get(0) == 1) {
            latLng = new LatLng(Double.parseDouble(cabinet.getLatitude()), Double.parseDouble(cabinet.getLongitude()));
            tvSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.bg_3790fc));
            tvSubtitle.setVisibility(View.VISIBLE);
            markerIcon.setImageResource(R.drawable.img_cabinet_normal_icon);
        } else if ("yellow".equals(color) && stateFilters.get(1) == 1) {
            latLng = new LatLng(Double.parseDouble(cabinet.getLatitude()), Double.parseDouble(cabinet.getLongitude()));
            tvSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.color_ffa805));
            tvSubtitle.setVisibility(View.VISIBLE);
            markerIcon.setImageResource(R.drawable.img_cabinet_error_icon);
        } else if ("grey".equals(color) && stateFilters.get(2) == 1) {
            latLng = new LatLng(Double.parseDouble(cabinet.getLatitude()), Double.parseDouble(cabinet.getLongitude()));
            tvSubtitle.setVisibility(View.GONE);
            markerIcon.setImageResource(R.drawable.img_cabinet_miss_icon);
        } else {
            return null;
        }
        return latLng;

    }

    /**
     * Type 1, 2 and 3 select the error, capacity and state tab with its arrow; any other type
     * clears all three.
     */
    public final void updateFilterTabs() {
        int t = filterBean.getType();
        // 顶部分类选中态
        binding.tvFilterError.setSelected(t == 1);
        binding.tvFilterCapacity.setSelected(t == 2);
        binding.tvFilterState.setSelected(t == 3);
        // 箭头选中态
        binding.ivFilterErrorArrow.setSelected(t == 1);
        binding.ivFilterCapacityArrow.setSelected(t == 2);
        binding.ivFilterStateArrow.setSelected(t == 3);
    }

    // 清空分类与箭头选中态
    public final void clearFilterTabs() {
        binding.tvFilterError.setSelected(false);
        binding.tvFilterCapacity.setSelected(false);
        binding.tvFilterState.setSelected(false);
        binding.ivFilterErrorArrow.setSelected(false);
        binding.ivFilterCapacityArrow.setSelected(false);
        binding.ivFilterStateArrow.setSelected(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMap(RxEvent.RefreshMap refreshMap) {

        bottomSheetBehavior.setPeekHeight(0);
        binding.bottomSheet.setVisibility(View.GONE);
        if (locationMarker != null) {
            locationMarker.setVisible(true);
        }
        fetchCabinets(latitude, longitude);
    }

    public final void fetchCabinets(double lat, double lng) {
        // 若详情弹窗显示则不刷新
        if (bottomSheetBehavior.getPeekHeight() > 0) {
            return;
        }
        // The radius is always the string "10000", while latitude and longitude are sent as
        // doubles.
        HashMap<String, Object> params = new HashMap<>();
        params.put("latitude", lat);
        params.put("longitude", lng);
        params.put("radius", "10000");
        if (!TextUtils.isEmpty(phones)) {
            params.put("phones", phones);
        }
        if (!TextUtils.isEmpty(faults)) {
            params.put("faults", faults);
        }
        params.put("isSelf", isSelfFilter);
        // The battery detail panel is hidden after every request.
        getViewModel().loadBatteryCabinets(params);
        // 隐藏电池详情
        postBatteryDetailVisibility(false);
    }

    /**
     * Reverses a marker click: it removes the highlighted copy, shows the original marker again
     * and clears the walk route. Once the peek height is back to 0, fetchCabinets can run again.
     */
    public void hideDetailSheet() {
        binding.viewMask.setVisibility(View.GONE);
        // 底部详情弹窗
        bottomSheetBehavior.setPeekHeight(0);
        binding.bottomSheet.setVisibility(View.GONE);
        // 中心点标记
        if (locationMarker != null) {
            locationMarker.setVisible(true);
        }
        // 已选柜子标记
        if (selectedCabinetMarker != null) {
            selectedCabinetMarker.remove();
            selectedCabinetMarker.destroy();

        }
        if (lastClickedMarker != null) {
            lastClickedMarker.setVisible(true);
        }
        // 路径覆盖物
        if (walkRouteOverlay != null) {
            walkRouteOverlay.clearOverlays();

        }
    }

    /**
     * Posts ShowBatteryDetail on every call, even when visibility does not change.
     */
    public void postBatteryDetailVisibility(boolean visible) {
        binding.llBatteryDetail.setVisibility(visible ? View.VISIBLE : View.GONE);
        EventBus.getDefault().post(new RxEvent.ShowBatteryDetail(visible));
    }

    /**
     * Only one filter popup is open at a time; any earlier one is dismissed first. The popup gets
     * the current filterBean and is anchored under llFilter. The tab highlights are cleared while
     * it shows, and its dismiss listener resets the backgrounds and restores the highlight for the
     * active type.
     */
    public final void showFilterPopup(int type) {
        if (filterPopup != null) {
            filterPopup
                    .dismiss();
            filterPopup = null;
        }
        resetFilterBackgrounds();
        if (type == 1) {
            binding.llFilterError.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_f6f6fa));
            binding.ivFilterErrorArrow.setRotation(180);
            filterPopup = new FilterMapErrorDialog(getContext(), filterBean, type);
        } else if (type == 2) {
            filterPopup = new FilterMapCapacityDialog(getContext(), filterBean, type);
            binding.ivFilterCapacityArrow.setRotation(180);
            binding.llFilterCapacity.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_f6f6fa));
        } else if (type == 3) {
            binding.ivFilterStateArrow.setRotation(180);
            binding.llFilterState.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_f6f6fa));
            filterPopup = new FilterMapStateDialog(getContext(), filterBean, type);
        }

        filterPopup.showPopupWindow(binding.llFilter);

        // 弹窗显示时清空分类箭头选中态
        clearFilterTabs();
        filterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetFilterBackgrounds();
                // 关闭时恢复当前分类的选中态
                updateFilterTabs();
            }
        });
    }

    /**
     * Returns all three filter headers to no background and unrotated arrows.
     */
    public final void resetFilterBackgrounds() {

        // 恢复默认样式
        binding.llFilterError.setBackground(null);
        binding.llFilterCapacity.setBackground(null);
        binding.llFilterState.setBackground(null);

        binding.ivFilterErrorArrow.setRotation(0);
        binding.ivFilterCapacityArrow.setRotation(0);
        binding.ivFilterStateArrow.setRotation(0);
    }

    /**
     * The dialog is built each time it is opened, from the voltageTypes list that exists at that
     * time.
     */
    public void showVoltageDialog() {
        if (voltageDialog == null || !voltageDialog.isShowing()) {
            voltageDialog = new SelectVoltageTypeDialog(activity,voltageTypes);
            voltageDialog.setListener(voltageType -> {
                onVoltageTypeSelected(voltageType);
            });
        }
        if (!voltageDialog.isShowing()) {
            voltageDialog.showPopupWindow(binding.tvTvBatteryLevel);
        }
    }

    /**
     * Reloads the detail of the currently selected pid with the new voltage name and stores it, so
     * the next marker click also uses it.
     */
    private void onVoltageTypeSelected(VoltageType voltageType) {
        binding.tvTvBatteryLevel.setText(voltageType.getName());
        getViewModel().loadCabinetDetail(pid,voltageType.getName());
        this.voltageType = voltageType.getName();
        binding.tvTvBatteryLevel.setText(voltageType.getName());
    }


    @Override
    public CabinetViewModel createViewModel() {
        return new ViewModelProvider(this).get(CabinetViewModel.class);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        Logger.d("activate");
        locationChangedListener = onLocationChangedListener;
        if (locationClient == null) {

            //初始化定位
            locationClient = new AMapLocationClient(activity);
            //初始化AMapLocationClientOption对象
            AMapLocationClientOption option = new AMapLocationClientOption();
            //设置定位回调监听
            locationClient.setLocationListener(this);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔
            option.setInterval(5 * 1000);

            option.setNeedAddress(true);
            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(option);
            //启动定位
            locationClient.startLocation();

        }

    }

    @Override
    public void deactivate() {
        // Stops and destroys the client, then clears both fields so the next activate builds a
        // fresh client.
        if (locationClient != null) {
            //停止定位
            locationClient.stopLocation();
            //销毁定位
            locationClient.onDestroy();
        }
        locationClient = null;
        locationChangedListener = null;

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
        Logger.d("路径规划 公交卡");
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        if (i != AMapException.CODE_AMAP_SUCCESS || result == null) {
            return;
        }
        Logger.d("onPoiSearched====:" + result.toString());
        //获取查询请求条件
        PoiSearch.Query query = result.getQuery();
        //获取返回的Poi列表
        final List<PoiItem> poiItems = result.getPois();
        for (PoiItem poiItem : poiItems) {
            //获取城市
            String cityName = poiItem.getCityName();
            //获取内容 //获取经纬度
            final String snippet = poiItem.getSnippet();
            final LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            Logger.d("onPoiSearched =======" + snippet);
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
        Logger.d("路径规划 骑行");
    }


    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

        Logger.d("路径规划 步行");
        if (walkRouteResult != null && walkRouteResult.getPaths() != null && walkRouteResult.getPaths().size() > 0) {
            if (walkRouteOverlay != null) {
                walkRouteOverlay.clearOverlays();
            }
            if (walkRouteResult.getPaths().size() > 0) {
                this.walkRouteResult = walkRouteResult;
                final WalkPath walkPath = walkRouteResult.getPaths()
                        .get(0);
                walkRouteOverlay = new WalkRouteOverlay(
                        getContext(), aMap, walkPath,
                        walkRouteResult.getStartPos(),
                        walkRouteResult.getTargetPos());
                walkDistance = walkPath.getDistance();
                binding.tvDistance.setText(DistanceFormatter.format(walkPath
                        .getDistance()));


            }
        }

    }

    /**
     * Length in metres of the last walking path, read by showCabinetName.
     */
    public float walkDistance;

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        int vId = v.getId();
        if (vId == R.id.ivRefresh) {
            requestPermissions();
            if (refreshAnimation == null) {
                refreshAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.refresh_rotate);
            }
            binding.ivRefresh.startAnimation(refreshAnimation);
            if (latitude != 0 && longitude != 0) {
                fetchCabinets(latitude, longitude);
            } else {
                ToastUtils.showToast("定位失败，请稍后再试。");

            }


        } else if (vId == R.id.ivLocate) {
            requestPermissions();
            if (latitude != 0 && longitude != 0) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
            } else {
                ToastUtils.showToast("定位失败，请稍后再试。");
            }
        } else if (vId == R.id.tv_tv_battery_level) {
            showVoltageDialog();
        } else if (vId == R.id.tv_manager) {
            //主页
            getActivity().startActivity(CabinetDetailActivity.newIntent(activity, sn, pid));
        } else if (vId == R.id.tv_nav) {
            // Navigation goes from currentLocation to the selected cabinet's targetLocation, so
            // both must have been set by a location fix or camera move and a marker click.
            MapNavigationDialog.show2(activity, targetLocation.getLatitude(), targetLocation.getLongitude(), currentLocation.getLatitude(), currentLocation.getLongitude());

        } else if (vId == R.id.tv_todo_count||vId == R.id.tv_todo_text) {
            if (Integer.parseInt(binding.tvTodoCount.getText()
                    .toString()) > 0) {
                WorkOrderActivity.Companion.start(activity, 1,sn);
            }
        }  else if (vId == R.id.tv_filter_error) {
            showFilterPopup(1);

        } else if (vId == R.id.tv_filter_capacity) {
            showFilterPopup(2);
        } else if (vId == R.id.tv_filter_state) {
            showFilterPopup(3);
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mapView.onCreate receives the saved state before the map is used. PermissionGuard
        // triggers the automatic permission request once per activity class and is then disabled
        // for these permissions.
        View root = super.createContentView(inflater, container, savedInstanceState);
        binding.mapView.onCreate(savedInstanceState);
        if (PermissionGuard.isEnabled(requireActivity().getClass().getName(), "", permissions)) {
            requestPermissions();
            PermissionGuard.disable(requireActivity().getClass().getName(), permissions);
        }
        return root;
    }

    /** The battery grid of a cabinet: counts by charge level, labelled by position. */
    public static SingleDataBindingNoPUseAdapter<String> newBatteryLevelAdapter() {
        return new SingleDataBindingNoPUseAdapter<String>(R.layout.include_battery_item_layout) {

            @Override
            public void convert(BaseViewHolder holder, String item) {
                super.convert(holder, item);
                holder.setText(R.id.tv_cell_count, item);
                String s;
                if (holder.getLayoutPosition() == 0) {
                    s = ">90%";
                } else if (holder.getLayoutPosition() == 1) {
                    s = "81%~90%";
                } else if (holder.getLayoutPosition() == 2) {
                    s = "50%~80%";
                } else if (holder.getLayoutPosition() == 3) {
                    s = "<50%";

                } else {
                    return;
                }
                holder.setText(R.id.tv_percent, s);
            }
        };
    }

    /**
     * aMap is fetched and set up only on the first call. The bottom sheet behaviour is read from
     * its CoordinatorLayout params and starts with peek height 0. The sheet callback rotates the
     * arrow and shows the mask only while the sheet is fully expanded.
     */
    public final void initMapView() {
        if (aMap == null) {
            aMap = binding.mapView.getMap();
            initMyLocation();
            MapStyles.applyMapStyle(activity, aMap);
        }
        this.aMap.setOnMyLocationChangeListener(this);
        //获取一个Bottom Sheet 对象
        bottomSheetBehavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) binding.bottomSheet.getLayoutParams()).getBehavior();
        bottomSheetBehavior.setPeekHeight(0);
        binding.bottomSheet.setVisibility(View.GONE);
        if (locationMarker != null) {
            locationMarker.setVisible(true);
        }
        //自定义 Bottom Sheets 状态改变回调
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            //newState状态值
            @Override
            public void onStateChanged(View view, int newState) {

                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.ivArrow.setRotation(180);
                    binding.viewMask.setVisibility(View.VISIBLE);
                } else {
                    binding.ivArrow.setRotation(0);
                    binding.viewMask.setVisibility(View.GONE);
                }
            }

            //滑动过程的回调
            @Override
            public void onSlide(View view, float v) {
            }
        });

        binding.ivLocate.setOnClickListener(this);

        binding.viewMask.setOnClickListener(this);
        binding.viewMask.setVisibility(View.GONE);
    }

    public AMapLocationClient locationClient;

    private OnLocationChangedListener locationChangedListener;

    public MapFilterBan filterBean;

    /**
     * Type 1, the fault filter, is active at start. All four cabinet types pass through the "all"
     * entry, the service list has the seven entries matchesServiceFilter indexes, and all three
     * state colours are on. The SN prefix lists are empty, so addCabinetMarker keeps every SN.
     */
    public final void initDefaultFilter() {
        // 各项筛选默认只选中第一项（全部）
        List<Integer> failures = new ArrayList<>();
        failures.add(1);
        failures.add(0);
        failures.add(0);
        failures.add(0);
        List<Integer> capacity = new ArrayList<>();
        capacity.add(1);
        capacity.add(0);
        capacity.add(0);
        capacity.add(0);
        List<Integer> state = new ArrayList<>();
        state.add(1);
        state.add(0);
        state.add(0);
        state.add(0);
        List<Integer> cabinetTypes = new ArrayList<>();
        cabinetTypes.add(1);
        cabinetTypes.add(0);
        cabinetTypes.add(0);
        cabinetTypes.add(0);
        List<Integer> service = new ArrayList<>();
        service.add(1);
        service.add(0);
        service.add(0);
        service.add(0);
        service.add(0);
        service.add(0);
        service.add(0);
        List<Integer> cabinetState = new ArrayList<>();
        cabinetState.add(1);
        cabinetState.add(1);
        cabinetState.add(1);

        ArrayList<Integer> faultList = new ArrayList<>();

        ArrayList<String> productErrorString = new ArrayList<>();
        ArrayList<String> capacityErrorString = new ArrayList<>();
        ArrayList<String> stateErrorString = new ArrayList<>();
        filterBean = new MapFilterBan(
                1, failures, capacity, state, cabinetTypes,
                0, 0, service, cabinetState, faultList,
                productErrorString, capacityErrorString, stateErrorString, 0, 0
        );
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        initViews();
        initDefaultFilter();
        updateFilterTabs();
        observeViewModel();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_monitor_map;
    }

    /**
     * Runs from initView after the base setup. It builds a four-column battery grid and restores
     * the saved coordinates. Double.parseDouble needs numeric preference strings, and only a
     * positive latitude moves the camera, so a saved latitude of -33 leaves it where it is.
     */
    public final void initViews() {

        binding.ivLocate.setOnClickListener(this);
        binding.ivRefresh.setOnClickListener(this);
        binding.tvTodoCount.setOnClickListener(this);
        binding.tvTodoText.setOnClickListener(this);
        initMapView();
        binding.rvBattery.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        batteryLevelAdapter = newBatteryLevelAdapter();

        binding.rvBattery.setAdapter(batteryLevelAdapter);


        binding.tvTvBatteryLevel.setText(voltageType);


        binding.tvTvBatteryLevel.setOnClickListener(this);
        binding.tvManager.setOnClickListener(this);
        binding.tvNav.setOnClickListener(this);

        latitude = Double.parseDouble(AppPreferences.getDefaultInstance().getLatitude());
        longitude = Double.parseDouble(AppPreferences.getDefaultInstance().getLongitude());
        if (latitude > 0) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
        }
        binding.tvNormalCount.setOnClickListener(this);
        binding.tvExceptionCount.setOnClickListener(this);
        binding.tvMissCount.setOnClickListener(this);

        binding.tvFilterError.setOnClickListener(this);
        binding.tvFilterCapacity.setOnClickListener(this);
        binding.tvFilterState.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The MapView lifecycle is forwarded and the location client is paused and resumed with
        // the fragment, without being destroyed.
        binding.mapView.onPause();
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }


    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        Logger.d("路径规划 开车");
    }

    @Override
    public void onMyLocationChange(Location location) {
        String logStatus;
        if (location != null) {
            Logger.d("onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                // 定位类型，可能为GPS、WIFI等
                int locationType = bundle.getInt("locationType");
                if (errorCode == 0 && location.getLatitude() != 0) {
                    if (latitude != location.getLatitude() && longitude != location.getLongitude()) {
                        float distance = 0;
                        if (currentLocation != null && currentLocation.getLatitude() != 0) {
                            distance = AMapUtils.calculateLineDistance(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), new LatLng(location.getLatitude(), location.getLongitude()));
                        }
                        Logger.d("distance:" + distance);
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        String district = location.getExtras().getString("City");
                        currentLocation = new LatLonPoint(latitude, longitude);
                        // On the first point or a jump of more than 1000 m, the camera moves and
                        // cabinets are fetched. fetchCabinets runs before hideDetailSheet, so with
                        // the sheet open its guard skips the request and only the sheet closes.
                        if (distance == 0 || distance > 1000) {
                            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                            fetchCabinets(location.getLatitude(), location.getLongitude());
                            hideDetailSheet();
                            postBatteryDetailVisibility(false);
                        }
                        // Saved as strings so initViews can place the camera on the next start.
                        AppPreferences.getDefaultInstance().setLatitude(String.valueOf(latitude));
                        AppPreferences.getDefaultInstance().setLongitude(String.valueOf(longitude));
                        AppPreferences.getDefaultInstance().setLocationAddress(bundle.getString("Address"));
                    }

                }
                logStatus = "定位信息， code: " + errorCode + " errorInfo: " + errorInfo + " locationType: " + locationType;

            } else {
                logStatus = "定位信息， bundle is null ";

            }

        } else {
            logStatus = "定位失败";
        }
        Logger.d(logStatus);
    }


    /**
     * Requests coarse location, fine location and storage permission through PermissionHelper with
     * the shared callback.
     */
    public final void requestPermissions() {
        PermissionHelper.request(this, permissionCallback,permissions);
    }

    /**
     * Converts the camera target to screen pixels and pins the marker by pixel position, so it
     * stays at the screen centre while the map pans. showCabinets calls this after every
     * aMap.clear.
     */
    public final void addCameraCenterMarker() {
        final LatLng centerLatLng = aMap.getCameraPosition().target;
        final Point markerPoint = aMap.getProjection().toScreenLocation(centerLatLng);
        locationMarker = aMap.addMarker(
                new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.img_map_mark_pin))
        );
        locationMarker.setPositionByPixels(markerPoint.x, markerPoint.y);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Logger.d("onLocationChanged:" + aMapLocation);
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                if (locationChangedListener != null) {
                    locationChangedListener.onLocationChanged(aMapLocation);
                }
//定位成功回调信息，设置相关消息
                if (aMapLocation.getLatitude() != 0) {
                    if (latitude != aMapLocation.getLatitude() && longitude != aMapLocation.getLongitude()) {
                        float distance = 0;
                        if (currentLocation != null && currentLocation.getLatitude() != 0) {
                            distance = AMapUtils.calculateLineDistance(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                        }
                        latitude = aMapLocation.getLatitude();
                        longitude = aMapLocation.getLongitude();
                        currentLocation = new LatLonPoint(latitude, longitude);
                        Logger.d("onLocationChanged distance:" + distance);
                        if (distance == 0 || distance > 1000) {
                            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                            fetchCabinets(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                            hideDetailSheet();
                            postBatteryDetailVisibility(false);
                        }
                        AppPreferences.getDefaultInstance().setLatitude(String.valueOf(latitude));
                        AppPreferences.getDefaultInstance().setLongitude(String.valueOf(longitude));
                        AppPreferences.getDefaultInstance().setLocationAddress(aMapLocation.getAddress());
                    }
                }

            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Logger.d("地图点击");
        hideDetailSheet();
        postBatteryDetailVisibility(false);


    }

    @Override
    public View getInfoWindow(Marker marker) {

        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {

        return null;
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getObject() instanceof BatteryCabinet) {
            if (selectedCabinetMarker != null) {
                selectedCabinetMarker.remove();
                selectedCabinetMarker.destroy();

            }
            if (lastClickedMarker != null) {
                lastClickedMarker.setVisible(true);
            }
            marker.setVisible(false);
            lastClickedMarker = marker;
            postBatteryDetailVisibility(true);
            BatteryCabinet selectedCabinet = (BatteryCabinet) marker.getObject();

            showCabinetImages(selectedCabinet);


            showCabinetName(selectedCabinet);

            pid = selectedCabinet.getPid();
            sn = selectedCabinet.getSn();
            getViewModel().loadCabinetDetail(selectedCabinet.getPid(),voltageType);
            
            // The four VoltageType entries pair the cabinet's valid counts with the labels "60V",
            // "48V", "48C" and "60D", in that order.
            voltageTypes = new ArrayList<>();
            voltageTypes.add(new VoltageType(selectedCabinet.getValid(), "60V"));
            voltageTypes.add(new VoltageType(selectedCabinet.getValid48(), "48V"));
            voltageTypes.add(new VoltageType(selectedCabinet.getValid48c(), "48C"));
            voltageTypes.add(new VoltageType(selectedCabinet.getValid48d(), "60D"));
            getViewModel().loadDevicesStatistics(sn);

            selectedCabinetMarker = addSelectedCabinetMarker(selectedCabinet);

            targetLocation = new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);

            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    targetLocation, currentLocation);

            // 步行路径规划查询
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
            routeSearch.calculateWalkRouteAsyn(query);
        }
        return true;
    }


    /**
     * Metres are rounded to tenths of a kilometre. 1234 m gives round(12.34) = 12 and shows 1.2
     * km. 940 m gives 9, so DIS is 0.9 and "940" metres is shown. 950 m rounds to 10 and shows 1.0
     * km.
     */
    public final void showCabinetName(BatteryCabinet cabinet) {

        binding.tvCabinetName.setText(cabinet.getName());
        long distance = Math.round(walkDistance / 100.0);
        double DIS = (double) distance / 10;
        if (DIS < 1) {
            binding.tvDistance.setText(((int) walkDistance) + getContext().getString(R.string.m));

        } else {
            binding.tvDistance.setText(DIS + getContext().getString(R.string.kilometer));
        }
    }


    /**
     * The image string is split on commas, so an empty string still gives one empty entry and the
     * indicator reads "1 / 1". The page listener sets a 1-based indicator, and a banner tap opens
     * the preview at that index.
     */
    public final void showCabinetImages(BatteryCabinet cabinet) {
        ArrayList images = new ArrayList<>(Arrays.asList(cabinet.getImgs().split(",")));
        // 适配器
        BannerImageAdapter<String> bannerImageAdapter = new BannerImageAdapter<String>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.itemView).load(data).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(holder.imageView);
            }
        };


        binding.banner.setAdapter(bannerImageAdapter);
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tvBannerIndicator.setText(position + 1 + " / " + images.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tvBannerIndicator.setText("1 / " + images.size());
        bannerImageAdapter.setOnBannerListener((data, position) -> showImagePreview(images, data, position));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();

    }


}
