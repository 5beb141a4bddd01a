/*
 * Lets the user pick a nearby place on an AMap map and hands the chosen point of interest back
 * through EventBus. Location fixes from the map's own blue-dot callback and from an
 * AMapLocationClient started through the LocationSource hooks both write the shared latitude and
 * longitude. Text edits, new fixes and the end of each camera move all call searchPoi, which runs
 * an asynchronous nearby search whose results replace the list. Tapping a row marks it as
 * selected, and the confirm view posts that row and closes the screen. Map lifecycle calls are
 * forwarded to the MapView from the matching activity callbacks.
 */
package com.valtatra.appops.views.device.cabinet;

import android.Manifest;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.MapBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.immotor.appops.R;
import com.orhanobut.logger.Logger;

import app.config.AppPreferences;
import app.config.ServerUrls;
import app.config.permission.PermissionCallback;
import app.config.permission.PermissionHelper;
import app.config.util.DimenUtils;
import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;
import app.databinding2.MapViewBindingBase;
import app.map.util.KeyboardHeightWatcher;
import app.map.util.MapStyles;

import java.util.ArrayList;

public class SelectAddressMapActivity extends BaseNormalListVActivity<BaseViewModel, MapViewBindingBase> implements AMap.OnMyLocationChangeListener, PoiSearch.OnPoiSearchListener, TextWatcher, LocationSource, AMapLocationListener {
    /**
     * Assigned once in initViews; every map callback and search path below reads it, so they
     * assume initViews has already run.
     */
    public AMap aMap;
    /**
     * Pin created when the map finishes loading; it stays null until then, and animateMarkerBounce
     * only logs in that case.
     */
    public Marker screenMarker = null;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Last known fix, shared by both location callbacks; 0 means no fix yet, which onLocateClick
     * treats as failure.
     */
    public double latitude;
    public double longitude;
    /**
     * City filter for searches, empty until onMyLocationChange reads one from the fix extras.
     */
    public String city = "";
    /**
     * Index into the adapter's list of the row the user picked, or -1 when nothing is picked; it
     * is reset whenever the list is replaced.
     */
    public int selectedIndex = -1;
    public static void start(Context context) {
        Intent starter = new Intent(context, SelectAddressMapActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = this.statusBar;
        immersionBar.fitsSystemWindows(false);
        immersionBar.keyboardEnable(false);
        immersionBar.statusBarDarkFont(true, 0.2f);
        statusBar.navigationBarColor(R.color.white);
        statusBar.navigationBarDarkIcon(true);
        statusBar.init();
    }

    @Override
    public boolean isImmersionEnabled() {
        return false ;
    }

    /**
     * Pins the marker to the pixel position of the camera target, so it stays fixed on screen
     * while the map pans beneath it.
     */
    public final void addCenterMarker() {
        // 获取地图中心点的经纬度
        LatLng centerLatLng = aMap.getCameraPosition().target;

        // 将经纬度转换为屏幕坐标
        Point centerScreenPoint = aMap.getProjection().toScreenLocation(centerLatLng);

        // 创建 Marker 并将其添加到地图上
        screenMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.img_map_mark_pin)));
        // 设置 Marker 的位置为屏幕中心
        screenMarker.setPositionByPixels(centerScreenPoint.x, centerScreenPoint.y);
    }

    /**
     * The null check means map setup, styling and the location source are wired only once, even if
     * this runs again.
     */
    public final void initViews() {
        if (aMap == null) {
            aMap = binding.mapView.getMap();
            setupMap();
            MapStyles.applyMapStyle(this, aMap);
        }
        binding.searchInput.addTextChangedListener(this);
        aMap.setOnMyLocationChangeListener(this);
        binding.titleText.setOnClickListener(this::onBackClick);
        binding.addressText.setOnClickListener(this::onConfirmClick);
        // 获取底部面板的 BottomSheetBehavior
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.mapContainer.getLayoutParams();
        // The bottom panel's behavior comes from the CoordinatorLayout params of mapContainer; the
        // cast fails if that view has no BottomSheetBehavior attached.
        bottomSheetBehavior= (BottomSheetBehavior) params.getBehavior();
        binding.locateIcon.setOnClickListener(this::onLocateClick);
        initKeyboardListener();
    }

    public final void initKeyboardListener() {
        KeyboardHeightWatcher.KeyboardListener keyboardListener=new KeyboardHeightWatcher.KeyboardListener(){

            @Override
            public void onKeyboardShown(int i) {
                Logger.d("onKeyboardHide===");
            }

            @Override
            public void onKeyboardHidden(int i) {
                Logger.d("onKeyboardShow----");
                // Once the keyboard closes, the sheet is fully expanded so the result list stays
                // in view.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        };
        KeyboardHeightWatcher.getInstance().attach(binding.searchInput,keyboardListener);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address_map;
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        Logger.d("onLocationChanged:" + amapLocation);

        // Fixes with a nonzero error code are ignored. A latitude of exactly 0 is also skipped,
        // because 0 is the "no fix" marker used elsewhere.
        if (amapLocation != null) {
            // 检查定位是否成功
            if (amapLocation.getErrorCode() == 0) {
                if (mListener != null) {
                    mListener.onLocationChanged(amapLocation);
                }
                if (amapLocation.getLatitude() != 0) {
                    // Only a change in latitude moves the camera and saves the fix to preferences;
                    // repeated identical fixes from the 2-second updates cause nothing beyond the
                    // map listener call.
                    if (latitude != amapLocation.getLatitude()) {
                        latitude = amapLocation.getLatitude();
                        longitude = amapLocation.getLongitude();
                        aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));

                        AppPreferences.getDefaultInstance().setLatitude(String.valueOf(latitude));
                        AppPreferences.getDefaultInstance().setLongitude(String.valueOf(longitude));
                        AppPreferences.getDefaultInstance().setLocationAddress(amapLocation.getAddress());
                    }
                }
            }
        }
    }

    /**
     * 激活定位
     */

    public AMapLocationClient locationClient;
    private OnLocationChangedListener mListener;

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        Logger.d("activate");
        mListener = onLocationChangedListener;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for a fix every 2000 ms, with a reverse-geocoded address, which
            // onLocationChanged saves to preferences.
            locationClientOption.setInterval(2000);
            locationClientOption.setNeedAddress(true);
            locationClient.setLocationOption(locationClientOption);
            // 设置定位参数
            locationClient.startLocation(); // 启动定位
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit starts a new search centred on the last device fix, not on the map centre,
        // and an emptied box searches with an empty keyword.
        searchPoi(TextUtils.isEmpty(s.toString()) ? "" : s.toString(), latitude, longitude);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both outcomes hide the loading indicator; a refusal also sends the user to the app's system
     * settings page.
     */
    public final void requestLocationPermission() {
        // 需要请求的权限列表
        String[] permissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        // 检查并申请权限
        PermissionHelper.requestPermissions(this, new PermissionCallback() {
            @Override
            public void onGranted() {
                super.onGranted();
                hideLoading();
            }

            @Override
            public void onDenied() {
                super.onDenied();
                hideLoading();
                PermissionHelper.openAppSettings(SelectAddressMapActivity.this, "");
            }

            @Override
            public void onShowRationale() {

            }
        }, permissions);
    }

    @Override
    public void deactivate() {
        // Stops and releases the client, then nulls the field so activate knows to create a fresh
        // one.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    public void setCameraChangeListener() {
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                animateMarkerBounce();
                searchPoi("", cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        });
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // AMap's MapView needs each host lifecycle event forwarded, here and in the overrides
        // below.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached first so no search starts while the map is torn down.
        binding.searchInput.removeTextChangedListener(this);
        binding.mapView.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the base class having inflated binding during super.onCreate.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // Views and map are set up before asking for permission, so the location source is already
        // registered when access is granted.
        initViews();
        requestLocationPermission();
    }

    @Override
    public void loadData() {

    }


    public MyLocationStyle myLocationStyle;

    public final void setupMap() {
        // Blue-dot style with a 5000 ms refresh and a custom icon resource.
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(5000);
        aMap.setMyLocationStyle(myLocationStyle);

        // 设置AMap蓝点定位
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.img_gsp_point));
        aMap.setLocationSource(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        // Starts four levels below the map's maximum zoom, a close street-level view.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel() - 4));
        aMap.setOnMapLoadedListener(this::onMapLoaded);
        setCameraChangeListener();
    }

    /**
     * The coordinates are boxed Doubles; a null one throws when unboxed for LatLonPoint. The
     * search is limited to 20 results within 1000 meters of the given point, filtered by the
     * current city.
     */
    public void searchPoi(String searchKey, Double latitude, Double longitude) {

        PoiSearch.Query query = new PoiSearch.Query(searchKey, "", city);
        // keyWord表示搜索字符串，
        // 第二个参数表示POI搜索类型，二者选填其一，选用POI搜索类型时建议填写类型代码，码表可以参考下方（而非文字）
        // cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，空字符串代表全国在全国范围内进行搜索
        // 设置每页最多返回多少条poiitem
        query.setPageSize(20);

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));

        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    private void onMapLoaded() {
        // 地图加载完成后添加一个中心图层并锁定它
        addCenterMarker();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Failed or empty responses keep the old list and the old selection untouched.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        Logger.d("onPoiSearched====:" + poiResult.toString());
        PoiSearch.Query query = poiResult.getQuery();
        ArrayList<PoiItem> pois = poiResult.getPois();
        ArrayList<MapBean> mapBeans = new ArrayList<>();
        for (PoiItem poi : pois) {
            String city = poi.getCityName();
            String address = poi.getSnippet();
            LatLonPoint latLonPoint = poi.getLatLonPoint();
            Logger.d("onPoiSearchedpoi" + address);

            MapBean mapBean = new MapBean();
            mapBean.setPoiItem(poi);
            mapBeans.add(mapBean);

        }
        // 新结果中没有已选中的条目
        selectedIndex = -1;
        adapter14.replaceData(mapBeans);

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        Logger.d("onPoiItemSearched:" + poiItem.toString());

    }

    private void selectItem(BaseQuickAdapter adapter, View view, int position) {
        // Rejects positions outside the current list, for example a click arriving after the data
        // was replaced by a shorter result.
        if (position < 0 || position > adapter14.getData().size() - 1) {
            return;
        }

        // Only one row may be selected; every flag is cleared first, then the whole list is
        // redrawn so the old check mark disappears.
        for (MapBean data : adapter14.getData()) {
            data.setSelect(false);
        }

        adapter14.getData().get(position).setSelect(true);

        selectedIndex = position;

        adapter14.notifyDataSetChanged();

    }

    private void onBackClick(View view) {
        hideKeyboard();
        finish();
    }

    private void onConfirmClick(View view) {
        hideKeyboard();
        // Confirming without a pick shows a prompt and keeps the screen open.
        if (selectedIndex == -1) {
            ToastUtils.show("请选择地址");
            return;
        }
        MapBean selMapBean = adapter14.getData().get(selectedIndex);
        // The selected MapBean, holding its PoiItem, is posted to the default EventBus; any
        // registered subscriber receives it before the activity finishes.
        EventBus.getDefault().post(selMapBean);
        finish();


    }

    private void onLocateClick(View view) {
        // Recentres on the stored fix; when either coordinate is still 0 it shows a failure toast
        // instead.
        if (latitude != 0 && longitude != 0) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
        } else {
            ToastUtils.show("定位失败，请稍后再试。");
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        String state = "";

        if (location != null) {
            // 获取经纬度
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            Logger.d("onMyLocationChange 定位成功， lat: " + latitude + " lon: " + longitude);

            // 获取定位要素，第三方调用时注意先调用Bundle.setClassLoader(myClassLoader);以免出现解析错误
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                int locationType = bundle.getInt("locationType");
                // On success this fix overwrites the shared coordinates, the city filter and the
                // global ServerUrls.defaultRegion (from the "adcode" extra), then searches around
                // it.
                if (errorCode == 0) {
                    this.latitude = location.getLatitude();
                    this.longitude = location.getLongitude();
                    city = location.getExtras().getString("City");


                    ServerUrls.defaultRegion = bundle.getString("adcode");

                    searchPoi("", this.latitude, this.longitude);
                }
                state = "定位信息， code: " + errorCode + " errorInfo: " + errorInfo + " locationType: " + locationType;
            } else {
                state = "定位信息， bundle is null ";
            }

        } else {
            state = "定位失败";
        }
        Logger.d(state);
    }

    public SingleDataBindingNoPUseAdapter<MapBean> adapter14;

    /**
     * Below 100 m the value is cut to whole meters, e.g. 85.7 gives "85m "; from 100 m on it is
     * shown in kilometers to one decimal, e.g. 1234 gives "1.2km " and 100 gives "0.1km ". Both
     * results end with a space.
     */
    public static String formatDistance(double distanceInMeters) {
        if (distanceInMeters < 100) {
            // 小于 100 米，取整显示为米
            return ((int) distanceInMeters) + "m ";
        } else {
            // 大于或等于 100 米，转换为千米并保留一位小数
            double distanceInKilometers = distanceInMeters / 1000.0;
            return String.format("%.1f", distanceInKilometers) + "km ";
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.listView;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Each row shows the place title, then the formatted distance and snippet, and sets the
        // check icon's selected state from the bean's flag.
        adapter14 = new SingleDataBindingNoPUseAdapter<MapBean>(R.layout.address_poi__item_layout) {

            @Override
            public void convert(BaseViewHolder baseViewHolder, MapBean bean) {
                super.convert(baseViewHolder, bean);
                baseViewHolder.setText(R.id.tv_address, bean.getPoiItem().getTitle());
                addChildClickViewIds(R.id.img_select);
                baseViewHolder.setText(R.id.tv_detail_address, formatDistance(bean.getPoiItem().getDistance()) + " | " + bean.getPoiItem().getSnippet());
                baseViewHolder.getView(R.id.img_select).setSelected(bean.isSelect());

            }
        };
        // Row taps go to selectItem, which owns the selection state read by onConfirmClick.
        adapter14.setOnItemClickListener(this::selectItem);
        return adapter14;
    }

    /**
     * 添加自定义动画
     */
/**
 * 创建标记后，让标记向上弹起
 */
    public void animateMarkerBounce() {
        // Turns the pin's current map position into screen pixels, moves it up 125 dp, and
        // converts back to a target LatLng for the translation.
        if (screenMarker != null) {
            LatLng targetLatLng = screenMarker.getPosition();
            Projection projection = aMap.getProjection();
            Point targetPoint = projection.toScreenLocation(targetLatLng);
            // 向上移动
            targetPoint.y -= DimenUtils.dp2px(this, 125.0f);
            LatLng endLatLng = projection.fromScreenLocation(targetPoint);
            Animation animation = new TranslateAnimation(endLatLng);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // The curve rises from 0 to 0.5 and falls back to 0: at input 0.25 it gives
                    // 0.375, at 0.5 it peaks at 0.5, at 0.75 it gives about 0.067 and at 1 it
                    // returns 0. The pin rises half of the 125 dp and lands back where it started.
                    if (input <= 0.5) {
                        return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            // 整个移动过程用时
            animation.setDuration(600L);
            screenMarker.setAnimation(animation);
            // 开始动画
            screenMarker.startAnimation();
        } else {
            Log.e("amap", "screenMarker is null");
        }
    }
}
