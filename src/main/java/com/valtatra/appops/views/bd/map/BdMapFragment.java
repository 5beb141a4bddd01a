/*
 * Shows the battery cabinets of one city as AMap markers, with a detail sheet for the tapped one.
 * initView registers the view model's three streams and asks for the city list. showCities picks a
 * city, onCitySelected fetches its cabinets, and showCabinets stores them for renderMarkers to
 * draw the ones that pass the local filter. A marker tap sets selectedCabinet and requests its
 * detail, which showCabinetDetail shows only while it still matches that selection. latitude and
 * longitude hold the last known fix, with 0 meaning none, and are shared by the locate button,
 * navigation and the distance label.
 */
package com.valtatra.appops.views.bd.map;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.base.common.base.mvvm.BaseNormalVFragment;
import com.base.common.image.preview.ImagePreviewDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.immotor.appops.R;
import com.valtatra.appops.ui.home.fragment.MapFragment;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.BdBatteryCabinet;
import com.valtatra.appops.beans.BdCabinetDetail;
import com.valtatra.appops.beans.GoodsCityBean;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.config.AppPreferences;
import app.databinding2.MapFragmentBinding;
import app.filter.popup.CabinetFilterPopup;
import app.filter.popup.GoodsCityPicker;
import app.goods.viewmodel.CabinetViewModel;
import app.map.util.DistanceFormatter;
import app.map.util.MapNavigationDialog;
import app.util.ToastUtils;

/**
 * BD map: the cabinets of one goods city as markers. The city comes from tvAddress (GoodsCityPicker),
 * the markers are narrowed by CabinetFilterPopup, and a tapped marker opens the detail sheet.
 */
