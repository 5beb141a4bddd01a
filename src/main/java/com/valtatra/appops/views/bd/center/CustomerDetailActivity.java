/*
 * Shows one customer's details and the list of duty users attached to it, fetched through the view
 * model by the id passed in the launching intent. initView creates the adapter first, then
 * setupObserver points detailObserver at fillDetail and attaches the adapter; both must exist
 * before loadDetail observes the request. fillDetail copies the duty users into bdUsers, fills the
 * text fields, and caches the remark and company name, which the title-bar edit action forwards to
 * the edit screen. The detail is requested again through retry() on every resume.
 */
package com.valtatra.appops.views.bd.center;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.CustomerDetailsBean;
import com.immotor.appops.R;

import app.databinding2.ScrollContentBinding;
import app.goods.viewmodel.CustomerDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetailActivity extends BaseNormalListVActivity<CustomerDetailViewModel, ScrollContentBinding> implements View.OnClickListener {


    /**
     * Stores the id under "customer_id", the same key loadDetail reads back.
     */
    public static Intent newIntent(Context context, String customerId) {
        final Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra("customer_id", customerId);
        return intent;
    }

    /**
     * Created in createAdapter and attached to recyclerView in setupObserver; it shows the duty
     * user rows.
     */
    public SingleDataBindingNoPUseAdapter<CustomerDetailsBean.BdUserRespsDTO> dutyAdapter;
    public List<CustomerDetailsBean.BdUserRespsDTO> bdUsers = new ArrayList<>();
    public Observer<CustomerDetailsBean> detailObserver;
    public String customerId;
    /**
     * remark and companyName are cached from the last loaded detail so the edit action can prefill
     * the edit screen; both stay null until the first response arrives.
     */
    public String remark;
    public String companyName;

    /// load data

    private void fillDetail(CustomerDetailsBean content) {
        if (content != null) {
            // bdUsers is rebuilt on each response rather than appended to, so a reload on resume
            // does not duplicate rows.
            bdUsers.clear();
            for (int i = 0; i < content.getBdUserResps().size(); i++) {
                bdUsers.add(content.getBdUserResps().get(i));
            }
            onListLoaded(bdUsers);
            binding.textOne.setText(content.getCompanyName());
            // Status "1" shows textTwo and layouts two to four and hides layoutOne; any other
            // status hides textTwo but leaves the layouts' visibility as it already was.
            binding.textTwo.setVisibility("1".equals(content.getStatus()) ? View.VISIBLE : View.GONE);
            if ("1".equals(content.getStatus())) {
                binding.layoutTwo.setVisibility(View.VISIBLE);
                binding.layoutThree.setVisibility(View.VISIBLE);
                binding.layoutFour.setVisibility(View.VISIBLE);
                binding.layoutOne.setVisibility(View.GONE);
            }
            binding.textThree.setText(content.getName());
            binding.textFour.setText(content.getPhone());
            binding.textSeven.setText(String.valueOf(content.getVisitAddressNum()));
            binding.textSix.setText(String.valueOf(content.getVisitLogNum()));
            binding.textFive.setText(content.getRemark());
            remark = content.getRemark();
            companyName = content.getCompanyName();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void loadData() {
        loadDetail();
    }


    public final void loadDetail() {
        // The id is read from the intent again on every load, and the request is observed with
        // detailObserver, so setupObserver must have run first.
        customerId = getIntent().getStringExtra("customer_id");
        getViewModel().getCustomerDetail(customerId).observe(this, detailObserver);
    }

    public final void bindClicks() {
        binding.layoutFive.setOnClickListener(this);
        binding.layoutSix.setOnClickListener(this);
        binding.layoutOne.setOnClickListener(this);
        binding.titleBarBinding.topRight.setOnClickListener(this);
    }

    public final void setupObserver() {
        // Must run after createAdapter, because it attaches dutyAdapter to the list.
        detailObserver = this::fillDetail;
        binding.recyclerView.setAdapter(dutyAdapter);
    }


    /// binding

    /**
     * 绑定viewmodel
     */
    @Override
    public CustomerDetailViewModel createViewModel() {
        return new ViewModelProvider(this).get(CustomerDetailViewModel.class);
    }


    /**
     * 绑定页面布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_details;
    }


    /**
     * 初始化view
     */
    @Override
    public void initView(Bundle state) {
        super.initView(state);

        // The adapter is created before setupObserver, which attaches dutyAdapter to the list.
        setAdapter(createAdapter());

        setupObserver();

        binding.titleBarBinding.tvTitle.setText(R.string.customer_detail);
        binding.titleBarBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        binding.titleBarBinding.topRight.setText(R.string.cabinet_detail_photo_edit);
        binding.titleBarBinding.topRight.setTextColor(getResources().getColor(R.color.fb6800));
        bindClicks();
    }


    @Override
    public void onClick(View v) {
        // Stays null for any view id not handled below, so nothing is started.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.llBottom:
                intent = BindingAgentActivity.createIntent(context, customerId);
                break;
            case R.id.llVisitAddress:
                //客户地址
                if (!TextUtils.isEmpty(customerId)) {
                    intent = CustomerListActivity.createIntent(context, customerId);
                } else {
                    return;
                }
                break;
            case R.id.llVisitNotes:
                intent = VisitRecordActivity.newIntentWithCustomer(context, customerId);
                break;

            case R.id.topRight:
                // Passes the remark and company name cached by the last fillDetail so the editor
                // opens with them filled in.
                intent = CustomerDetailEditTipsActivity.newIntent(context, customerId, remark, companyName);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests the detail again on each resume, so edits saved on the edit screen show up on
        // return.
        retry();
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        dutyAdapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_bd_customer_duty);
        dutyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        return dutyAdapter;
    }

}
