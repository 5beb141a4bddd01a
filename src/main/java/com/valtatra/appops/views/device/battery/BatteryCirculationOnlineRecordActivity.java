package com.valtatra.appops.views.device.battery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.BatteryLineOnListBean;
import com.immotor.appops.R;
import com.orhanobut.logger.Logger;

import app.callback.view.StatefulPageView;
import app.databinding2.BatteryRecordBinding;
import app.battery.vm.BatteryLineOnViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged list of online circulation records for one battery serial number between startDate and
 * endDate.
 */
public final class BatteryCirculationOnlineRecordActivity
        extends BaseNormalListVActivity<BatteryLineOnViewModel, BatteryRecordBinding> {

    public static final Launcher Companion = new Launcher(null);


    public Observer<BatteryLineOnListBean> observer;
    public final ArrayList<BatteryLineOnListBean.BatteryLineOn> itemList = new ArrayList<>();
    public SingleDataBindingNoPUseAdapter<BatteryLineOnListBean.BatteryLineOn> adapter11;
    /**
     * Defaults apply only until readIntent runs.
     */
    public String serialNumber = "";
    public String startDate = "";
    public String endDate = "";



    @Override
    public int getLayoutId() {
        return R.layout.activity_battery_circulation_online_record;
    }


    @Override
    public BatteryLineOnViewModel createViewModel() {
        ViewModel viewModel = new ViewModelProvider(this).get(BatteryLineOnViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).…ordViewModel::class.java)");
        return (BatteryLineOnViewModel) viewModel;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        super.onNoDoubleClick(v);
        v.getId();
    }

    @Override
    public void readIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.readIntent(intent);
        // String.valueOf turns a missing extra into the text "null", not ""; Launcher.start always
        // supplies all three.
        this.serialNumber = String.valueOf(intent.getStringExtra("sn"));
        this.startDate = String.valueOf(intent.getStringExtra("startDate"));
        this.endDate = String.valueOf(intent.getStringExtra("endDate"));
    }

    @Override
    public int getTitleResId() {
        return R.string.textOnlineCirculationRecord;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatefulPageView statusView = this.getStatusView();
        Intrinsics.checkNotNullExpressionValue(statusView, "getStatusView()");
        // Needed so showEmpty can display the empty state.
        statusView.setEmptyEnabled(true);
        ViewDataBinding viewBinding = this.binding;
        Intrinsics.checkNotNullExpressionValue(viewBinding, "binding");
        ((BatteryRecordBinding) viewBinding).setActivity(this);
        // The observer must exist before requestList, which throws on a null observer.
        this.initObserver();
        this.currentPage = 1;
        this.requestList();
    }


    @Override
    public void loadData() {
        this.requestList();
    }

    /**
     * An empty list with page equal to currentPage shows the empty state; any other empty result
     * shows no-more-data.
     */
    @Override
    public void handleData(List list, int page) {
        if (getAdapter() != null) {
            if (list != null && list.size() != 0) {
                showContent();
                showData(list);
                getAdapter().notifyDataSetChanged();
            } else if (currentPage == page) {
                showEmpty();
            } else {
                getStatusView().showNoMoreData();
            }
        }
    }

    /**
     * Only sn and the date range are sent, so the result depends on the ViewModel and currentPage.
     */
    public final void requestList() {
        Map params = new HashMap<>();
        params.put("sn", serialNumber);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        LiveData<BatteryLineOnListBean> result = ((BatteryLineOnViewModel) this.getViewModel()).queryBatteryLineOn2(params);
        Intrinsics.checkNotNull(result);
        LiveData<BatteryLineOnListBean> liveData = result;
        Observer<BatteryLineOnListBean> currentObserver = this.observer;
        Intrinsics.checkNotNull(currentObserver);
        liveData.observe(this, currentObserver);
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = ((BatteryRecordBinding) this.binding).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        return recyclerView;
    }

    public final void initObserver() {
        this.observer = new Observer<BatteryLineOnListBean>() {
            @Override
            public final void onChanged(BatteryLineOnListBean t) {
                if (t != null) {
                    // a later page without entries ends loading
                    if (currentPage > 1 && t.getList().size() < 1) {
                        ((BatteryRecordBinding) binding).refreshLayout.finishLoadMore();
                        return;
                    }

                    // The first page replaces earlier rows; later pages are appended to itemList.
                    if (currentPage == startPage) {
                        itemList.clear();
                    }

                    Logger.d("bean.list" + t.getList().size(), new Object[0]);
                    itemList.addAll(t.getList());
                    // Always passes the whole accumulated list with page 1. An empty first page
                    // therefore has currentPage 1 equal to page 1, so showEmpty runs.
                    handleData(itemList, 1);
                    ((BatteryRecordBinding) binding).refreshLayout.finishLoadMore();
                }

            }
        };
        // adapter11 is assigned only in createAdapter; if that has not run yet, this throws before
        // setAdapter.
        RecyclerView recyclerView = ((BatteryRecordBinding) this.binding).recyclerView;
        SingleDataBindingNoPUseAdapter<BatteryLineOnListBean.BatteryLineOn> currentAdapter = this.adapter11;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }

        recyclerView.setAdapter(currentAdapter);
    }

    @Override
    public RecyclerView.Adapter<?> createAdapter() {
        SingleDataBindingNoPUseAdapter<BatteryLineOnListBean.BatteryLineOn> createdAdapter = new SingleDataBindingNoPUseAdapter<BatteryLineOnListBean.BatteryLineOn>(R.layout.item_battery_circulation_online_record) {
            @Override
            public void convert(BaseViewHolder helper, BatteryLineOnListBean.BatteryLineOn item) {
                Intrinsics.checkNotNullParameter(helper, "helper");
                Intrinsics.checkNotNullParameter(item, "item");
                super.convert(helper, item);
            }
        };
        this.adapter11 = createdAdapter;
        if (this.adapter11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }

        return createdAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Replaces the default empty-state text and image each time. It does nothing if the status
     * view or its root is missing.
     */
    @Override
    public void showEmpty() {
        super.showEmpty();
        if (this.getStatusView() != null) {
            StatefulPageView statusView = this.getStatusView();
            Intrinsics.checkNotNullExpressionValue(statusView, "getStatusView()");
            if (statusView.getRootView() != null) {
                statusView = this.getStatusView();
                Intrinsics.checkNotNullExpressionValue(statusView, "getStatusView()");
                TextView errorInfoTv = (TextView) statusView.getRootView().findViewById(R.id.dataErrorInfoTv);
                Intrinsics.checkNotNullExpressionValue(errorInfoTv, "errorInfoTv");
                errorInfoTv.setText("\u62b1\u6b49\u67e5\u8be2\u65e0\u76f8\u5173\u7ed3\u679c");
                StatefulPageView imageStatusView = this.getStatusView();
                Intrinsics.checkNotNullExpressionValue(imageStatusView, "getStatusView()");
                ((ImageView) imageStatusView.getRootView().findViewById(R.id.dataErrorInfoIv)).setImageResource(R.drawable.img_no_search_icon);
            }
        }

    }


    /**
     * The DefaultConstructorMarker constructor exists only for building Companion with null.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Throws if any argument is null. No new-task flag is added, so context should be an
         * Activity.
         */
        public final void start(Context context, String sn, String startDate, String endDate) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(sn, "sn");
            Intrinsics.checkNotNullParameter(startDate, "startDate");
            Intrinsics.checkNotNullParameter(endDate, "endDate");
            Intent intent = new Intent();
            intent.setClass(context, BatteryCirculationOnlineRecordActivity.class);
            intent.putExtra("sn", sn);
            intent.putExtra("startDate", startDate);
            intent.putExtra("endDate", endDate);
            context.startActivity(intent);
        }

    }

}
