/*
 * Lets the user edit a customer's company name and remark and sends them through the view model.
 * newIntent packs the id, name and remark into extras, and initView reads them back to prefill the
 * two inputs. The title-bar save action builds the request map in save. When the save response
 * arrives, onSaved closes the screen.
 */
package com.valtatra.appops.views.bd.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.immotor.appops.R;

import app.databinding2.InputFormBinding;
import app.goods.viewmodel.CustomerRemarkViewModel;

import java.util.HashMap;
import java.util.Map;

public class CustomerDetailEditTipsActivity extends BaseNormalVActivity<CustomerRemarkViewModel, InputFormBinding> implements View.OnClickListener {


    public String customerId;
    public String remark;
    public String companyName;
    public Observer<Object> saveObserver;

    /**
     * The company name travels under "customer_name" and the remark under "customer_remark";
     * initView reads the same keys.
     */
    public static Intent newIntent(Context context, String customerId, String remark, String companyName) {
        final Intent intent = new Intent(context, CustomerDetailEditTipsActivity.class);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("customer_name", companyName);
        intent.putExtra("customer_remark", remark);
        return intent;
    }

    public final void bindClicks() {
        binding.picker.topRight.setOnClickListener(this);
    }


    /**
     * Runs on any emission of the save request and ignores the value: it tells the status listener
     * the work is finished, then closes the screen.
     */
    private void onSaved(Object list) {
        getStatusListener().onFinish();
        finish();
    }

    public final void setupObserver() {
        saveObserver = this::onSaved;
    }

    /**
     * 绑定viewmodel
     */
    @Override
    public CustomerRemarkViewModel createViewModel() {
        return new ViewModelProvider(this).get(CustomerRemarkViewModel.class);
    }


    /**
     * 绑定页面布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_detail_edit;
    }

    /**
     * The remark is taken from phoneInput and the company name from nameInput, the same fields
     * initView prefilled; the id is the one from the launching intent.
     */
    public final void save() {
        Map<String, Object> map = new HashMap<>();
        map.put("remark", binding.phoneInput.getText().toString());
        map.put("id", customerId);
        map.put("companyName", binding.nameInput.getText().toString());
        // saveObserver is set at the end of initView, before any click can reach here.
        getViewModel().editRemark(map).observe(this, saveObserver);
    }

    /**
     * 初始化view
     */
    @Override
    public void initView(Bundle state) {
        super.initView(state);
        binding.setHandler(viewModel);
        binding.picker.tvTitle.setText("编辑信息");
        binding.picker.tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.picker.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        binding.picker.topRight.setText(R.string.cabinet_detail_photo_save);
        binding.picker.topRight.setTextColor(getResources().getColor(R.color.fb6800));
        customerId = getIntent().getStringExtra("customer_id");
        companyName = getIntent().getStringExtra("customer_name");
        remark = getIntent().getStringExtra("customer_remark");

        // Prefilling means fields the user leaves untouched are sent back unchanged.
        binding.nameInput.setText(companyName);
        binding.phoneInput.setText(remark);
        bindClicks();

        setupObserver();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topRight) {
            save();
        }
    }
}
