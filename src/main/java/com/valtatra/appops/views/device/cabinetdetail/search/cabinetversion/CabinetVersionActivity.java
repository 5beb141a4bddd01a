/*
 * Shows version details for one cabinet, identified by the "pid" intent extra. initView reads the
 * pid and calls loadVersion. loadVersion starts the status indicator and subscribes to the
 * ViewModel's version LiveData. On each emission it ends the indicator, rewrites the pms and
 * charge strings so comma-separated parts appear one per line, and hands the bean to the layout
 * binding.
 */
package com.valtatra.appops.views.device.cabinetdetail.search.cabinetversion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.beans.CabinetVersionBean;
import com.immotor.appops.R;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding2.CabinetVersionBindingBase;
import cabinet.version.CabinetVersionViewModel;

public class CabinetVersionActivity extends BaseNormalVActivity<CabinetVersionViewModel, CabinetVersionBindingBase> {

    public String pid;
    public Observer<CabinetVersionBean> versionObserver;

    @Override
    public CabinetVersionViewModel createViewModel() {
        return new ViewModelProvider(this).get(CabinetVersionViewModel.class);
    }

    /**
     * The "pid" key must match the one initView reads.
     */
    public static Intent createIntent(Context context, String pid) {
        Intent intent = new Intent(context, CabinetVersionActivity.class);
        intent.putExtra("pid", pid);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cabinet_version;
    }

    @Override
    public int getTitleResId() {
        return com.immotor.appops.R.string.cabinet_version_title;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        pid = getIntent().getStringExtra("pid");
        loadVersion();
    }

    public void onClickView(View view) {
        switch (view.getId()) {

            default:
                break;
        }
    }

    public final void loadVersion() {
        getStatusListener().onStart();
        versionObserver = bean -> {
            getStatusListener().onFinish();
            // For example "a,b" becomes "a\nb"; a null or empty pms becomes an empty string.
            bean.setPms(TextUtils.isEmpty(bean.getPms()) ? "" : bean.getPms().replace(",", "\n"));
            // Same rule as for pms, with the condition written the other way round.
            bean.setCharge(!TextUtils.isEmpty(bean.getCharge()) ? bean.getCharge().replace(",", "\n") : "");
            binding.setCabinetVersion(bean);
        };
        // The observer is stored in a field and registered with this activity as lifecycle owner.
        getViewModel().loadCabinetVersion(pid).observe(this, versionObserver);
    }
}
