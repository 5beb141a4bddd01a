/*
 * Shows one maintainer's work records for a single day on a map and in a swipeable banner:
 * inspections and attendance punches are merged, numbered in time order, drawn as markers and
 * joined by a route. The view model delivers results to two observers. The day's data goes to
 * showInspectionData, which rebuilds the banner, markers, polyline and screen-centre pin. The
 * month's dates go to showMonthRecords, which marks days in the calendar dialog. maintainerId and
 * currentDate are shared query state, set by the contact-picker event and by date confirmation.
 * Marker taps and banner swipes are kept in step through onMarkerClick, and the MapView receives
 * the activity's lifecycle calls.
 */
package com.valtatra.appops.views.record;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.valtatra.appops.beans.AttendanceList;
import com.valtatra.appops.beans.FilterContactBean;
import com.valtatra.appops.beans.InspectionByDateBean;
import com.valtatra.appops.beans.MapBean;
import com.valtatra.appops.beans.RxEvent;
import com.valtatra.appops.ui.home.FilterContactActivity;
import com.valtatra.appops.ui.home.punchcard.PunchDetailActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.CalendarView;
import com.immotor.appops.R;
import com.orhanobut.logger.Logger;
import com.youth.banner.listener.OnPageChangeListener;

import app.config.AppPreferences;
import app.config.permission.PermissionCallback;
import app.config.permission.PermissionHelper;
import app.config.util.DimenUtils;
import app.util.TimeUtils;
import app.databinding2.ActivityBannerMapBinding;
import app.dialog.SelectDayRecordDialog;
import app.map.util.ListUtils;
import app.map.util.MapStyles;
import app.record.AttendanceAdapter;
import app.record.InspectionByDateViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the map SDK's location, POI search, map-click and marker-click callbacks itself, so
 * setupMap and searchPoi can register this activity directly as the listener.
 */
public class WorkRecordMapActivity extends BaseNormalListVActivity<InspectionByDateViewModel, ActivityBannerMapBinding> implements AMap.OnMyLocationChangeListener, PoiSearch.OnPoiSearchListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener {
    /**
     * Obtained lazily in initMap; every map method below assumes initMap has already run.
     */
    public AMap aMap;

    public MarkerOptions markerOptions;

    /**
     * Last successful location fix. It stays 0.0 until onMyLocationChange receives an error code
     * of 0, so an early placeholder or route fallback uses 0,0.
     */
    public double longitude;

    public double latitude;

    public MyLocationStyle myLocationStyle;

    /**
     * City of the last successful fix, used to narrow POI queries; empty until then.
     */
    public String cityName = "";

    /**
     * The record marker currently hidden behind the highlight overlay; it is made visible again on
     * the next map or marker click.
     */
    public Marker selectedMarker;

    public AttendanceAdapter bannerAdapter;

    public SelectDayRecordDialog calendarDialog;

    /**
     * Day whose records are shown; set only in loadRecordsForDate, and read when opening the
     * calendar dialog to scroll it to this day.
     */
    public Calendar currentDate;
    public Marker highlightMarker;
    public MarkerOptions highlightMarkerOptions;
    /**
     * Record markers in banner order. Only type 3 is skipped, and the type 3 placeholder is added
     * only when there are no real records, so index i here matches banner page i.
     */
    public List<Marker> markers = new ArrayList<>();

    /**
     * The same list instance given to the banner adapter, used by onMarkerClick to find the page
     * for a tapped marker.
     */
    public List<AttendanceList> attendanceList;
    /**
     * Maintainer sent with every query. It is reset to empty when the picked contact has no name,
     * at which point the signed-in user's name is shown again.
     */
    public String maintainerId = "";


    /**
     * Opens this screen with no extras; the maintainer and the day both start at their defaults.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WorkRecordMapActivity.class);
        context.startActivity(starter);
    }

    /**
     * Records are shown in the banner rather than through the base class's list, so neither a
     * RecyclerView nor an adapter is supplied.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return null;
    }

    /**
     * Initial loading happens in initView through loadRecordsForDate instead of through this hook.
     */
    @Override
    public void loadData() {

    }

