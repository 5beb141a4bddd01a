/*
 * Shows the local status text for one cabinet, identified by the "pid" intent extra. initView
 * reads the pid and calls loadStatus, which starts the status indicator and subscribes to the
 * ViewModel's status LiveData. Each emitted string ends the indicator and is set, unparsed, as the
 * binding's title.
 */
package com.valtatra.appops.views.device.cabinetdetail.search.localstatus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.immotor.appops.R;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding2.TitleBarBinding;
import cabinet.status.LocalStatusViewModel;

public class LocalStatusActivity extends BaseNormalVActivity<LocalStatusViewModel, TitleBarBinding> {

    public String pid;
    public Observer<String> statusObserver;

    @Override
    public LocalStatusViewModel createViewModel() {
        return new ViewModelProvider(this).get(LocalStatusViewModel.class);
    }

    /**
     * The "pid" key must match the one initView reads.
     */
    public static Intent createIntent(Context context, String pid) {
        Intent intent = new Intent(context, LocalStatusActivity.class);
        intent.putExtra("pid", pid);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_status;
    }

    @Override
    public int getTitleResId() {
        return com.immotor.appops.R.string.local_status_title;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        pid = getIntent().getStringExtra("pid");
        loadStatus();
    }

    public void onClickView(View view) {
        switch (view.getId()) {

            default:
                break;
        }
    }

    public final void loadStatus() {
        getStatusListener().onStart();
        statusObserver = s -> {
            getStatusListener().onFinish();
            binding.setTitle(s);
        };
        // The observer is kept in a field before it is registered with this activity as owner.
        getViewModel().loadLocalStatus(pid).observe(this, statusObserver);
    }
}
