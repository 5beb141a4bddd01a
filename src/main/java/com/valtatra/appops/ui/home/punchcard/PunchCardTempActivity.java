/*
 * Opens the camera or picker right away, after the camera and storage permissions are granted
 * together. The picked image is wrapped in an ImageBean and handed to PunchCardConfirmActivity,
 * and this screen finishes. Errors from the permission stream are passed to ThrowableConsumer,
 * which ignores them.
 */
package com.valtatra.appops.ui.home.punchcard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.beans.ImageBean;
import com.immotor.appops.R;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.image.select.ImageSelector;
import app.viewmodel.BaseViewModel;
import app.databinding2.BaseDataBinding;

import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Arrays;

public final class PunchCardTempActivity extends BaseNormalVActivity<BaseViewModel, BaseDataBinding> {

    public RxPermissions rxPermission;
    public ImageSelector selectImageFactory;

    public final ImageSelector getSelectImageFactory() {
        return this.selectImageFactory;
    }

    /**
     * The selector is created only after permission is granted, so it stays null if permission was
     * never granted.
     */
    public final void initSelectImageFactory() {
        this.selectImageFactory = new ImageSelector() {
            @Override
            public void onImageSelected(Uri uri) {
                PunchCardConfirmActivity.LAUNCHER.start(PunchCardTempActivity.this, new ImageBean(uri, false));
                PunchCardTempActivity.this.finish();
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_punch_card_temp;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
        RxPermissions rxPermissions = new RxPermissions(this);
        this.rxPermission = rxPermissions;
        // requestEachCombined emits a single Permission for both requests together; granted is
        // true only when every requested permission was granted.
        rxPermissions.requestEachCombined(Arrays.copyOf(permissions, permissions.length)).subscribe(new Consumer<Permission>() {
            @Override
            public final void accept(Permission permission) {
                if (permission.granted) {
                    PunchCardTempActivity.this.initSelectImageFactory();
                    PunchCardTempActivity.this.getSelectImageFactory().selectImage(PunchCardTempActivity.this);
                } else {
                    boolean shouldShowRationale = permission.shouldShowRequestPermissionRationale;
                }
            }
        }, ThrowableConsumer.INSTANCE);
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModel model = new ViewModelProvider(this).get(BaseViewModel.class);
        return (BaseViewModel) model;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, whatever its request code, is forwarded to the selector, which
        // delivers the picked URI to onImageSelected.
        this.selectImageFactory.onActivityResult(requestCode, resultCode, data, null, this);
    }

    @Override
    public void onNoDoubleClick(View v) {
        super.onNoDoubleClick(v);
        v.getId();
    }
}
