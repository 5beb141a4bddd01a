/*
 * Screen that confirms a login from a scanned code. newIntent puts the scanned string in the
 * "loginStr" extra, and initView reads it back and builds the observer. The confirm button passes
 * the string to the view model's scanCodeLogin and closes the screen once the returned LiveData
 * emits. Cancel closes the screen without calling the view model. initView must run before any
 * click, because the confirm branch uses loginStr and loginObserver, which are set there.
 */
package com.valtatra.appops.views.device.cabinet.scanlogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding2.ActivityScanLoginBaseBinding;
import app.cabinet.login.CabinetLoginViewModel;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.immotor.appops.R;

public class ScanLoginActivity extends BaseNormalVActivity<CabinetLoginViewModel, ActivityScanLoginBaseBinding> {

    public String loginStr;

    public Observer<String> loginObserver;

    /**
     * The extra key here must match the key that initView reads back.
     */
    public static Intent newIntent(Context context, String loginStr) {
        Intent intent = new Intent(context, ScanLoginActivity.class);
        intent.putExtra("loginStr", loginStr);
        return intent;
    }


    @Override
    public int getTitleResId() {
        return R.string.offline_login_title;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_login;
    }

    @Override
    public CabinetLoginViewModel createViewModel() {
        return new ViewModelProvider(this).get(CabinetLoginViewModel.class);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.setActivity(this);
        loginStr = getIntent().getStringExtra("loginStr");
        initLoginObserver();
    }

    public final void initLoginObserver() {
        // The emitted value is ignored, so any value that arrives closes the screen.
        loginObserver = new Observer<String>() {
            @Override
            public void onChanged(String result) {
            finish();
            }
        };
    }

    public void onClickView(View v){
        switch (v.getId()){
            case R.id.tvCancelLoginBtn:
                finish();
                break;
            case R.id.tvConfirmLoginBtn:
                // Each tap calls scanCodeLogin again and observes the returned LiveData with this
                // activity as the lifecycle owner.
                getViewModel().scanCodeLogin(loginStr).observe(this,loginObserver);
                break;
            default:
                break;
        }
    }
}
