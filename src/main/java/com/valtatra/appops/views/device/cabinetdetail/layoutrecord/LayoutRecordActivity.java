/*
 * Shows a paged, refreshable list of layout records for one device, whose serial arrives in the
 * launch intent under "sn". initView reads that serial, builds the observer and then calls
 * retry(). loadData asks LayoutViewModel for the page at currentPage and pageSize, and observes
 * the answer. The list inside that answer goes to onListLoaded, and each row is drawn with
 * item_layout_cabinet_info.
 */
package com.valtatra.appops.views.device.cabinetdetail.layoutrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.LayoutCabinetInfoBean;
import com.immotor.appops.R;

import app.databinding2.FragmentRefreshListBinding;
import app.cabin.layout.LayoutViewModel;

/**
 * 布局信息记录
 */
public class LayoutRecordActivity extends BaseNormalListVActivity<LayoutViewModel, FragmentRefreshListBinding> {
    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerList;
    }

    @Override
    public void loadData() {
        // The observer is passed straight to observe, so initObserver must have run before any
        // call here; currentPage and pageSize come from the base list class.
        getViewModel().loadLayoutInfo(sn,currentPage,pageSize).observe(this, cabinetInfoObserver);
    }

    //设备编号
    public String sn;
    public Observer<LayoutCabinetInfoBean> cabinetInfoObserver;

    /**
     * The extra key "sn" must match the one initView reads back.
     */
    public static Intent createIntent(Context context, String sn) {
        Intent intent = new Intent(context, LayoutRecordActivity.class);
        intent.putExtra("sn", sn);
        return intent;
    }

    public final void initObserver() {
        //布局数据加载
        cabinetInfoObserver = new Observer<LayoutCabinetInfoBean>() {
            @Override
            public void onChanged(LayoutCabinetInfoBean cabinetInfoBean) {
                // Only the list in the bean reaches the base class, and any other fields of the
                // response are dropped here.
                onListLoaded(cabinetInfoBean.getList());
            }
        };
    }


    @Override
    public LayoutViewModel createViewModel() {
        return new ViewModelProvider(this).get(LayoutViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_layout_record;
    }

    @Override
    public int getTitleResId() {
        return R.string.layout_cabinet_info_titile;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getStatusView().setLoadMoreEnabled(true);
        getStatusView().setRefreshEnabled(true);
        binding.setModel(this);
        sn = getIntent().getStringExtra("sn");
        // Runs after sn is read and before retry(), so any load that retry() starts has both the
        // serial and the observer set.
        initObserver();
        retry();
    }

    public void onClickView(View v) {
        v.getId();
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return new SingleDataBindingNoPUseAdapter<>(R.layout.item_layout_cabinet_info);
    }
}