public class BdMapFragment extends BaseNormalVFragment<CabinetViewModel, MapFragmentBinding>
        implements AMap.OnMarkerClickListener, AMap.OnMapClickListener, AMap.OnMyLocationChangeListener,
        CabinetFilterPopup.FilterListener, GoodsCityPicker.GoodsCitySelectListener {

    /**
     * Set in initMap, which initView runs before it registers any observer or listener, so every
     * callback that draws on the map finds it set.
     */
    public AMap aMap;
    public CabinetFilterPopup filterPopup;
    public GoodsCityPicker cityPicker;
    /**
     * Never null after showCities; while empty, a tap on tvAddress asks for the cities again
     * instead of opening the picker.
     */
    public List<GoodsCityBean> cities = new ArrayList<>();
    /**
     * Null until the first usable city is picked; fetchCabinets does nothing while it is null.
     */
    public GoodsCityBean selectedCity;
    /**
     * The last list from the server; the filter is applied to it locally.
     */
    public List<BdBatteryCabinet> cabinets = new ArrayList<>();
    /**
     * Holds four counts, one per grid column, in the order showCabinetDetail builds them.
     */
    public SingleDataBindingNoPUseAdapter<String> batteryLevelAdapter;

    /**
     * Filter state, as CabinetFilterPopup hands it back: cabinetSelect 0 ability, 1 60V count, 2 48V
     * count; a range of 0-0 means no range; batterySelect 0 all, 1 60V, 2 48V.
     */
    public int cabinetSelect = 0;
    /**
     * Bounds on valueOf(cabinet), inclusive on both ends: with 10 to 20, a value of 10 passes and
     * 20.5 does not.
     */
    public double minEffect = 0;
    public double maxEffect = 0;
    public int batterySelect = 0;

    /**
     * A 0 in either coordinate counts as no fix for ivLocate, showDistance and onMyLocationChange.
     */
    public double latitude, longitude;
    /**
     * Dropped by renderMarkers, because aMap.clear removes the marker it points to.
     */
    public Marker selectedMarker;
    /**
     * The cabinet whose detail the sheet shows or awaits; hideDetailSheet nulls it, which turns
     * off the navigation and SN taps.
     */
    public BdBatteryCabinet selectedCabinet;

    public static BdMapFragment newInstance() {
        Bundle bundle = new Bundle();
        BdMapFragment fragment = new BdMapFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bd_map;
    }

    @Override
    public CabinetViewModel createViewModel() {
        // Scoped to this fragment, so the view model lives as long as this fragment does.
        return new ViewModelProvider(this).get(CabinetViewModel.class);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.createContentView(inflater, container, savedInstanceState);
        // The MapView gets onCreate with the saved state before initMap calls getMap; its other
        // lifecycle calls are forwarded at the end of the class.
        binding.map.onCreate(savedInstanceState);
        return root;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        initMap();
        initDetailSheet();

        binding.tvAddress.setOnClickListener(this);
        binding.bdMapFilter.setOnClickListener(this);
        binding.ivLocate.setOnClickListener(this);
        binding.ivRefresh.setOnClickListener(this);
        binding.imgArrow.setOnClickListener(this);
        binding.tvNav.setOnClickListener(this);
        binding.tvSn.setOnClickListener(this);
        // The dim layer stays hidden until the filter popup opens, and onPopupDismissed hides it
        // again.
        binding.vAlplaBg.setVisibility(View.GONE);

        filterPopup = new CabinetFilterPopup(getContext(), this);
        cityPicker = new GoodsCityPicker(getContext(), this);

        // The observers are registered before getCabinetGoods, so the reply reaches showCities.
        getViewModel().goodsCities.observe(this, this::showCities);
        getViewModel().cabinets.observe(this, this::showCabinets);
        getViewModel().cabinetDetail.observe(this, this::showCabinetDetail);
        getViewModel().getCabinetGoods();
    }

    public final void initMap() {
        aMap = binding.map.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Asks for a location update every 5000 ms; each update reaches onMyLocationChange.
        myLocationStyle.interval(5 * 1000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.img_gsp_point));
        aMap.setMyLocationStyle(myLocationStyle);
        // AMap's own location button is off; ivLocate does that job using the stored fix.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
        // Later camera moves use changeLatLng, which pans only, so this zoom of 12 stays until the
        // user changes it.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12f));
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnMyLocationChangeListener(this);

        // The last fix saved by the other maps, until this map has its own.
        try {
            // Both values are stored as strings; a missing or unparsable value lands in the catch
            // and leaves 0,0, which the rest of the class reads as no fix.
            latitude = Double.parseDouble(AppPreferences.getDefaultInstance().getLatitude());
            longitude = Double.parseDouble(AppPreferences.getDefaultInstance().getLongitude());
        } catch (Exception e) {
            latitude = 0;
            longitude = 0;
        }
    }

    public final void initDetailSheet() {
        binding.bottomSheet.setVisibility(View.GONE);
        // Four columns, one for each battery band that showCabinetDetail lists.
        binding.rvBattery.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        batteryLevelAdapter = MapFragment.newBatteryLevelAdapter();
        binding.rvBattery.setAdapter(batteryLevelAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvAddress) {
            // An empty list means the cities have not arrived, so the tap retries the load.
            if (cities == null || cities.isEmpty()) {
                getViewModel().getCabinetGoods();
                return;
            }
            cityPicker.show(binding.clMapTitle, cities);
        } else if (id == R.id.bdMapFilter) {
            binding.vAlplaBg.setVisibility(View.VISIBLE);
            // The current filter state is handed over, so the popup opens with what is now
            // applied.
            filterPopup.show(binding.bdMapFilter, cabinetSelect, minEffect, maxEffect, batterySelect);
        } else if (id == R.id.ivLocate) {
            if (latitude != 0 && longitude != 0) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
            } else {
                ToastUtils.showToast("定位失败，请稍后再试。");
            }
        } else if (id == R.id.ivRefresh) {
            // The sheet is closed first because renderMarkers clears the map, and with it the
            // selected marker.
            hideDetailSheet();
            fetchCabinets();
        } else if (id == R.id.img_arrow) {
            // The arrow folds the battery part of the sheet in and out.
            boolean show = binding.rvBattery.getVisibility() != View.VISIBLE;
            // The arrow is turned 180 degrees while the battery grid is open.
            binding.rvBattery.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.imgArrow.setRotation(show ? 180 : 0);
        } else if (id == R.id.tv_nav) {
            // Navigation needs the cabinet's coordinates; the origin is the stored fix, passed as
            // it is.
            if (selectedCabinet != null && selectedCabinet.getLatitude() != null && selectedCabinet.getLongitude() != null) {
                MapNavigationDialog.show2(getContext(), selectedCabinet.getLatitude(), selectedCabinet.getLongitude(), latitude, longitude);
            }
        } else if (id == R.id.tv_sn) {
            if (selectedCabinet != null) {
                startActivity(CabinetDetailActivity.newIntent(getContext(), selectedCabinet.getSn(), selectedCabinet.getPid()));
            }
        }
    }

    /**
     * The first city is taken when none is chosen yet, and its cabinets are fetched.
     */
    public void showCities(List<GoodsCityBean> list) {
        // A null reply becomes an empty list, so the empty check in onClick still works.
        cities = list == null ? new ArrayList<>() : list;
        // Runs only while nothing is chosen, so a later city list keeps the user's choice.
        if (selectedCity == null) {
            for (GoodsCityBean city : cities) {
                // Entries whose code is the literal "-1" are skipped: with codes "-1", "A", "B",
                // city "A" is picked.
                if (!"-1".equals(city.getCityCode())) {
                    // onCitySelected also fetches that city's cabinets; the break keeps it to one
                    // city.
                    onCitySelected(city);
                    break;
                }
            }
        }
    }

    @Override
    public void onCitySelected(GoodsCityBean city) {
        selectedCity = city;
        // The picker's own selectedCity field is kept in step with this one.
        cityPicker.selectedCity = city;
        binding.tvAddress.setText(city.getName());
        // A city with a 0 coordinate leaves the camera where it is.
        if (city.getLatitude() != 0 && city.getLongitude() != 0) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(city.getLatitude(), city.getLongitude())));
        }
        // A cabinet from the previous city must not stay open in the sheet.
        hideDetailSheet();
        fetchCabinets();
    }

    public final void fetchCabinets() {
        if (selectedCity == null) {
            return;
        }
        // cityCode is the only parameter; the reply comes back through the cabinets stream to
        // showCabinets.
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityCode", selectedCity.getCityCode());
        getViewModel().getCabinets(params);
    }

    public void showCabinets(List<BdBatteryCabinet> list) {
        // The full list is kept, so a filter change can redraw without a new request.
        cabinets = list == null ? new ArrayList<>() : list;
        renderMarkers();
    }

    /**
     * Clears the map and adds one marker per cabinet that passes the filter. The marker shows the
     * value the filter is about: ability, 60V count or 48V count.
     */
    public final void renderMarkers() {
        aMap.clear();
        selectedMarker = null;
        for (BdBatteryCabinet cabinet : cabinets) {
            // A cabinet missing either coordinate gets no marker and so can never be selected.
            if (cabinet.getLatitude() == null || cabinet.getLongitude() == null) {
                continue;
            }
            if (!matchesFilter(cabinet)) {
                continue;
            }
            // A new view is inflated for each marker and turned into a bitmap by fromView; the
            // view itself is not kept.
            View view = View.inflate(getContext(), R.layout.map_cabinet_marker_view, null);
            ImageView markerIcon = view.findViewById(R.id.img_cabinet_icon);
            TextView tvSubtitle = view.findViewById(R.id.tv_cabinet_marker_num);
            markerIcon.setImageResource(R.drawable.img_cabinet_normal_icon);
            tvSubtitle.setVisibility(View.VISIBLE);
            // With ability 12.0 the label reads "12", with 12.5 it reads "12.5", and with null it
            // reads "0".
            tvSubtitle.setText(formatValue(valueOf(cabinet)));

            // The anchor puts the bottom centre of the image on the cabinet's position.
            MarkerOptions options = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .position(new LatLng(cabinet.getLatitude(), cabinet.getLongitude()))
                    .anchor(0.5f, 1f);
            Marker marker = aMap.addMarker(options);
            // The cabinet rides on the marker so onMarkerClick can get it back.
            marker.setObject(cabinet);
        }
    }

    /**
     * cabinetSelect picks the figure; any value other than 1 or 2 falls through to ability.
     */
    public final Double valueOf(BdBatteryCabinet cabinet) {
        if (cabinetSelect == 1) return cabinet.getV60();
        if (cabinetSelect == 2) return cabinet.getV48();
        return cabinet.getAbility();
    }

    public final boolean matchesFilter(BdBatteryCabinet cabinet) {
        // The battery-type test runs before the range test: type 1 rejects a cabinet whose 60V
        // count is null or 0, and type 2 does the same on the 48V count.
        if (batterySelect == 1 && (cabinet.getV60() == null || cabinet.getV60() <= 0)) {
            return false;
        }
        if (batterySelect == 2 && (cabinet.getV48() == null || cabinet.getV48() <= 0)) {
            return false;
        }
        // A 0 to 0 range skips the value check, so even cabinets with a null value pass. With 5 to
        // 10 on the 60V count, a count of 7 passes and null fails.
        if (minEffect == 0 && maxEffect == 0) {
            return true;
        }
        Double value = valueOf(cabinet);
        return value != null && value >= minEffect && value <= maxEffect;
    }

    /**
     * Whole numbers lose their ".0" through longValue, so 3.0 gives "3", 2.75 gives "2.75" and
     * null gives "0".
     */
    public static String formatValue(Double value) {
        if (value == null) return "0";
        if (value == Math.floor(value)) return String.valueOf(value.longValue());
        return String.valueOf(value);
    }

    @Override
    public void onPopupDismissed() {
        // The dim layer that onClick showed with the popup is hidden here.
        binding.vAlplaBg.setVisibility(View.GONE);
    }

    @Override
    public void onFilterConfirmed(int cabinetSelect, double minEffect, double maxEffect, int batterySelect, String fullLabel) {
        // All four filter fields are replaced together, then the stored list is redrawn without a
        // server request.
        this.cabinetSelect = cabinetSelect;
        this.minEffect = minEffect;
        this.maxEffect = maxEffect;
        this.batterySelect = batterySelect;
        binding.bdMapFilter.setText(fullLabel);
        // The selected cabinet may now be filtered out, and its marker is cleared either way, so
        // the sheet closes.
        hideDetailSheet();
        renderMarkers();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only markers that carry a cabinet act; true is returned for every marker, telling AMap
        // the tap is handled.
        if (marker.getObject() instanceof BdBatteryCabinet) {
            selectedMarker = marker;
            // selectedCabinet is set before the request so showCabinetDetail can match the reply
            // against it. The sheet itself opens only when the detail arrives.
            selectedCabinet = (BdBatteryCabinet) marker.getObject();
            HashMap<String, Object> params = new HashMap<>();
            params.put("pid", selectedCabinet.getPid());
            getViewModel().getCabinetDetail(params);
            // The distance uses the marker's position and does not wait for the detail reply.
            showDistance(marker.getPosition());
        }
        return true;
    }

    /**
     * Straight-line distance between the fix and the target, formatted by DistanceFormatter; with
     * no fix, the label is emptied.
     */
    public final void showDistance(LatLng target) {
        if (latitude != 0 && longitude != 0) {
            float distance = AMapUtils.calculateLineDistance(new LatLng(latitude, longitude), target);
            binding.tvDistance.setText(DistanceFormatter.format(distance));
        } else {
            binding.tvDistance.setText("");
        }
    }

    public void showCabinetDetail(BdCabinetDetail detail) {
        // A reply after hideDetailSheet finds selectedCabinet null and is dropped, so a late reply
        // cannot reopen a closed sheet.
        if (detail == null || selectedCabinet == null) {
            return;
        }
        // A reply for a cabinet other than the one now selected is not shown.
        if (!TextUtils.isEmpty(detail.getSn()) && !detail.getSn().equals(selectedCabinet.getSn())) {
            return;
        }
        // A reply without an SN is taken as belonging to the current cabinet, and the SN line then
        // uses the cabinet's own SN.
        binding.bottomSheet.setVisibility(View.VISIBLE);
        binding.tvSn.setText("SN:" + (TextUtils.isEmpty(detail.getSn()) ? selectedCabinet.getSn() : detail.getSn()));
        // A null count or an empty threshold shows as "0".
        binding.tvForbidCount.setText(detail.getCanExchangeNum() == null ? "0" : String.valueOf(detail.getCanExchangeNum()));
        binding.tvPowerThresholdCount.setText(TextUtils.isEmpty(detail.getExchangeThreshold()) ? "0" : detail.getExchangeThreshold());
        binding.tvTodoCount.setText(formatValue(detail.getUsersAmount()));
        binding.tvInspectionCount.setText(String.valueOf(detail.getEmpty()));
        binding.tvTargetAddress.setText(detail.getAddress());
        binding.tvCount.setText(String.valueOf(detail.getValid()));

        List<String> batteryList = new ArrayList<>();
        // The order must match the grid columns: the 90 band first, then 80, then 50, then under
        // 50.
        batteryList.add(String.valueOf(detail.getThanNinety()));
        batteryList.add(String.valueOf(detail.getThanEighty()));
        batteryList.add(String.valueOf(detail.getThanFifty()));
        batteryList.add(String.valueOf(detail.getLessFifty()));
        batteryLevelAdapter.setList(batteryList);

        showCabinetImages(detail.getImage());
    }

    public final void showCabinetImages(String imageString) {
        ArrayList<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(imageString)) {
            // The string is split on commas as it stands; a null or empty string gives an empty
            // list.
            images.addAll(Arrays.asList(imageString.split(",")));
        }
        // A new adapter is made for each detail, so the banner never keeps the previous cabinet's
        // images.
        BannerImageAdapter<String> bannerImageAdapter = new BannerImageAdapter<String>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(holder.itemView).load(data).into(holder.imageView);
            }
        };
        binding.mBanner.setAdapter(bannerImageAdapter);
        // A tap opens a preview of all the images, starting at the page that was tapped.
        bannerImageAdapter.setOnBannerListener((data, position) ->
                ImagePreviewDialog.newInstance(images, position).showNow(getParentFragmentManager(), ""));
    }

    public void hideDetailSheet() {
        binding.bottomSheet.setVisibility(View.GONE);
        // Clearing the selection also makes showCabinetDetail drop any reply still on its way.
        selectedCabinet = null;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Fires for taps on the map itself, so a tap beside the markers closes the sheet.
        hideDetailSheet();
    }

    @Override
    public void onMyLocationChange(Location location) {
        // An update with latitude 0 is ignored, which keeps the previous fix, whether from the
        // preferences or an earlier update.
        if (location != null && location.getLatitude() != 0) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView has to get the fragment's lifecycle calls to run its map.
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The calls below touch the map only when a binding exists.
        if (binding != null) {
            binding.map.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.map.onDestroy();
        }
    }
}
