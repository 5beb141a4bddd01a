/*
 * Searches cabinets, batteries and scooters by serial number and shows the hits in one paged list
 * with a layout per device kind. The text field only updates searchText; a search runs when the
 * base list class calls loadData, which goes through search(). search() picks a repository call
 * from the query's prefix and two regexes and observes it with one of three observers. Each
 * observer wraps its page of results in EquipmentSearchMultiBean with type 0, 1 or 2, and that
 * type picks both the row layout and the detail screen opened on tap. Opening with the extra
 * "my_Equipment" switches every search to the cabinet call.
 */
package com.valtatra.appops.views.device.equipmentsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.BatteryCabinetSearchBean;
import com.valtatra.appops.beans.BatteryCabinetSearchParam;
import com.valtatra.appops.beans.BatterySearchBean;
import com.valtatra.appops.beans.EquipmentSearchMultiBean;
import com.valtatra.appops.beans.ScooterSearchBean;
import com.valtatra.appops.views.device.battery.BatteryDetailsActivity;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;
import com.valtatra.appops.views.device.centercontral.QualaVanDetailActivity;
import com.immotor.appops.R;

import app.common.util.json.JsonUtils;
import app.databinding2.EquipmentSearchBinding2;
import app.ui.contact.popup.date.DateUtils;
import battery.search.BatterySearchViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EquipmentSearchActivity extends BaseNormalListVActivity<BatterySearchViewModel, EquipmentSearchBinding2> {
    private TextWatcher searchWatcher;

    /**
     * When true, search() skips the regex checks and always searches cabinets; it is set only from
     * the launch extra in initView.
     */
    public boolean myEquipment = false;
    /**
     * The query actually sent, rebuilt at the start of each search() call; both regex helpers read
     * it.
     */
    public String query = "";
    /**
     * Live input text, written by the TextWatcher on every edit.
     */
    public String searchText;
    /**
     * Text captured when the search button is tapped, so later pages keep using it after the field
     * is cleared.
     */
    public String submittedText;
    /**
     * Set by the delete icon and cleared by the search button; while true, search() uses
     * submittedText instead of the live text.
     */
    public boolean clearRequested;


    /*************** Regex start*********************/
    public String batterySnRegex = "^[1-9a-zA-Z][b|B]";//电池sn规则
    public Pattern batteryPattern;
    public Matcher batteryMatcher;
    /**
     * First character is one of a, c, m, g in either case, the second is alphanumeric, and the
     * third is a, b or a digit; for example "CA1234" matches.
     */
    public String cabinetSnRegex = "^[acmgACMG][0-9A-Za-z][abAB0-9]";//中控sn规则
    public Pattern cabinetPattern;
    public Matcher cabinetMatcher;
    /*************** Regex end*********************/

    public Observer<BatteryCabinetSearchBean> batteryCabinetResult;
    public Observer<ScooterSearchBean> scooterResult;
    public Observer<BatterySearchBean> batteryResult;

    public List<EquipmentSearchMultiBean> items = new ArrayList<>();

    public static Intent createIntent(Context context, String sn) {
        Intent intent = new Intent(context, EquipmentSearchActivity.class);
        intent.putExtra("sn", sn);
        return intent;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void loadData() {
        search();
    }

    /**
     * Puts carrierSn into the first slot of the param when type is 0, and into the second slot for
     * any other type (search() passes 3); the third slot is always empty.
     */
    public final String buildSearchParam(int type, String carrierSn) {
        String s;
        if (type == 0) {
            BatteryCabinetSearchParam batteryCabinetSearchParam = new BatteryCabinetSearchParam(carrierSn, "", "");
            s = JsonUtils.toJson(batteryCabinetSearchParam);
        } else {
            BatteryCabinetSearchParam batteryCabinetSearchParam = new BatteryCabinetSearchParam("", carrierSn, "");
            s = JsonUtils.toJson(batteryCabinetSearchParam);
        }
        return s;
    }

    /**
     * The pattern is compiled once and then reused. This tests query, not the live input.
     */
    public final boolean matchesBatterySn() {
        if (batteryPattern == null) batteryPattern = Pattern.compile(batterySnRegex);
        batteryMatcher = batteryPattern.matcher(query);
        return batteryMatcher.find();
    }

    public final boolean matchesCabinetSn() {
        if (cabinetPattern == null) cabinetPattern = Pattern.compile(cabinetSnRegex);
        cabinetMatcher = cabinetPattern.matcher(query);
        return cabinetMatcher.find();
    }

    /**
     * Order of checks: STA prefix, then battery pattern, then cabinet pattern, then a cabinet
     * search with the query in the second slot. Battery is tested before cabinet, so "ab1", which
     * fits both patterns, searches batteries.
     */
    public final void search() {
        query = clearRequested ? submittedText : searchText;
        if (myEquipment) {
            // An empty query or one without the STA/sta prefix uses type 3, which puts the text in
            // the second param slot instead of the first.
            int type = TextUtils.isEmpty(query) ? 3 : (query.startsWith("STA") || query.startsWith("sta")) ? 0 : 3;
            getViewModel().searchBatteryCabinets(currentPage, pageSize, buildSearchParam(type, query)).observe(this, batteryCabinetResult);
            return;
        }
        // Outside my-equipment mode, an empty query sends no request and only hides the loading
        // indicator.
        if (TextUtils.isEmpty(query)) {
            getStatusView().hideLoading();
            return;
        }
        //包含STA sta
        if (query.startsWith("STA") || query.startsWith("sta")) {
            getViewModel().searchBatteryCabinets(currentPage, pageSize, buildSearchParam(0, query)).observe(this, batteryCabinetResult);
            return;
        }
        //电池sn按规则
        if (matchesBatterySn()) {
            getViewModel().searchBatteries(currentPage, pageSize, query, "").observe(this, batteryResult);//查电池
            return;
        }
        //中控sn按规则
        if (matchesCabinetSn()) {
            getViewModel().searchScooters(currentPage, pageSize, query).observe(this, scooterResult);//查车
            return;
        }
        getViewModel().searchBatteryCabinets(currentPage, pageSize, buildSearchParam(3, query)).observe(this, batteryCabinetResult);
    }

    public final void setupListeners() {
        // afterTextChanged also fires from setText calls in initView and on delete, so searchText
        // always mirrors the field.
        binding.searchInput.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.setKeyword(s.toString());
                searchText = s.toString();
            }
        });
        // These observers must exist before any search is observed, which is why initView calls
        // setupListeners before it issues its first request.
        batteryCabinetResult = result -> showBatteryCabinets(result);
        batteryResult = result -> showBatteries(result);
        scooterResult = result -> showScooters(result);
        // Attaches the adapter built in createAdapter.
        binding.recyclerView.setAdapter(adapter18);

    }

    public SingleDataBindingNoPUseAdapter adapter18;

    @Override
    public RecyclerView.Adapter createAdapter() {
        (adapter18 = new SingleDataBindingNoPUseAdapter<EquipmentSearchMultiBean>() {
            @Override
            public void init() {
                super.init();
                // Declared as a field below but assigned here in init, so it exists before the
                // adapter asks for view types.
                multiTypeDelegate = new BaseMultiTypeDelegate<EquipmentSearchMultiBean>() {
                    @Override
                    public int getItemType(java.util.List<? extends EquipmentSearchMultiBean> data, int position) {
                        return data.get(position).getType();
                    }
                };
                // Type numbers 0, 1 and 2 match the types set in showBatteryCabinets,
                // showBatteries and showScooters and the cases in onItemClick.
                multiTypeDelegate.addItemType(0, R.layout.item_battery_station_search);
                multiTypeDelegate.addItemType(1, R.layout.item_battery_search);
                multiTypeDelegate.addItemType(2, R.layout.item_center_control_search);
            }

            BaseMultiTypeDelegate<EquipmentSearchMultiBean> multiTypeDelegate;

            @Override
            protected int getDefItemViewType(int position) {
                return multiTypeDelegate.getItemType(getData(), position);
            }

            @Override
            protected BaseViewHolder onCreateDefViewHolder(android.view.ViewGroup parent, int viewType) {
                return createBaseViewHolder(parent, multiTypeDelegate.getLayoutId(viewType));
            }
            @Override
            public void convert(BaseViewHolder helper, EquipmentSearchMultiBean item) {
                super.convert(helper, item);
                // In my-equipment mode a cabinet row with stationStatus 2 shows the lost label
                // followed by the formatted lost time.
                if (item.getType() == 0&&myEquipment&&item.getmBatteryCabinetInfoResp().getStationStatus()== 2) {
                    helper.setVisible(R.id.tvBatteryLossTime, true);
                    helper.setText(R.id.tvBatteryLossTime, "已失联" + DateUtils.formatRemaining(item.getmBatteryCabinetInfoResp().getLostTime()));
                }else {
                    // The cabinet label is hidden explicitly because a recycled type 0 holder may
                    // still show it from an earlier row; other types are left alone since only the
                    // cabinet row is touched here.
                    if (item.getType() == 0){
                        helper.getView(R.id.tvBatteryLossTime).setVisibility(View.GONE);
                    }
                }
            }
        }).setOnItemClickListener(this::onItemClick);
        return adapter18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment_search;
    }

    @Override
    public int getTitleResId() {
        return R.string.equipment_search_title;
    }

    @Override
    public BatterySearchViewModel createViewModel() {
        return new ViewModelProvider(this).get(BatterySearchViewModel.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Load-more is enabled so later pages go through loadData with a higher currentPage.
        getStatusView().setLoadMoreEnabled(true);
        binding.setActivity(this);
        setupListeners();
        Intent intent;
        String snIntent;
        intent = getIntent();
        snIntent = intent.getStringExtra("sn");
        if (!TextUtils.isEmpty(snIntent)) {
            // In my-equipment mode the first cabinet request goes out directly with the current
            // query, which at this point is still its initial empty value.
            if ("my_Equipment".equals(snIntent)) {
                myEquipment = true;//点击我的电柜
                getViewModel().searchBatteryCabinets(currentPage, pageSize, buildSearchParam(0, query)).observe(this, batteryCabinetResult);
                binding.searchInput.setHint("搜索电柜SN,电柜可搜索地址关机键字");
            } else {
                myEquipment = false;
                binding.searchInput.setHint("搜索设备SN,电柜可搜索地址关机键字");
                // setText fires the watcher, and searchText is then set again before retry()
                // starts the first search.
                binding.searchInput.setText(snIntent);
                searchText = snIntent;
                retry();
            }
        }
    }

    @Override
    public void showEmpty() {
        // After the base empty view is shown, its text and image are replaced with a
        // search-specific message when the error view exists.
        super.showEmpty();
        if (getStatusView() != null && getStatusView().getErrorView() != null) {
            ((TextView) getStatusView().getErrorView().findViewById(R.id.dataErrorInfoTv)).setText("抱歉查询无相关结果");
            ((ImageView) getStatusView().getErrorView().findViewById(R.id.dataErrorInfoIv)).setImageResource(R.drawable.img_no_search_icon);
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ivDelete:
                // The flag is set before the field is cleared, so the watcher's empty searchText
                // does not replace the query; with "2B01" submitted, loading more still searches
                // "2B01".
                clearRequested = true;
                binding.searchInput.setText("");
                break;
            case R.id.tvSearch:
                //隐藏软键盘
                hideKeyboard();
                clearRequested = false;
                // Copies the live text so that later pages and retries keep the submitted query.
                submittedText = searchText;
                retry();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the watcher added in setupListeners.
        binding.searchInput.removeTextChangedListener(searchWatcher);
    }

    private void showBatteryCabinets(BatteryCabinetSearchBean result) {
        if (result != null) {
            // A later page that comes back empty leaves the current list alone. Otherwise the first
            // page replaces the list and later pages extend it. A null result is ignored.
            if (currentPage > 1 && result.getList().size() < 1){
                binding.refreshLayout.finishLoadMore();
            } else {
                if (currentPage == startPage) {
                    items.clear();
                }
                List<EquipmentSearchMultiBean> page = new ArrayList<>();
                for (int i = 0; i < result.getList().size(); i++) {
                    page.add(new EquipmentSearchMultiBean(0, result.getList().get(i)));
                }
                items.addAll(page);
                onListLoaded(page);
            }
        }
    }

    /**
     * Unlike cabinets, an empty later page still goes to onListLoaded.
     */
    private void showBatteries(BatterySearchBean result) {
        if (result != null) {
            if (currentPage == startPage) {
                items.clear();
            }
            List<EquipmentSearchMultiBean> page = new ArrayList<>();
            for (int i = 0; i < result.getList().size(); i++) {
                page.add(new EquipmentSearchMultiBean(1, result.getList().get(i)));
            }
            items.addAll(page);
            onListLoaded(page);
        }
    }

    private void showScooters(ScooterSearchBean result) {
        if (result != null) {
            if (currentPage == startPage) {
                items.clear();
            }
            List<EquipmentSearchMultiBean> page = new ArrayList<>();
            for (int i = 0; i < result.getList().size(); i++) {
                page.add(new EquipmentSearchMultiBean(2, result.getList().get(i)));
            }
            items.addAll(page);
            onListLoaded(page);
        }
    }


    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        EquipmentSearchMultiBean entity = (EquipmentSearchMultiBean) adapter.getData().get(position);
        if (entity != null) {
            Intent intent;
            switch (entity.getType()) {
                case 0:
                    BatteryCabinetSearchBean.ListBean mBatteryCabinetInfoResp = entity.getmBatteryCabinetInfoResp();
                    String parentSn = mBatteryCabinetInfoResp.getParentSn();
                    // Parent serial and pid win when present; otherwise the row's own values are
                    // used. The two fallbacks are chosen separately.
                    String sn = TextUtils.isEmpty(parentSn) ? mBatteryCabinetInfoResp.getSn() : parentSn;
                    String parentPid = mBatteryCabinetInfoResp.getParentPid();
                    String pid = TextUtils.isEmpty(parentPid) ? mBatteryCabinetInfoResp.getPid() : parentPid;
                    intent = CabinetDetailActivity.newIntent(this, sn, pid);
                    break;
                case 1:
                    intent = BatteryDetailsActivity.createIntent(this, entity.getmBatteryInfoResp().getSn(), entity.getmBatteryInfoResp().getBid());
                    break;
                case 2:
                    intent = QualaVanDetailActivity.createIntent(this, entity.getmQualaVanInfoResp().getSn());
                    break;
                // Any type other than 0, 1 or 2 opens nothing.
                default:
                    return;
            }
            startActivity(intent);
        }
    }
}
