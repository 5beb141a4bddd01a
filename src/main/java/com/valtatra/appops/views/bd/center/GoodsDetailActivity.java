/*
 * Shows one agent's goods split by material type into four two-column grids, with a total for each
 * type. initView needs the agent as a JSON string in the goodsDetail extra and closes itself when
 * that extra is empty. It then fills the header, creates the observer, and requests details by id
 * and roleAccountId. Each delivered detail refills list0 to list3, rebuilds the grids, updates the
 * totals, and shows the silting figures when either one is positive.
 */
package com.valtatra.appops.views.bd.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding2.DeviceVisitorDetailBaseBinding;
import app.goods.viewmodel.GoodsViewModel;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.GoodsCityAgentBean;
import com.valtatra.appops.beans.GoodsDetailBean;
import com.google.gson.Gson;
import com.immotor.appops.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsDetailActivity extends BaseNormalVActivity<GoodsViewModel, DeviceVisitorDetailBaseBinding> implements View.OnClickListener {
    public GoodsCityAgentBean agent;
    public SingleDataBindingNoPUseAdapter siltingAdapter;
    public SingleDataBindingNoPUseAdapter adapter2;
    public SingleDataBindingNoPUseAdapter adapter3;
    public SingleDataBindingNoPUseAdapter adapter4;
    /**
     * list0 to list3 hold the entries whose materialType is 0, 1, 2 and 3.
     */
    public List<GoodsDetailBean.EamAgentDetailRespsDTO> list0=new ArrayList<>();
    public List<GoodsDetailBean.EamAgentDetailRespsDTO> list1=new ArrayList<>();
    public List<GoodsDetailBean.EamAgentDetailRespsDTO> list2=new ArrayList<>();
    public List<GoodsDetailBean.EamAgentDetailRespsDTO> list3=new ArrayList<>();
    public Observer<GoodsDetailBean> detailObserver;
    /**
     * materialCount0 to materialCount3 are sums of countNum per material type; applyDetail adds to
     * them.
     */
    public int materialCount0;
    public int materialCount1;
    public int materialCount2;
    public int materialCount3;

    @Override
    public GoodsViewModel createViewModel() {
        return new ViewModelProvider(this).get(GoodsViewModel.class);
    }

    /**
     * Writes the four totals into their labels in the same type order as the lists.
     */
    public final void updateCounts() {
        binding.batteryNumText.setText(String.valueOf(materialCount0));
        binding.qualaVanNumText.setText(String.valueOf(materialCount1));
        binding.communicationNumText.setText(String.valueOf(materialCount2));
        binding.electricCabinetNumText.setText(String.valueOf(materialCount3));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.setViewModel(viewModel);
        String agentObj=getIntent().getStringExtra("goodsDetail");
        if (TextUtils.isEmpty(agentObj)){
            finish();
            return;
        }
        // The agent is rebuilt from the JSON produced by GoodsActivity's item click.
        agent=new Gson().fromJson(agentObj,GoodsCityAgentBean.class);
        binding.titleBinding.tvTitle.setText(agent.getName());
        binding.titleBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.visitorNameText.setText(agent.getName());
        binding.visitorAddressText.setText(agent.getRoleName());
        bindObservers();
        loadDetail();
    }

    public final void loadDetail() {
        HashMap<String, Object> map = new HashMap<>();
        // The request is keyed by the agent's id and roleAccountId.
        map.put("id", agent.getId());
        map.put("roleAccountId", agent.getRoleAccountId());
        getViewModel().getGoodsDetail(map).observe(this, detailObserver);
    }

    public final void bindObservers() {
        detailObserver = goodsDetailBean -> applyDetail(goodsDetailBean);
    }

    /**
     * Ignores null. Otherwise it groups entries by type and sums their counts. For example, two
     * type-0 entries with countNum 3 and 5 give list0 two rows, and materialCount0 grows by 8.
     */
    private void applyDetail(GoodsDetailBean goodsDetailBean) {
        if (goodsDetailBean!=null){
            list0.clear();
            list1.clear();
            list2.clear();
            list3.clear();
            List<GoodsDetailBean.EamAgentDetailRespsDTO> eamAgentDetailRespsDTOList=goodsDetailBean.getEamAgentDetailResps();
            for (int i=0;i<eamAgentDetailRespsDTOList.size();i++){
                GoodsDetailBean.EamAgentDetailRespsDTO eamAgentDetailRespsDTO=eamAgentDetailRespsDTOList.get(i);
                // Entries with a materialType outside 0 to 3 are dropped.
                if (eamAgentDetailRespsDTO.getMaterialType()==0){
                    list0.add(eamAgentDetailRespsDTO);
                    materialCount0+=eamAgentDetailRespsDTO.getCountNum();
                }else if (eamAgentDetailRespsDTO.getMaterialType()==1){
                    list1.add(eamAgentDetailRespsDTO);
                    materialCount1+=eamAgentDetailRespsDTO.getCountNum();
                }else if (eamAgentDetailRespsDTO.getMaterialType()==2){
                    list2.add(eamAgentDetailRespsDTO);
                    materialCount2+=eamAgentDetailRespsDTO.getCountNum();
                }else if (eamAgentDetailRespsDTO.getMaterialType()==3){
                    list3.add(eamAgentDetailRespsDTO);
                    materialCount3+=eamAgentDetailRespsDTO.getCountNum();
                }
            }
            // The grids are rebuilt before the totals are written.
            setupRecyclers();
            updateCounts();
            // The silting figures are made visible only when the count or the ratio is positive.
            if (goodsDetailBean.getSiltingCnt()>0||goodsDetailBean.getSiltingCntRatio()>0){
                binding.depositDayNumText.setText(String.valueOf(goodsDetailBean.getSiltingCnt()));
                // The ratio is scaled by 100 and shown as a double, so 0.25 appears as "25.0%".
                binding.depositPercentNumText.setText(goodsDetailBean.getSiltingCntRatio()*100.0+"%");
                binding.depositBatteryLayout.setVisibility(View.VISIBLE);
                binding.depositBatteryLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Creates a new two-column vertical staggered grid and a new adapter for each of the four
     * lists on every call.
     */
    public final void setupRecyclers() {
        StaggeredGridLayoutManager mlayoutManage = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager mlayoutManage2 = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager mlayoutManage3 = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager mlayoutManage4 = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);

        binding.batteryList.setLayoutManager(mlayoutManage);
        binding.qualaVanList.setLayoutManager(mlayoutManage2);
        binding.communicationList.setLayoutManager(mlayoutManage3);
        binding.electricCabinetList.setLayoutManager(mlayoutManage4);
        siltingAdapter = new SingleDataBindingNoPUseAdapter<GoodsDetailBean.EamAgentDetailRespsDTO>(R.layout.item_bd_goods_data);
        adapter2 = new SingleDataBindingNoPUseAdapter<GoodsDetailBean.EamAgentDetailRespsDTO>(R.layout.item_bd_goods_data);
        adapter3 = new SingleDataBindingNoPUseAdapter<GoodsDetailBean.EamAgentDetailRespsDTO>(R.layout.item_bd_goods_data);
        adapter4 = new SingleDataBindingNoPUseAdapter<GoodsDetailBean.EamAgentDetailRespsDTO>(R.layout.item_bd_goods_data);

        // siltingAdapter shows list0, the type-0 entries, in batteryList.
        binding.batteryList.setAdapter(siltingAdapter);
        binding.qualaVanList.setAdapter(adapter2);
        binding.communicationList.setAdapter(adapter3);
        binding.electricCabinetList.setAdapter(adapter4);
        // The adapters receive the list instances that applyDetail clears and refills.
        siltingAdapter.setNewData(list0);
        adapter2.setNewData(list1);
        adapter3.setNewData(list2);
        adapter4.setNewData(list3);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
    /**
     * Expects the agent as a JSON string, which is stored under the goodsDetail key read by
     * initView.
     */
    public static Intent createIntent(Context context, String  agentObj) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsDetail", agentObj);
        return intent;
    }
}