    /**
     * Needed so the base class registers this activity and filterContactBean receives
     * contact-picker events.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    /**
     * The null check keeps map setup and styling to a single run, while the location listener is
     * attached on every call.
     */
    public final void initMap() {
        if (aMap == null) {
            aMap = binding.mapView.getMap();
            setupMap();
            MapStyles.applyMapStyle(this, aMap);
        }
        aMap.setOnMyLocationChangeListener(this);
    }

    @Override
    public InspectionByDateViewModel createViewModel() {
        return new ViewModelProvider(this).get(InspectionByDateViewModel.class);
    }


    /**
     * The map SDK requires the hosting activity to pass its lifecycle calls, starting with
     * onCreate and the saved state, to the MapView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.mapView.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_record_map;
    }


    /**
     * initMap runs first so aMap exists before the observers or the first load can touch it.
     * Today's records are then requested for the default maintainer.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initMap();
        requestLocationPermission();
        observeViewModel();
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Guards the placeholder case, where the banner has one page but markers is empty.
                if (position < markers.size()) {
                    onMarkerClick(markers.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        Date date = new Date();
        long timeInMillis = date.getTime();
        loadRecordsForDate(timeInMillis);
        binding.tvStartValue.setOnClickListener(this);
        binding.tvCarAddress.setOnClickListener(this);
        binding.titleBar.tvTitle.setText("工作日历");
        // The signed-in user is shown until a contact is picked, and "暂无" stands in for the
        // department.
        binding.tvCarAddressValue.setText(AppPreferences.getDefaultInstance().getName() + "(" + AppPreferences.getDefaultInstance().getPhone() + ")");
        binding.tvStart.setText("暂无");
    }


    /**
     * Each time a camera move ends, the centre pin bounces and a POI search runs around the new
     * camera target.
     */
    public void setCameraChangeListener() {
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                animateScreenMarker();
                searchPoi("", cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        });
    }

    /**
     * Handles only events whose source is 2. The payload is a JSON list of which only the first
     * entry is used. An empty list or unparsable JSON throws inside the try and is only printed,
     * leaving the maintainer and the labels unchanged. In both branches the query reloads today
     * rather than currentDate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filterContactBean(RxEvent.FilterContact event) {
        if (event.getFrom() == 2) {
            try {
                List<FilterContactBean> filterContactBeanList = new Gson().fromJson(event.getContact(), new TypeToken<List<FilterContactBean>>() {
                }.getType());
                FilterContactBean filterContactBean = filterContactBeanList.get(0);
                if (!TextUtils.isEmpty(filterContactBean.getName())) {
                    binding.tvCarAddressValue.setText(filterContactBean.getName() + "(" + filterContactBean.getPhone() + ")");
                    binding.tvStart.setText(filterContactBean.getDepts());
                    maintainerId = filterContactBean.getId();
                } else {
                    maintainerId = "";
                    binding.tvCarAddressValue.setText(AppPreferences.getDefaultInstance().getName() + "(" + AppPreferences.getDefaultInstance().getPhone() + ")");
                    binding.tvStart.setText("暂无");
                }
                loadRecordsForDate(new Date().getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks for coarse and fine location. Denial or never-ask-again hides the loading state and
     * sends the user to the settings dialog. Granting needs no action because setupMap has already
     * enabled the location layer.
     */
    public final void requestLocationPermission() {
        String[] LOCATION_AND_CONTACTS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionHelper.request(this, new PermissionCallback() {
            @Override
            public void onDenied() {
                super.onDenied();
                hideLoading();
                PermissionHelper.showSettingsDialog(WorkRecordMapActivity.this, "");
            }

            @Override
            public void onNeverAskAgain() {
                super.onNeverAskAgain();
                hideLoading();
                PermissionHelper.showSettingsDialog(WorkRecordMapActivity.this, "");
            }

            @Override
            public void onGranted() {
            }
        }, LOCATION_AND_CONTACTS);
    }

    /**
     * Binding to this activity means results arrive on the main thread only while it is started.
     */
    public final void observeViewModel() {
        getViewModel().inspectionByDate.observe(this, this::showInspectionData);
        getViewModel().dateList.observe(this, this::showMonthRecords);
    }

    /**
     * Mutates the item in place. Copying the login time into attendanceTime lets inspections sort
     * against punches on a single field.
     */
    public static AttendanceList toInspectionRecord(AttendanceList item) {
        item.setType(1);
        item.setAttendanceTime(item.getLoginTime());
        return item;
    }

    /**
     * Also mutates in place; punches already carry their own attendanceTime.
     */
    public static AttendanceList toAttendanceRecord(AttendanceList item) {
        item.setType(2);
        return item;
    }

    /**
     * clear removes every overlay, including old markers, the route and the centre pin, which is
     * why the pin is added again at the end.
     */
    private void showInspectionData(InspectionByDateBean inspection) {
        Logger.d("日历返回:" + inspection.toString());
        aMap.clear();
        List<AttendanceList> locations = new ArrayList<>();
        locations.addAll(
                inspection.getMaintainerData().getInspectionList().stream()
                        .map(WorkRecordMapActivity::toInspectionRecord)
                        .collect(Collectors.toList())
        );
        locations.addAll(
                inspection.getMaintainerData().getAttendanceList()
                        .stream()
                        .map(WorkRecordMapActivity::toAttendanceRecord)
                        .collect(Collectors.toList())
        );
        // Sorts ascending by attendanceTime, so an earlier punch gets position 1 ahead of a later
        // inspection whatever list it came from.
        locations = locations.stream()
                .sorted(Comparator.comparing(AttendanceList::getAttendanceTime))
                .collect(Collectors.toList());

        // An alias of the same sorted list, so positions set through it are also visible through
        // locations and the adapter.
        List<AttendanceList> finalLocations = locations;
        // The placeholder of type 3 uses the last fix as its coordinates. It keeps the banner from
        // being empty and gives drawRoute one point, so points.get(0) there does not fail.
        if (ListUtils.isEmpty(locations)) {
            // 没有记录时以当前位置作为占位项
            AttendanceList emptyAttendance = new AttendanceList(
                    "",
                    "",
                    "",
                    String.valueOf(latitude),
                    String.valueOf(longitude),
                    "",
                    "",
                    3,
                    0
            );
            emptyAttendance.setType(3);
            locations.add(emptyAttendance);
        }
        // A new adapter is built for every result, replacing the one from the previous day or
        // maintainer.
        bannerAdapter = new AttendanceAdapter(locations);
        attendanceList = locations;
        binding.banner.setAdapter(bannerAdapter);

        // Taps on a page are passed to openPunchDetail, which acts only on punches.
        bannerAdapter.setOnBannerListener((data, position) -> {
            openPunchDetail(data, position);
        });

        // Shows neighbouring pages at the edges and stops auto-looping, so swiping follows record
        // order only.
        binding.banner.setBannerGalleryEffect(20, 20);
        binding.banner.isAutoLoop(false);

        markers.clear();
        // Positions are 1-based in sorted order, so the third record shows 3 on both its marker
        // and its page; the placeholder gets 1 but no marker.
        for (int i = 0; i < locations.size(); i++) {
            finalLocations.get(i).setPosition(i + 1);
            if (locations.get(i).getType() != 3) {
                Marker marker = addRecordMarker(locations.get(i));
                markers.add(marker);
            }
        }

        // The route is drawn before the pin, so the pin is added last.
        drawRoute(locations);
        addCenterMarker();
    }

    /**
     * Only punch records (type 2) have a detail screen, opened by attendance id; inspections and
     * the placeholder ignore taps.
     */
    private void openPunchDetail(AttendanceList data, int position) {
        if (data.getType() == 2)
            PunchDetailActivity.Companion.start(context, data.getAttendanceId());
    }


    /**
     * The day last clicked in a calendar dialog. It survives across dialogs and is null until the
     * first click.
     */
    public com.haibin.calendarview.Calendar selectedCalendar;

    /**
     * Each string is split on "-" into three integers used as year, month and day. Entries with a
     * different part count are skipped, and the marks are added to the dialog opened in
     * onNoDoubleClick.
     */
    private void showMonthRecords(List<String> list) {
        Logger.d("查询日历返回月记录:" + list.toString());
        Map<String, com.haibin.calendarview.Calendar> stringCalendarMap = new HashMap<>();
        for (String s : list) {
            String delimeter = "-";
            String[] parts = TextUtils.split(s, delimeter);
            int[] ints = Arrays.stream(parts).mapToInt(Integer::parseInt).toArray();

            // 确保数组长度足够
            if (parts.length == 3) {
                com.haibin.calendarview.Calendar calendarRecord = createSchemeCalendar(ints[0], ints[1], ints[2]);
                // Keyed by the calendar's string form, so a day listed twice is marked once.
                stringCalendarMap.put(calendarRecord.toString(), calendarRecord);
            }
        }
        calendarDialog.calendarView.addSchemeDate(stringCalendarMap);
    }

    /**
     * Builds the route in list order. An empty coordinate falls back to the last fix, unlike the
     * markers, which fall back to 0. The camera then pans to the first record without changing the
     * zoom, and the caller must pass at least one location.
     */
    public final void drawRoute(List<AttendanceList> locations) {
        List<LatLng> points = new ArrayList<>();

        // 添加所有打卡点到路线中
        for (AttendanceList point : locations) {

            String latStr = point.getLatitude();
            String lngStr = point.getLongitude();
            if (TextUtils.isEmpty(latStr)) {
                latStr = String.valueOf(latitude);
            }

            if (TextUtils.isEmpty(lngStr)) {
                lngStr = String.valueOf(longitude);
            }
            LatLng latLng = new LatLng(Double.parseDouble(latStr), Double.parseDouble(lngStr));
            points.add(latLng);
        }

        // 绘制路线
        PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(points)  // 添加路线点
                .width(15)
                .visible(true)
                .color(ContextCompat.getColor(context, R.color.black));

        // 在地图上添加路线
        aMap.addPolyline(polylineOptions);

        // 移动地图到第一个点
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(points.get(0)));
    }


    /**
     * Tapping empty map removes the enlarged overlay and restores the plain marker it covered.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (highlightMarker != null) {
            highlightMarker.remove();
            highlightMarker.destroy();
        }
        if (selectedMarker != null) {
            selectedMarker.setVisible(true);
        }
    }

    /**
     * Hides the tapped marker and draws a highlight in its place. It then finds the banner page
     * whose record matches, comparing inspections by login time and everything else by attendance
     * id. Only the first match is used. Returning true consumes the click so the SDK's default
     * marker behaviour does not run. A marker without an AttendanceList, such as the centre pin,
     * is still hidden and becomes selectedMarker, but gets no highlight.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (highlightMarker != null) {
            highlightMarker.remove();
            highlightMarker.destroy();
        }
        if (selectedMarker != null) {
            selectedMarker.setVisible(true);
        }
        marker.setVisible(false);
        selectedMarker = marker;
        if (marker.getObject() instanceof AttendanceList) {
            AttendanceList tag = (AttendanceList) marker.getObject();
            highlightMarker = addHighlightMarker(tag);
            if (!ListUtils.isEmpty(attendanceList)) {
                for (int i = 0; i < attendanceList.size(); i++) {
                    if (attendanceList.get(i).getType() == 1 ? attendanceList.get(i).getLoginTime() == tag.getLoginTime() : attendanceList.get(i).getAttendanceId() == tag.getAttendanceId()) {
                        // A page change fires onPageSelected, which calls this method again with
                        // the marker at the same index.
                        binding.banner.getViewPager2().setCurrentItem(i);
                        break;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Differs from addRecordMarker only in its larger 20sp number and its "click" icons. An empty
     * coordinate becomes 0, and the 0.5/1 anchor puts the icon's bottom centre on the point.
     */
    public final Marker addHighlightMarker(AttendanceList point) {
        String latStr = point.getLatitude();
        String lngStr = point.getLongitude();
        if (TextUtils.isEmpty(latStr)) {
            latStr = "0";
        }

        if (TextUtils.isEmpty(lngStr)) {
            lngStr = "0";
        }
        LatLng latLng = new LatLng(Double.parseDouble(latStr), Double.parseDouble(lngStr));

        // 创建自定义标记视图
        View markerView = View.inflate(context, R.layout.map_inspect_record_marker_view, null);
        ImageView ivWindowIcon = markerView.findViewById(R.id.img_cabinet_icon);
        TextView tvWindowNum = markerView.findViewById(R.id.tv_cabinet_marker_num);
        tvWindowNum.setText(String.valueOf(point.getPosition()));
        tvWindowNum.setTextSize(20);
        if (point.getType() == 1) {
            ivWindowIcon.setImageResource(R.drawable.img_inspection_click_icon);
        } else if (point.getType() == 2) {
            ivWindowIcon.setImageResource(R.drawable.img_patch_click_icon);
        }
        highlightMarkerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(markerView))
                .position(latLng);
        highlightMarkerOptions.position(latLng);
        highlightMarkerOptions.anchor(0.5f, 1f);
        Marker marker = aMap.addMarker(highlightMarkerOptions);
        // Attaching the record lets a later click on this marker find it again.
        marker.setObject(point);

        return marker;
    }

    /**
     * Renders the inflated layout into a bitmap icon showing the record's position number. Types
     * other than 1 and 2 keep the layout's default image, and the shared markerOptions field is
     * overwritten on each call.
     */
    public final Marker addRecordMarker(AttendanceList point) {
        String latStr = point.getLatitude();
        String lngStr = point.getLongitude();
        if (TextUtils.isEmpty(latStr)) {
            latStr = "0";
        }

        if (TextUtils.isEmpty(lngStr)) {
            lngStr = "0";
        }
        LatLng latLng = new LatLng(Double.parseDouble(latStr), Double.parseDouble(lngStr));

        // 创建自定义标记视图
        View markerView = View.inflate(context, R.layout.map_inspect_record_marker_view, null);
        ImageView ivWindowIcon = markerView.findViewById(R.id.img_cabinet_icon);
        TextView tvWindowNum = markerView.findViewById(R.id.tv_cabinet_marker_num);
        tvWindowNum.setText(String.valueOf(point.getPosition()));
        tvWindowNum.setTextSize(16);
        if (point.getType() == 1) {
            ivWindowIcon.setImageResource(R.drawable.img_inspection_normal_icon);
        } else if (point.getType() == 2) {
            ivWindowIcon.setImageResource(R.drawable.img_patch_normal_icon);
        }
        // 设置标记选项（图标和位置）
        markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(markerView))
                .position(latLng);
        markerOptions.position(latLng);
        markerOptions.anchor(0.5f, 1f);
        Marker marker = aMap.addMarker(markerOptions);

        marker.setObject(point);

        return marker;
    }

    /**
     * Takes a 1-based month, as the calendar view uses, and colours the day's mark with the app's
     * scheme colour.
     */
    public final com.haibin.calendarview.Calendar createSchemeCalendar(int year, int month, int day) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(ContextCompat.getColor(this, R.color.color_43a4fe));
        return calendar;
    }

    /**
     * Formats the day as yyyy-MM-dd and queries it for the current maintainer. The result arrives
     * later through the inspectionByDate observer, while the label updates at once.
     */
    public final void loadRecordsForDate(long timeInMillis) {
        currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(timeInMillis);
        String selectDate = TimeUtils.formatDate(timeInMillis, "yyyy-MM-dd");

        HashMap<String, Object> map = new HashMap<>();
        map.put("selectDate", selectDate);
        map.put("maintainer", maintainerId);
        getViewModel().loadInspectionByDate(map);
        binding.tvStartValue.setText(selectDate);
    }


    /**
     * Resuming and pausing the MapView alongside the activity keeps map rendering tied to
     * visibility.
     */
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);

    }


    /**
     * Lets the MapView release its resources when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    /**
     * 自定义定位小蓝点
     */
    public final void setupMap() {
        // The style is handed to the map first and its icon is changed afterwards, which is why
        // the map receives it again below.
        myLocationStyle = new MyLocationStyle();
        aMap.setMyLocationStyle(myLocationStyle);
        //小蓝点的图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.img_gsp_point));
        //隐藏默认定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        //显示定位蓝点并进行定位
        aMap.setMyLocationEnabled(true);
        //设置地图默认缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel() - 4.0f));
        // Passes the same style object again, now with its location type set, so the icon change
        // and the type apply together.
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(1));
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Marker 点击监听
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        // The pin's screen position comes from the camera target, so it is placed only once the
        // map has loaded and its projection is usable.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addCenterMarker();
            }
        });
        setCameraChangeListener();
    }

    /**
     * 显示屏幕中心marker
     */
    public Marker screenMarker = null;

    /**
     * Fixes the pin to the screen pixel of the camera target, so it stays at the view's centre
     * while the map pans. Each call adds a new marker and drops the reference to the previous one.
     */
    public final void addCenterMarker() {
        LatLng mapCenter = aMap.getCameraPosition().target;
        Point centerPoint = aMap.getProjection().toScreenLocation(mapCenter);

        screenMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.img_map_mark_pin)));
        screenMarker.setPositionByPixels(centerPoint.x, centerPoint.y);

    }

    //屏幕中心marker 跳动
    public void animateScreenMarker() {
        // Raises the pin 125dp on screen and converts that back to a map coordinate, giving the
        // target of the animation.
        if (screenMarker != null) {
            final LatLng latLng = screenMarker.getPosition();

            Point point = aMap.getProjection().toScreenLocation(latLng);

            point.y -= DimenUtils.dp2px(this, 125);

            LatLng target = aMap.getProjection()
                    .fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // Traced: input 0 gives 0, 0.25 gives 0.375, 0.5 gives 0.5 (halfway up), 0.75 gives
            // about 0.067 and 1 gives 0. The pin eases up halfway, then falls back faster to where
            // it started.
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            screenMarker.setAnimation(animation);
            //开始动画
            screenMarker.startAnimation();

        } else {
            Log.e("amap", "screenMarker is null");
        }
    }

    /**
     * POI检索
     */
    public void searchPoi(String keyword, Double lat, Double lng) {
        // Empty keyword, limited to the last known city, at most 20 results per page, within 1000
        // metres of the point. Results arrive asynchronously in onPoiSearched.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", cityName);
        query.setPageSize(20);
        PoiSearch poiSearch = new PoiSearch(this, query);
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 1000);
        poiSearch.setBound(searchBound);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }


    @Override
    public void onNoDoubleClick(View v) {
        super.onNoDoubleClick(v);
        // A new dialog and new listeners are created on each open. A date is only remembered when
        // the user clicks it, not when the view scrolls programmatically.
        if (v.getId() == R.id.tv_select_day) {
            calendarDialog = new SelectDayRecordDialog(context);

            calendarDialog.show();
            calendarDialog.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
                @Override
                public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
                }

                @Override
                public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                    Logger.d("setOnCalendarSelectListener:" + isClick);
                    if (isClick) {
                        selectedCalendar = calendar;
                    }
                }
            });

            calendarDialog.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
                @Override
                public void onMonthChange(int year, int month) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    // The calendar view reports months from 1 while java.util.Calendar counts from
                    // 0, so month 3 becomes Calendar.MONTH 2. The day is set to the 1st first, so a
                    // 31st doesn't roll into the following month.
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.MONTH, month - 1);

                    long timeInMillis = calendar.getTimeInMillis();

                    calendarDialog.selectedDayText.setText(TimeUtils.formatMillis("yyyy-MM", timeInMillis));
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("startDate", TimeUtils.getMonthStartDate(year, month));
                    map.put("endDate", TimeUtils.getMonthEndDate(year, month));
                    map.put("maintainer", maintainerId);
                    getViewModel().loadDatesWithInspection(map);
                }
            });
            calendarDialog.setOnOptionClickListener(this::onDateConfirm);

            // Opens the calendar on the day currently shown, converting Calendar's 0-based month
            // to the view's 1-based one, and requests that month's marked dates.
            int year = currentDate.get(Calendar.YEAR);
            int month = currentDate.get(Calendar.MONTH) + 1; // MONTH是从0开始计数的
            int day = currentDate.get(Calendar.DAY_OF_MONTH);
            calendarDialog.calendarView.scrollToCalendar(year, month, day, true);

            // This local variable shadows the field and is read only for the header text, so
            // opening the dialog never changes the day that a confirmation will load.
            com.haibin.calendarview.Calendar selectedCalendar = calendarDialog.calendarView.getSelectedCalendar();
            long timeInMillis = selectedCalendar.getTimeInMillis();

            calendarDialog.selectedDayText.setText(TimeUtils.formatMillis("yyyy-MM", timeInMillis));

            HashMap<String, Object> map = new HashMap<>();
            map.put("startDate", TimeUtils.getMonthStartDate(year, month));
            map.put("endDate", TimeUtils.getMonthEndDate(year, month));
            map.put("maintainer", maintainerId);

            getViewModel().loadDatesWithInspection(map);
            // Resets the zoom to the same level setupMap uses.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel() - 4.0f));
        } else if (v.getId() == R.id.tv_change_contact) {
            // The picked contact comes back as an EventBus event handled by filterContactBean.
            startActivity(FilterContactActivity.createIntent(context, FilterContactActivity.TYPE_SINGLE));
        }
    }

    /**
     * The argument is the id of the clicked option. Only the confirm button reloads, and only if a
     * day has ever been clicked, so confirming without a new click reloads the previously clicked
     * day.
     */
    private void onDateConfirm(int sure) {
        if (sure == R.id.tv_sure) {
            if (selectedCalendar != null) {
                loadRecordsForDate(selectedCalendar.getTimeInMillis());
            }
        }
    }


    /**
     * Reads the SDK's result from the location extras. Only an error code of 0 updates the stored
     * coordinates and city and starts a POI search; otherwise the outcome is only logged.
     */
    @Override
    public void onMyLocationChange(Location location) {
        String des = "定位失败";
        if (location != null) {
            Logger.d("onMyLocationChange 定位成功， lat: " +
                    location.getLatitude() + " lon: " + location.getLongitude());
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                // 定位类型
                int locationType = bundle.getInt("locationType");

                if (errorCode == 0) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // Reads the city from the extras to scope later POI queries.
                    cityName = location.getExtras().getString("City");
                    searchPoi("", latitude, longitude);
                }
                des = "定位信息， code: " + errorCode + " errorInfo: " + errorInfo + " locationType: " + locationType;

            } else {
                des = "定位信息， bundle is null ";
            }
        }
        Logger.d(des);
    }


    /**
     * Returns early on a non-success code or a null result. Otherwise each POI is logged and
     * wrapped in a MapBean in a local list.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        Logger.d("onPoiSearched====:" + poiResult.toString());
        poiResult.getQuery();
        ArrayList<PoiItem> pois = poiResult.getPois();
        List<MapBean> mapList = new ArrayList<>();
        for (PoiItem poi : pois) {
            poi.getCityName();
            String adName = poi.getSnippet();
            poi.getLatLonPoint();
            Logger.d("onPoiSearchedpoi" + adName);
            MapBean mapBean = new MapBean();
            mapBean.setPoiItem(poi);
            mapList.add(mapBean);
        }
    }

    /**
     * Single-POI lookups only log the item.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        Logger.d("onPoiItemSearched:" + poiItem.toString());
    }
}
