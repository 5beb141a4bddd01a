/*
 * Shows a paged list of circulation records for one battery, keyed by the serial number taken from
 * the "sn" intent extra. initView prepares the observer and adapter, sets currentPage to 1 and
 * requests the first page, and loadData requests each later page with the same call. Every
 * response reaches recordObserver, which appends it to records and passes the whole accumulated
 * list to handleData. handleData shows the list and advances currentPage. Tapping a row's
 * online-record link opens the online record screen for the time span between that record and the
 * row above it.
 */
package com.valtatra.appops.views.device.battery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.BatteryCirculateRecordListBean;
import com.immotor.appops.R;
import com.orhanobut.logger.Logger;

import app.databinding2.BatteryCirculationRecordBindingBase;
import app.battery.vm.BatteryCirculateViewModel;
import app.util.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：电池循环记录。
 */
public final class BatteryCirculationRecordActivity extends BaseNormalListVActivity<BatteryCirculateViewModel, BatteryCirculationRecordBindingBase> {
    /**
     * Rows from every page loaded so far. The list is cleared when a start-page response arrives
     * and is handed whole to handleData on each response.
     */
    public final ArrayList<BatteryCirculateRecordListBean.BatteryCirculateRecord> records = new ArrayList<>();
    /**
     * Battery serial number sent as the "sn" request parameter; readIntent replaces it.
     */
    public String sn = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery_circulation_record;
    }

    @Override
    public int getTitleResId() {
        return R.string.textBatteryCirculationRecord;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // 打开空置显示错误页面
        getStatusView().setEmptyEnabled(true);
        // 绑定数据
        binding.setActivity(this);
        // setupList assigns recordObserver, so it has to run before requestRecords, which observes
        // with it.
        setupList();
        currentPage = 1;
        requestRecords();
    }

    @Override
    public void onNoDoubleClick(View v) {
        super.onNoDoubleClick(v);
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public RecyclerView.Adapter<?> createAdapter() {
        mAdapter = new SingleDataBindingNoPUseAdapter<BatteryCirculateRecordListBean.BatteryCirculateRecord>(R.layout.item_battery_circulation_record) {
            @Override
            public void convert(BaseViewHolder helper, BatteryCirculateRecordListBean.BatteryCirculateRecord item) {
                super.convert(helper, item);
                helper.getView(R.id.tvOnlineRecord).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Any exception while formatting or launching is printed, and the tap does
                        // nothing more.
                        try {
                            // A row's span starts at its own time. The top row (position 0) ends
                            // at the current time, and any other row ends at the time of the row
                            // above it. Example: with rows at T0 and T1, tapping row 1 gives T1 to
                            // T0, and tapping row 0 gives T0 to now.
                            String startDate = TimeUtils.getTimeString2("yyyy-MM-dd-HH:mm:ss", item.getTime());
                            String endDate;
                            if (helper.getAdapterPosition() == 0) {
                                endDate = TimeUtils.getTimeString2("yyyy-MM-dd-HH:mm:ss", System.currentTimeMillis());
                            } else {
                                BatteryCirculateRecordListBean.BatteryCirculateRecord bean = mAdapter.getData().get(helper.getAdapterPosition() - 1);
                                endDate = TimeUtils.getTimeString2("yyyy-MM-dd-HH:mm:ss", bean.getTime());
                            }
                            Logger.d("endDate" + endDate + "startDate" + startDate);
                            BatteryCirculationOnlineRecordActivity.Companion.start(BatteryCirculationRecordActivity.this, sn, startDate,
                                    endDate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        };
        return mAdapter;
    }


    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        // Load-more asks for the page in currentPage, which handleData has already moved past the
        // last page shown.
        requestRecords();
    }


    /**
     * 处理返回数据
     */
    @Override
    public void handleData(List data, int startPage) {
        // data is the full records list, not only the new page. An empty list shows the empty view
        // while on the start page, and the no-more-data state on a later page. A non-empty list is
        // displayed and currentPage goes up by one, e.g. from 1 to 2 after the first page.
        if (getAdapter() != null) {
            if (data == null || data.size() == 0) {
                if (currentPage == startPage) {
                    showEmpty();
                } else {
                    getStatusView().showNoMoreData();
                }
            } else {
                showContent();
                showData(data);
                getAdapter().notifyDataSetChanged();
                currentPage++;
            }
        }
    }

    /**
     * Builds the sn, pageIndex and pageSize params from the current fields and observes the view
     * model's result with recordObserver, so each response lands in onChanged.
     */
    public final void requestRecords() {
        Map<String, Object> params = new HashMap<>();
        params.put("sn", sn);
        params.put("pageIndex", currentPage);
        params.put("pageSize", pageSize);
        LiveData<BatteryCirculateRecordListBean> dataList = getViewModel().queryBatteryCirculateRecord2(params);
        dataList.observe(this, recordObserver);
    }

    /**
     * 透传参数
     */
    @Override
    public void readIntent(Intent intent) {
        super.readIntent(intent);
        // String.valueOf turns a missing extra into the text "null" rather than a null reference.
        sn = String.valueOf(intent.getStringExtra("sn"));
    }

    public Observer<BatteryCirculateRecordListBean> recordObserver;

    public final void setupList() {
        recordObserver = new Observer<BatteryCirculateRecordListBean>() {
            @Override
            public void onChanged(BatteryCirculateRecordListBean bean) {
                if (bean != null) {
                    // An empty later page ends load-more and returns before records or currentPage
                    // change. An empty first page falls through, so handleData can show the empty
                    // view.
                    if (currentPage > 1 && bean.getData().size() < 1) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    // A start-page response replaces the list instead of extending it.
                    if (currentPage == startPage) {
                        records.clear();
                    }
                    Logger.d("bean.data" + bean.getData().size());
                    records.addAll(bean.getData());
                    // startPage is passed as 1, so handleData shows the empty view only while
                    // currentPage is 1.
                    handleData(records, 1);
                }
            }
        };
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public BatteryCirculateViewModel createViewModel() {
        return new ViewModelProvider(this).get(BatteryCirculateViewModel.class);
    }

    @Override
    public void showEmpty() {
        // After the base empty view is shown, its text and image are swapped for the
        // no-matching-results message and the no-search icon.
        super.showEmpty();
        if (getStatusView() != null && getStatusView().getRootView() != null) {
            TextView errorInfoTv = (TextView) getStatusView().getRootView().findViewById(R.id.dataErrorInfoTv);
            errorInfoTv.setText("抱歉查询无相关结果");
            ImageView errorInfoIv = (ImageView) getStatusView().getRootView().findViewById(R.id.dataErrorInfoIv);
            errorInfoIv.setImageResource(R.drawable.img_no_search_icon);
        }
    }

    public SingleDataBindingNoPUseAdapter<BatteryCirculateRecordListBean.BatteryCirculateRecord> mAdapter;
    public static final CirculationRecordLauncher launcher= new CirculationRecordLauncher();

    public static final class   CirculationRecordLauncher {
        /**
         * 进入电池循环记录页面
         *
         * @param context 启动上下文
         */
        public final void start(final Context context, String sn) {
            Intent i = new Intent();
            i.setClass(context, BatteryCirculationRecordActivity.class);
            i.putExtra("sn", sn);
            context.startActivity(i);
        }
    }
}
