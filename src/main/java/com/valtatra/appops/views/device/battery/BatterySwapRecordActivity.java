/*
 * Shows a paged list of battery swap records for one user, keyed by the phone number from the
 * "phone_parameter" intent extra. initView sets up the observer and adapter, sets currentPage to 1
 * and requests the first page, and loadData requests each further page the same way.
 * recordObserver appends each response to records and passes the whole list to handleData, which
 * displays it and advances currentPage. textTitle becomes visible once a later page comes back
 * empty, and is hidden again whenever rows are shown.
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
import com.valtatra.appops.beans.UserCirculateRecordListBean;
import com.immotor.appops.R;
import com.orhanobut.logger.Logger;

import app.databinding2.ActivityBatterySwapRecordBinding;
import app.battery.vm.UserCirculateViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：用户换电电池记录。
 */
public final class BatterySwapRecordActivity extends BaseNormalListVActivity<UserCirculateViewModel, ActivityBatterySwapRecordBinding> {
    /**
     * Rows from every page loaded so far. The list is cleared on a start-page response and passed
     * whole to handleData.
     */
    public final ArrayList<UserCirculateRecordListBean.UserCirculateRecordBean> records = new ArrayList<>();
    public String phone = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery_swap_record;
    }

    @Override
    public int getTitleResId() {
        return R.string.user_details_user_battery_swap_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // 打开空置显示错误页面
        getStatusView().setEmptyEnabled(true);
        // 绑定数据
        binding.setActivity(this);
        // setupList must run first because requestRecords observes with the recordObserver it
        // creates.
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
        mAdapter = new SingleDataBindingNoPUseAdapter<UserCirculateRecordListBean.UserCirculateRecordBean>(R.layout.item_battery_swap_record) {
            @Override
            public void convert(BaseViewHolder helper, UserCirculateRecordListBean.UserCirculateRecordBean item) {
                super.convert(helper, item);

            }
        };
        return mAdapter;
    }


    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerList;
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        requestRecords();
    }


    /**
     * 处理返回数据
     */
    @Override
    public void handleData(List data, int startPage) {
        // data is the accumulated list. When it is empty, the start page shows the empty view and
        // a later page shows the no-more-data state. When it has rows, textTitle is hidden, the
        // list is shown and currentPage advances, e.g. from 1 to 2 after the first page.
        if (getAdapter() != null) {
            if (data == null || data.size() == 0) {
                if (currentPage == startPage) {
                    showEmpty();
                } else {
                    getStatusView().showNoMoreData();
                }
            } else {
                showContent();
                binding.textTitle.setVisibility(View.GONE);
                showData(data);
                getAdapter().notifyDataSetChanged();
                currentPage++;
            }
        }
    }

    /**
     * Sends phone, pageIndex and pageSize from the current fields; responses arrive in
     * recordObserver.
     */
    public final void requestRecords() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("pageIndex", currentPage);
        params.put("pageSize", pageSize);
        LiveData<UserCirculateRecordListBean> dataList = getViewModel().queryUserCirculateRecord2(params);
        dataList.observe(this, recordObserver);
    }

    /**
     * 透传参数
     */
    @Override
    public void readIntent(Intent intent) {
        super.readIntent(intent);
        // String.valueOf turns a missing extra into the text "null".
        phone = String.valueOf(intent.getStringExtra("phone_parameter"));
    }

    public Observer<UserCirculateRecordListBean> recordObserver;

    public final void setupList() {
        recordObserver = new Observer<UserCirculateRecordListBean>() {
            @Override
            public void onChanged(UserCirculateRecordListBean bean) {
                if (bean != null) {
                    // An empty later page ends load-more, shows textTitle and returns without
                    // touching records or currentPage.
                    if (currentPage > 1 && bean.getData().size() < 1) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        binding.textTitle.setVisibility(View.VISIBLE);
                        return;
                    }
                    // A start-page response replaces the list rather than extending it.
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
        binding.recyclerList.setAdapter(mAdapter);
    }

    @Override
    public UserCirculateViewModel createViewModel() {
        return new ViewModelProvider(this).get(UserCirculateViewModel.class);
    }

    @Override
    public void showEmpty() {
        // Replaces the base empty view's message and image with the no-matching-results text and
        // the no-search icon.
        super.showEmpty();
        if (getStatusView() != null && getStatusView().getRootView() != null) {
            TextView errorInfoTv = (TextView) getStatusView().getRootView().findViewById(R.id.dataErrorInfoTv);
            errorInfoTv.setText("抱歉查询无相关结果");
            ImageView errorInfoIv = (ImageView) getStatusView().getRootView().findViewById(R.id.dataErrorInfoIv);
            errorInfoIv.setImageResource(R.drawable.img_no_search_icon);
        }
    }

    public SingleDataBindingNoPUseAdapter<UserCirculateRecordListBean.UserCirculateRecordBean> mAdapter;
    public static final SwapRecordLauncher launcher= new SwapRecordLauncher();

    public static final class   SwapRecordLauncher {
        /**
         * 进入换电池记录页面
         *
         * @param context 启动上下文
         */
        public final void start(final Context context, String phone) {
            Intent i = new Intent();
            i.setClass(context, BatterySwapRecordActivity.class);
            // The "phone_parameter" key matches the one read in readIntent.
            i.putExtra("phone_parameter", phone);
            context.startActivity(i);
        }
    }
}
