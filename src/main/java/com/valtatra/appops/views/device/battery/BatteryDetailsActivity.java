/*
 * Shows the details of one battery identified by the "sn" and "bid" intent extras, loading them
 * through the view model and binding each result into the layout. It also offers copy actions and
 * a link to that battery's circulation record list.
 */
package com.valtatra.appops.views.device.battery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.beans.BatteryInfoResp;
import com.immotor.appops.R;

import app.databinding2.BatteryInfoBaseBinding;
import app.battery.vm.BatteryInfoViewModel;
import app.common.base.util.ClipboardUtils;

public class BatteryDetailsActivity extends BaseNormalVActivity<BatteryInfoViewModel, BatteryInfoBaseBinding> implements View.OnClickListener {

    public String sn ;

    public String bid;

    /**
     * Builds the launch intent; its extra keys match those read in initView.
     */
    public static Intent createIntent(Context context, String sn,String bid) {
        Intent i = new Intent(context, BatteryDetailsActivity.class);
        i.putExtra("sn", sn);
        i.putExtra("bid", bid);
        return i;

    }

    /**
     * 显示电池信息
     */
    private void bindInfo(BatteryInfoResp deviceInfo) {
        binding.setBatteryInfo(deviceInfo);
    }

    public final void bindClickListeners() {
        binding.labelText9.setOnClickListener(this);
        binding.labelText8.setOnClickListener(this);
        binding.labelText4.setOnClickListener(this);
    }

    @Override
    public BatteryInfoViewModel createViewModel() {
        return new ViewModelProvider(this).get(BatteryInfoViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery_details;
    }

    @Override
    public int getTitleResId() {
        return R.string.textBatteryDetail;
    }

    @Override
    public void retry() {
        // Reloads with the current sn and bid; initView calls it for the first load.
        super.retry();
        getViewModel().loadBatteryInfo(sn,bid);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.setDeviceModel(viewModel);
        bindClickListeners();
        getStatusView().setEmptyEnabled(false);
        // sn and bid are read before retry, which passes them to loadBatteryInfo.
        sn = getIntent().getStringExtra("sn");
        bid = getIntent().getStringExtra("bid");
        // The observer is attached before retry starts the load, and each new battery info value
        // is bound to the layout again.
        getViewModel().batteryInfo.observe(this, deviceInfo -> {
            bindInfo(deviceInfo);
        });
        retry();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copyTv:
                // Each branch stops if its source text is null. The copy cases put the text on the
                // clipboard with a success message.
                if (binding.valueText1.getText() == null) {
                    return;
                }
                ClipboardUtils.copyText(this, binding.valueText1.getText().toString(),
                        getString(R.string.textCopySuccess));
                break;
            case R.id.copyBidTv:
                if (binding.labelText2.getText() == null) {
                    return;
                }
                ClipboardUtils.copyText(this, binding.labelText2.getText().toString(),
                        getString(R.string.textCopySuccess));
                break;
            case R.id.circulationRecord:
                if (binding.valueText1.getText() == null) {
                    return;
                }
                // The serial number shown in valueText1 becomes the sn of the circulation record
                // screen.
                BatteryCirculationRecordActivity.launcher.start(this,binding.valueText1.getText().toString());
                break;
            default:
                break;
        }
    }
}
