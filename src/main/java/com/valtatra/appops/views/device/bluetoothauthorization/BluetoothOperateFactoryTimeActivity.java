/*
 * Screen that collects a number of days for factory authorization and broadcasts it over EventBus.
 * Clicking the action text reads the trimmed input, ignores empty input, rejects values above 365
 * with a toast, and otherwise posts an AddAuthorizationEventBusBean carrying the day count. An
 * incoming bean whose state is 1 closes the screen.
 */
package com.valtatra.appops.views.device.bluetoothauthorization;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.beans.AddAuthorizationEventBusBean;
import com.immotor.appops.R;

import app.util.ToastUtils;
import app.databinding2.SearchInputBinding3;
import app.bluetooth.vm.BluetoothViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 出厂授权时间
 */
public class BluetoothOperateFactoryTimeActivity extends BaseNormalVActivity<BluetoothViewModel, SearchInputBinding3> implements View.OnClickListener {

    @Override
    public BluetoothViewModel createViewModel() {
        // ViewModelProvider scopes the view model to this activity, so the same instance survives
        // configuration changes.
        return new ViewModelProvider(this).get(BluetoothViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_operate_factory_time;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Exposes the view model to the layout's data variable for binding expressions.
        binding.setData(viewModel);
        binding.contentBinding.tvTitle.setText(R.string.factory_authorized);
        setupViews();
        binding.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = binding.input.getText().toString().trim();
                // Empty or whitespace-only input posts nothing and shows no message.
                if(TextUtils.isEmpty(content)) return;
                AddAuthorizationEventBusBean eventBus = new AddAuthorizationEventBusBean(0);
                int days = Integer.parseInt(content);
                // at most one year of authorization
                if(days > 365){
                    ToastUtils.show(getString(R.string.add_authorization_days_tip));
                    return;
                }
                // For example, input " 30 " trims to 30, passes the limit check and is sent as day
                // 30, while 366 only shows the tip toast.
                eventBus.day = days;
                EventBus.getDefault().post(eventBus);
            }
        });
    }

    public final void setupViews() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
    @Override
    public boolean isEventBusEnabled() {
        // Marks this screen as an EventBus user; the subscriber below gets events only while the
        // activity is registered.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAuthorizationEventBusBean(AddAuthorizationEventBusBean eventBusBean) {
        // State 0 is ignored, and state 1 ends the screen on the main thread.
        switch (eventBusBean.state) {
            case 0:
                break;
            case 1:
                finish();
                break;
        }
    }


}
