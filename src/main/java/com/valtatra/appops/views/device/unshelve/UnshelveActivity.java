/*
 * Fills a form from a QR scan and submits it, closing the screen once the submission reports back.
 * A tap on the scan icon opens QRCodeActivity. Its result comes back through onActivityResult,
 * which writes the scanned code into the first input. The confirm button then passes both inputs
 * to the view model's unshelve2 and watches the returned LiveData with finishObserver, which
 * initView must have created first.
 */
package com.valtatra.appops.views.device.unshelve;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.immotor.appops.R;

import app.databinding2.UnshelveBinding;
import app.device.UnshelveViewModel;

public class UnshelveActivity extends BaseNormalVActivity<UnshelveViewModel, UnshelveBinding> {
    /**
     * Created in initObserver; any value it receives, whatever its content, closes the activity.
     */
    public Observer<String> finishObserver;

    public final void startScan(int type) {
        // The type extra travels with the scan intent; the scan icon handler always passes 1.
        IntentIntegrator intentIntegrator = new IntentIntegrator(this).addExtra("type", type);
        intentIntegrator.setOrientationLocked(false);
        intentIntegrator.setCaptureActivity(QRCodeActivity.class);
        intentIntegrator.initiateScan();
    }

    @Override
    public UnshelveViewModel createViewModel() {
        return new ViewModelProvider(this).get(UnshelveViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unshelve;
    }

    @Override
    public int getTitleResId() {
        return R.string.stop_cabinet_title;
    }

    public final void initObserver() {
        this.finishObserver = new Observer<String>(){

            @Override
            public void onChanged(String value) {
                UnshelveActivity.this.finish();
            }
        };
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while
        // this screen is active.
        this.binding.setLifecycleOwner(this);
        this.binding.setActivity(this);
        // Must run during setup so finishObserver is non-null before the first confirm tap
        // observes with it.
        this.initObserver();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // request code used by IntentIntegrator for scan results
        if (requestCode != 49374) {
            return;
        }
        String contents = null;
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null && result.getContents() != null) {
            contents = result.getContents();
            // keep only the part after "pid=" when the scanned code carries one
            if (contents.contains("pid=")) {
                int index = contents.indexOf("pid=");
                if (index > -1) {
                    contents = contents.substring(index + 4);
                }
            }
        }
        // A cancelled or empty scan leaves whatever was already typed in the first input
        // untouched.
        if (!TextUtils.isEmpty(contents)) {
            this.binding.firstInput.setText(contents);
        }
    }

    public void onClickView(View view) {
        int id = view.getId();
        if (id != R.id.ivScanID) {
            if (id == R.id.tvConfirm) {
                // Only the first input is required; the second is sent even when empty.
                if (TextUtils.isEmpty(this.binding.firstInput.getText().toString())) {
                    return;
                }
                // Each accepted tap starts a new request and adds a new observation of its result.
                this.getViewModel().unshelve2(this.binding.firstInput.getText().toString(), this.binding.secondInput.getText().toString()).observe(this, this.finishObserver);
            }
        } else {
            this.startScan(1);
        }
    }

}
