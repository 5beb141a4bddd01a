/*
 * Shows a paged fault list for one cabinet port. A horizontal strip of port numbers sits above the
 * paged list. Changing the port, pulling to refresh, or picking a deputy cabinet from the title
 * bar goes through reload, which restarts at page 1. Loading more bumps pageNo instead. The
 * faultInfo observer checks pageNo to tell whether an answer replaces the list or is appended to
 * it. The request filters by pid, port and nodeId.
 */
package com.valtatra.appops.views.device.cabinetdetail.cabin.faultlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.CabinFaultBean;
import com.valtatra.appops.beans.CabinToolbarBean;
import com.valtatra.appops.beans.DeputyCabinetBean;
import com.valtatra.appops.dialog.SelectDeputyCabinetDialog;

import java.util.ArrayList;
import java.util.List;

import app.cabin.fault.CabinFaultViewModel;

/**
 * 仓位故障列表：上方为仓位号（0 为全部），下方为所选仓位的故障记录；标题栏右侧切换主柜/副柜。
 */
public class CabinFaultListActivity extends BaseNormalVActivity<CabinFaultViewModel, ViewDataBinding> {
    private static final String EXTRA_PORTS = "ports";
    private static final String EXTRA_PORT = "port";
    private static final String EXTRA_PID = "pid";

    /**
     * Ports shown in the strip; 0 is labelled as all ports.
     */
    public ArrayList<Integer> ports = new ArrayList<>();
    /**
     * Falls back to 0, the all-ports entry, when the intent has no port.
     */
    public int selectedPort;
    public String pid;
    /**
     * nodeId of the cabinet whose faults are shown; 0 until a deputy cabinet is picked.
     */
    public int nodeId;
    /**
     * 1-based; the observer's replace-or-append choice depends on it.
     */
    public int pageNo = 1;
    public final int pageSize = 20;
    /**
     * Null until loadDeputyCabinets answers; the title-bar switch does nothing until then.
     */
    public List<DeputyCabinetBean> deputyCabinets;

    public SingleDataBindingNoPUseAdapter<Integer> portAdapter;
    public SingleDataBindingNoPUseAdapter<CabinFaultBean.ListBean> faultAdapter;
    public SmartRefreshLayout refreshLayout;

    /**
     * Builds the intent this screen reads in initView; the keys must match the EXTRA constants.
     */
    public static Intent newIntent(Context context, ArrayList<Integer> ports, int selectedPort, String pid) {
        Intent intent = new Intent(context, CabinFaultListActivity.class);
        intent.putIntegerArrayListExtra(EXTRA_PORTS, ports);
        intent.putExtra(EXTRA_PORT, selectedPort);
        intent.putExtra(EXTRA_PID, pid);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cabin_fault_list;
    }

    @Override
    public int getTitleResId() {
        return R.string.cabin_cabin_check_the_fault;
    }

    @Override
    public CabinFaultViewModel createViewModel() {
        return new ViewModelProvider(this).get(CabinFaultViewModel.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<Integer> list = intent.getIntegerArrayListExtra(EXTRA_PORTS);
        // A missing list leaves the strip empty.
        if (list != null) {
            ports.addAll(list);
        }
        selectedPort = intent.getIntExtra(EXTRA_PORT, 0);
        pid = intent.getStringExtra(EXTRA_PID);

        RecyclerView rvBox = binding.getRoot().findViewById(R.id.rvBox);
        rvBox.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        portAdapter = new SingleDataBindingNoPUseAdapter<Integer>(R.layout.item_fault_list_toolbar) {
            @Override
            public void convert(BaseViewHolder holder, Integer port) {
                // The third argument marks the row of selectedPort; notifyDataSetChanged after a
                // tap redraws all rows so the highlight moves.
                getBinding(holder).setVariable(80, new CabinToolbarBean(port == 0 ? getString(R.string.cabin_cabin_all) : String.valueOf(port), 0, port == selectedPort));
            }
        };
        portAdapter.setOnItemClickListener((adapter, view, position) -> {
            // selectedPort is set before reload, and loadFaults reads it.
            selectedPort = ports.get(position);
            portAdapter.notifyDataSetChanged();
            reload();
        });
        rvBox.setAdapter(portAdapter);
        portAdapter.setList(ports);

        RecyclerView rvFaultList = binding.getRoot().findViewById(R.id.rvFaultList);
        rvFaultList.setLayoutManager(new LinearLayoutManager(this));
        faultAdapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_fault_list);
        rvFaultList.setAdapter(faultAdapter);

        refreshLayout = binding.getRoot().findViewById(R.id.swipRefresh);
        refreshLayout.setOnRefreshListener(layout -> reload());
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Advances the page before the request; the observer appends because pageNo is then
            // above 1.
            pageNo++;
            loadFaults();
        });

        getViewModel().faultInfo.observe(this, new Observer<CabinFaultBean>() {
            @Override
            public void onChanged(CabinFaultBean bean) {
                // Both are ended because either a refresh or a load-more may be waiting.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null list counts as an empty page.
                List<CabinFaultBean.ListBean> faults = bean.getList() == null ? new ArrayList<>() : bean.getList();
                if (pageNo == 1) {
                    faultAdapter.setList(faults);
                } else {
                    faultAdapter.addData(faults);
                }
                // Paging ends when the rows held reach the total. With total 45 and 20 per page,
                // the lists are 20, 40 and then 45, which stops it.
                if (faultAdapter.getData().size() >= bean.getTotal()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Decided on all rows held, so an empty later page does not hide earlier ones.
                if (faultAdapter.getData().isEmpty()) {
                    showEmpty();
                } else {
                    showContent();
                }
            }
        });
        // The cabinet list is kept for onRightClick and is not shown here.
        getViewModel().loadDeputyCabinets(pid).observe(this, beans -> deputyCabinets = beans);
        // Runs after refreshLayout is assigned, since reload uses it.
        reload();
    }

    /**
     * 切换主柜/副柜
     */
    @Override
    public void onRightClick() {
        // Without deputy cabinets, the title-bar tap does nothing.
        if (deputyCabinets == null || deputyCabinets.isEmpty()) {
            return;
        }
        new SelectDeputyCabinetDialog(this, deputyCabinets)
                .setListener(cabinet -> {
                    // The picked cabinet's nodeId replaces the current one and the list restarts.
                    nodeId = cabinet.getNodeId();
                    reload();
                })
                .showPopupWindow();
    }

    public void reload() {
        pageNo = 1;
        // Clears a previous end-of-data state so loading more works again for the new filter.
        refreshLayout.resetNoMoreData();
        loadFaults();
    }

    public void loadFaults() {
        getViewModel().loadFaults(pageNo, pageSize, pid, selectedPort, nodeId);
    }
}
