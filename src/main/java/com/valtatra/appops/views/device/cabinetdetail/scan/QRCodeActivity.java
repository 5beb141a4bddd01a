/*
 * Scans a barcode with the camera, using zxing's CaptureManager on the layout's barcode view, and
 * offers a torch toggle and a switch to the gallery-image scanner. initView styles the status bar,
 * asks for camera and storage permission, then creates the CaptureManager from the launching
 * intent and saved state and starts decoding. The activity's lifecycle callbacks are forwarded to
 * it in onResume, onPause, onSaveInstanceState and onDestroy, and each of those relies on initView
 * having set scanHelper.
 */
package com.valtatra.appops.views.device.cabinetdetail.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.immotor.appops.R;

import androidx.lifecycle.ViewModelProvider;

import app.config.permission.PermissionCallback;
import app.config.permission.PermissionHelper;

import app.databinding2.QRCodeScanBinding;

import app.viewmodel.BaseViewModel;

import com.journeyapps.barcodescanner.CaptureManager;

/**
 * QR code
 */
public class QRCodeActivity extends BaseNormalVActivity<BaseViewModel, QRCodeScanBinding> {

    public CaptureManager scanHelper;
    /**
     * Tracks the torch state so each tap of the switch does the opposite; starts off.
     */
    public boolean flashOn = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        statusBar.fitsSystemWindows(false);
        statusBar.keyboardEnable(false);
        statusBar.statusBarDarkFont(false);
        statusBar.statusBarColor(android.R.color.transparent);
        statusBar.navigationBarColor(R.color.white);
        statusBar.navigationBarDarkIcon(true);
        statusBar.init();
        binding.setLifecycleOwner(this);
        // Exposes this activity to the layout so its click bindings reach onClickView.
        binding.setActivity(this);
        // Camera and storage permissions
        requestPermissions();
        // Initialize the scanner
        scanHelper = new CaptureManager(this, binding.barcodeView);
        // Restores scanner settings from the launching intent and from any state written by
        // onSaveInstanceState.
        scanHelper.initializeFromIntent(getIntent(), savedInstanceState);
        scanHelper.decode();

        initTitleBar();
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(BaseViewModel.class);
    }

    /**
     * The torch switch flips both the light and its icon, then flips flashOn to match.
     */
    public void onClickView(View view){
        switch (view.getId()) {
            case R.id.btn_switch:
                if (flashOn) {
                    binding.barcodeView.setTorchOff();
                    binding.flashIcon.setImageResource(R.mipmap.qr_unlight);
                } else {
                    binding.barcodeView.setTorchOn();
                    binding.flashIcon.setImageResource(R.mipmap.qr_light);
                }
                flashOn = !flashOn;
                break;
            case R.id.btn_picture:
                // The gallery scan answers the caller of this screen in its place.
                startActivity(QRCodePictureActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                // Finishing here leaves the picture screen as the one that returns the result.
                finish();
                break;
        }

    }

    /**
     * Does the device support the flash lamp?
     * true has
     * false Does not have
     */
    public final boolean hasFlash() {
        PackageManager packageManager = getApplicationContext().getPackageManager();
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            return true;
        }

        return false;
    }

    /**
     * The back icon closes the screen. Without a flash the torch container is made invisible,
     * which keeps its space in the layout.
     */
    public final void initTitleBar() {
        binding.toolbar.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.toolbar.titleText.setText(getString(R.string.qr_title));
        if (!hasFlash()) {
            binding.scanContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Requires camera + get phone storage
     */

    public final void requestPermissions(){
        // Both denial paths hide any loading indicator and hand off to the shared denial handling.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionHelper.request(this,new PermissionCallback() {
            @Override
            public void onDenied() {
                super.onDenied();
                hideLoading();
                PermissionHelper.handleDenied(QRCodeActivity.this, "");

            }

            @Override
            public void onNeverAskAgain() {
                super.onNeverAskAgain();
                hideLoading();
                PermissionHelper.handleDenied(QRCodeActivity.this, "");

            }

            @Override
            public void onGranted() {
                // The null check covers a grant reported before initView creates scanHelper on the
                // following lines.
                if(scanHelper != null)
                    scanHelper.onResume();
            }
        },permissions);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves scanner state so initializeFromIntent can restore it after the activity is
        // recreated.
        scanHelper.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        scanHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        scanHelper.onPause();
    }


    @Override
    public void onDestroy() {
        // The scanner is released before the base class tears down the activity.
        scanHelper.onDestroy();
        super.onDestroy();
    }



}
