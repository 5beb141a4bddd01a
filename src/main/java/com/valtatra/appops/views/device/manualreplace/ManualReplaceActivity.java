/*
 * Collects a user account, an old battery serial and a new battery serial, by scanning or by
 * typing, and submits them as a manual battery swap. Each scan button sets its own flag and starts
 * the same QR scan, and onActivityResult uses the flag that is set to decide which field receives
 * the result. The confirm button checks all three fields before calling the view model, and the
 * screen closes when the submission result arrives.
 */
package com.valtatra.appops.views.device.manualreplace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.beans.ScanUserInfoBean;
import com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.immotor.appops.R;
import com.youth.banner.util.LogUtils;

import app.config.AppPreferences;
import app.util.ToastUtils;
import app.common.util.json.JsonUtils;
import app.databinding2.ActivityManualReplaceBinding;
import cabinet.replace.ManualReplaceViewModel;

public class ManualReplaceActivity extends BaseNormalVActivity<ManualReplaceViewModel, ActivityManualReplaceBinding> {

    /**
     * Scan-target flags: each is set just before its scan starts and cleared once a result or a
     * cancel comes back.
     */
    public boolean scanningOldSn;
    public boolean scanningNewSn;
    public ScanUserInfoBean scanUserInfo;
    public boolean scanningUserId;
    public Observer<String> resultObserver;

    public static Intent createIntent(Context context) {
        return new Intent(context, ManualReplaceActivity.class);
    }

    @Override
    public ManualReplaceViewModel createViewModel() {
        return new ViewModelProvider(this).get(ManualReplaceViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manual_replace;
    }

    @Override
    public int getTitleResId() {
        return R.string.manual_replace_title;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.setActivity(this);
        // The observer must be created here, before any submit can pass it to observe.
        initResultObserver();
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ivUserIDScan:
                scanningUserId = true;
                startScan(1);
                break;
            case R.id.tvConfirmLoginBtn:
                hideKeyboard();
                // Fields are checked in order (user, old serial, new serial), and only the first
                // empty one is reported.
                if (TextUtils.isEmpty(binding.tvUserIDValue.getText().toString())) {
                    ToastUtils.show(getString(R.string.manual_replace_input_phone_num));
                    return;
                }
                if (TextUtils.isEmpty(binding.etBindedBatterySN.getText().toString())) {
                    ToastUtils.show(getString(R.string.manual_replace_scan_old_sn));
                    return;
                }
                if (TextUtils.isEmpty(binding.etNewBatterySN.getText().toString())) {
                    ToastUtils.show(getString(R.string.manual_replace_scan_new_sn));
                    return;
                }
                // Sends old serial, new serial, the fixed value "1", the stored token and the user
                // account, in that order.
                getViewModel().submitManualReplace(
                        binding.etBindedBatterySN.getText().toString(),
                        binding.etNewBatterySN.getText().toString(),
                        "1",
                        AppPreferences.getDefaultInstance().getToken(),
                        binding.tvUserIDValue.getText().toString()).observe(this, resultObserver);
                break;
            case R.id.ivBindedBatterySNScan:
                scanningOldSn = true;
                startScan(1);
                break;
            case R.id.ivNewBatterySNScan:
                scanningNewSn = true;
                startScan(1);
                break;
        }
    }

    /**
     * All three scans pass type 1 and use QRCodeActivity as the capture screen.
     */
    public final void startScan(int type) {
        new IntentIntegrator(this)
                .addExtra("type", type)
                .setOrientationLocked(false)
                //通过setCaptureActivity()设置自定义的CaptureActivity
                .setCaptureActivity(QRCodeActivity.class)
                .initiateScan();
    }

    public final void initResultObserver() {
        resultObserver = new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // Closes the screen on any emitted value, without inspecting its content.
                finish();
            }
        };
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 49374 is the request code that the ZXing IntentIntegrator uses, so results from other
        // requests are ignored here.
        if (requestCode == 49374) {
            //获取扫描解析结果
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            String content = null;
            if (result != null && result.getContents() != null) {
                content = result.getContents();
            }
            if (!TextUtils.isEmpty(content)) {
                LogUtils.e("scan result received");
                // When several flags are set, the user id takes priority, then the new serial,
                // then the old one.
                if (scanningUserId) {
                    scanningUserId = false;
                    // Only scanned text containing "token" is parsed as user info; other content
                    // is dropped, and the flag is still cleared.
                    if (content.contains("token")) {
                        ScanUserInfoBean scanUserInfoBean = JsonUtils.fromJson(content, ScanUserInfoBean.class);
                        scanUserInfo = scanUserInfoBean;
                        if (scanUserInfoBean != null) {
                            binding.tvUserIDValue.setText(scanUserInfo.getUseraccount());
                        }
                    }
                } else if (scanningNewSn) {
                    scanningNewSn = false;
                    binding.etNewBatterySN.setText(content);
                    binding.etNewBatterySN.setFocusable(true);
                    binding.etNewBatterySN.setFocusableInTouchMode(true);
                    binding.etNewBatterySN.requestFocus();
                    // Focus and cursor move to the end of the filled text so the user can edit the
                    // scanned serial straight away.
                    binding.etNewBatterySN.setSelection(binding.etNewBatterySN.getText().toString().length());
                } else if (scanningOldSn) {
                    scanningOldSn = false;
                    binding.etBindedBatterySN.setText(content);
                    binding.etBindedBatterySN.setFocusable(true);
                    binding.etBindedBatterySN.setFocusableInTouchMode(true);
                    binding.etBindedBatterySN.requestFocus();
                    binding.etBindedBatterySN.setSelection(binding.etBindedBatterySN.getText().toString().length());
                }
            } else {
                // A cancelled or empty scan clears every flag so the next scan is not routed to a
                // stale target.
                scanningUserId = false;
                scanningNewSn = false;
                scanningOldSn = false;
            }
        }
    }

}
