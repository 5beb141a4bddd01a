/*
 * Scans a QR code either live through the camera or from an image picked in the gallery, using a
 * QRCodeView whose delegate is this activity. The camera starts in onStart and on permission
 * grant, and stops in onStop. The header's gallery button starts a pick with request code 6565,
 * and onActivityResult turns the returned Uri into a file path for the view to decode. A
 * successful decode arrives at onScanQRCodeSuccess, which vibrates and returns the text to the
 * caller with RESULT_OK. flashOn mirrors the torch and is reset whenever the camera stops.
 */
package com.valtatra.appops.views.device.cabinetdetail.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.google.zxing.client.android.Intents;
import com.immotor.appops.R;

import androidx.lifecycle.ViewModelProvider;

import app.config.permission.PermissionCallback;
import app.config.permission.PermissionHelper;

import app.databinding2.ScanBinding;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import app.viewmodel.BaseViewModel;

/**
 * QR code
 */
public class QRCodePictureActivity extends BaseNormalVActivity<BaseViewModel, ScanBinding> implements QRCodeView.Delegate {

    /**
     * Starts off and is forced back to false in onStop, where the camera and its light are closed.
     */
    public boolean flashOn = false;

    public static Intent createIntent(Context context) {
        return new Intent(context, QRCodePictureActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_picture;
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
        // The delegate is set before the camera can start, so scan and brightness callbacks reach
        // this activity.
        binding.scannerView.setDelegate(this);
        // Camera and storage permissions
        requestPermissions();
        initTitleBar();
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(BaseViewModel.class);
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
     * Sets up the header: the back icon closes the screen, the torch area hides when there is no
     * flash, and the right-hand text becomes the gallery button with an icon and 5 dp padding
     * converted to pixels.
     */
    public final void initTitleBar() {
        binding.header.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.header.titleText.setText(getString(R.string.qr_title));
        if (!hasFlash()) {
            binding.container.setVisibility(View.INVISIBLE);
        }

        binding.header.valueText.setText("相册");
        binding.header.valueText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_qccode_picture,0,0, 0);
        binding.header.valueText.setCompoundDrawablePadding(UIUtil.dip2px(context,5.0));
        binding.header.valueText.setVisibility(View.VISIBLE);
        binding.header.valueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pick an image from the gallery
                Intent innerIntent = new Intent(Intent.ACTION_PICK);
                innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

                // 6565 is the request code that onActivityResult matches to decode the picked
                // image.
                startActivityForResult(innerIntent, 6565);
            }
        });

        // Torch toggle: opens or closes the light, swaps the icon, then flips flashOn.
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flashOn) {
                    binding.scannerView.closeFlashlight();
                    binding.torchIcon.setImageResource(R.mipmap.qr_unlight);
                } else {
                    binding.scannerView.openFlashlight();
                    binding.torchIcon.setImageResource(R.mipmap.qr_light);
                }
                flashOn = !flashOn;
            }
        });
    }

    /**
     * Requires camera + get phone storage
     */

    public final void requestPermissions(){
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionHelper.request(this,new PermissionCallback() {
            @Override
            public void onDenied() {
                super.onDenied();
                hideLoading();
                PermissionHelper.handleDenied(QRCodePictureActivity.this, "");

            }

            @Override
            public void onNeverAskAgain() {
                super.onNeverAskAgain();
                hideLoading();
                PermissionHelper.handleDenied(QRCodePictureActivity.this, "");

            }

            @Override
            public void onGranted() {
                //Opening of scanning props
                binding.scannerView.startCamera();
                // Starts the preview and spotting once permission arrives, since the attempt in
                // onStart may run before permission is granted.
                binding.scannerView.startSpotAndShowRect();
            }
        },permissions);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the camera and spotting each time the screen becomes visible, including after
        // returning from the gallery.
        binding.scannerView.startCamera();
        binding.scannerView.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        // Stopping the camera turns the light off, so the icon and flag are reset to match.
        binding.scannerView.stopCamera();
        binding.torchIcon.setImageResource(R.mipmap.qr_unlight);
        flashOn = false;
        super.onStop();
    }



    /**
     * Ambient brightness change callback
     *
     * @param isDark
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Adds the darkness tip only once, because the contains check stops repeated dark
        // callbacks from stacking it. When light returns, the tip and everything after it are cut.
        // For a base tip T, dark gives T plus the tip and light gives T again.
        String tipText = binding.scannerView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.scannerView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                binding.scannerView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    /**
     * Called with the decoded text after a successful scan; returns it to the caller
     *
     * @param result
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        // A successful scan vibrates, returns the text under the scanner's result extra with RESULT_OK,
        // and closes the screen.
        vibrateDevice();

        Intent intent = new Intent();
        intent.putExtra(Intents.Scan.RESULT,result);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    public final void vibrateDevice() {
        //Vibration period
        int VIBRATE_DURATION = 200;
        // Vibrates through the system vibrator service for 200 milliseconds as scan feedback.
        Vibrator mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        mVibrator.vibrate(VIBRATE_DURATION);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Spotting restarts on every return, whatever the request was.
        binding.scannerView.startSpotAndShowRect();
        // Only request 6565 with data decodes, and a pick that returns no data is ignored. The
        // path comes from getPathFromUri, and the decode outcome arrives through the delegate
        // callbacks.
        if (requestCode == 6565) {//Decoding the image
            if (data != null) {
                String path = getPathFromUri(context, data.getData());
                binding.scannerView.decodeQRCode(path);
            }
        }
    }
    /**
     * Convert the picture Uri to path
     *
     * @param uri
     * @return
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // Looks up the file path in the media store's DATA column. With no cursor it falls back to
        // the Uri's own path, and with no row or no such column it returns null.
        String path = null;
        String[] projection = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            path = uri.getPath();
        } else {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst() && columnIndex >= 0) {
                path = cursor.getString(columnIndex);
            }
            // Closed once the value has been read.
            cursor.close();
        }

        return path;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }


    @Override
    public void onDestroy() {
        // Releases the scanner view before the base class destroys the activity.
        binding.scannerView.onDestroy();
        super.onDestroy();
    }

}
