/*
 * Adds a Bluetooth grant for a device serial number that is typed in or scanned. Tapping add keeps
 * the serial and opens the time screen. That screen's state-0 event supplies the day count and
 * starts a chain of view-model calls, each begun by the previous LiveData answer: the phone number
 * gives uid, the serial gives the lock ids, the server encrypts the grant, and addAuth records it.
 * The final answer either shows an error or posts state 1.
 */
package com.valtatra.appops.views.device.bluetoothauthorization;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.library.net.exception.ErrorMsgBean;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.immotor.appops.R;
import com.valtatra.appops.beans.AddAuthorizationEventBusBean;
import com.valtatra.appops.beans.SNBean;
import com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import app.bluetooth.vm.BluetoothViewModel;
import app.config.AppPreferences;
import app.util.ToastUtils;

/**
 * 蓝牙授权：输入或扫描设备 SN，在出厂授权时间页面填写天数（最多 365 天），
 * 由服务端生成授权数据并登记。
 * 流程：手机号 -> uid，SN -> 锁 id，加密授权数据，添加授权；成功后通知时间页面关闭。
 */
public class BluetoothAuthorizationActivity extends BaseNormalVActivity<BluetoothViewModel, ViewDataBinding> {

    public EditText etSn;
    /**
     * Read from the field only when add is tapped, so edits made after that do not reach the later
     * lookup.
     */
    public String sn;
    /**
     * 0 until the time screen's event arrives.
     */
    public int days;
    public Long uid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bluetooth_operate;
    }

    @Override
    public int getTitleResId() {
        return R.string.workbench_bluetooth_licensing;
    }

    @Override
    public BluetoothViewModel createViewModel() {
        return new ViewModelProvider(this).get(BluetoothViewModel.class);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        View root = binding.getRoot();
        etSn = root.findViewById(R.id.et_sn);
        // Scanning opens QRCodeActivity through the ZXing integrator; onActivityResult writes the
        // result into the field.
        root.findViewById(R.id.cl_scan).setOnClickListener(v -> {
            IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.setOrientationLocked(false);
            integrator.setCaptureActivity(QRCodeActivity.class);
            integrator.initiateScan();
        });
        root.findViewById(R.id.tv_add_authorize).setOnClickListener(v -> {
            sn = etSn.getText().toString().trim();
            if (TextUtils.isEmpty(sn)) {
                // A blank serial shows the field's hint as the toast and opens nothing.
                ToastUtils.show(etSn.getHint());
                return;
            }
            // No extras are sent; the day count comes back through EventBus.
            startActivity(new Intent(this, BluetoothOperateFactoryTimeActivity.class));
        });

        getViewModel().uid.observe(this, result -> {
            uid = result;
            // The lock lookup waits for uid, so encrypt always finds uid set.
            getViewModel().loadLockIdBySn(sn);
        });
        getViewModel().snBean.observe(this, this::encrypt);
        getViewModel().bluetoothOperateData.observe(this, data -> {
            // Copies the returned entries into a new map before adding the encrypted payload under
            // "data".
            Map<String, Object> map = new HashMap<>(data.map);
            map.put("data", data.data);
            getViewModel().addAuth(map);
        });
        getViewModel().authResult.observe(this, result -> {
            hideLoading();
            // An ErrorMsgBean from any step ends the chain with its message; other results count
            // as success.
            if (result instanceof ErrorMsgBean) {
                ToastUtils.show(((ErrorMsgBean) result).getMsg());
                return;
            }
            // state 1 closes the time screen
            EventBus.getDefault().post(new AddAuthorizationEventBusBean(1));
        });
    }

    /**
     * 服务端加密授权数据
     */
    public void encrypt(SNBean lock) {
        Map<String, Object> map = new HashMap<>();
        map.put("sn", sn);
        map.put("lockDevId", lock.getLockDevId());
        map.put("lockIcId", lock.getLockIcId());
        map.put("uid", uid);
        // days comes from the latest state-0 event.
        map.put("day", days);
        // the grant the lock reads, which the server encrypts with the lock's key
        map.put("data", "uid=" + uid + "&day=" + days);
        getViewModel().encryptOrDecryptBluetooth(map);
    }

    /**
     * The time screen posts state 0 with the day count (at most 365, checked there).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAuthorizationEventBusBean(AddAuthorizationEventBusBean eventBusBean) {
        // Ignores the state-1 event this class posts itself.
        if (eventBusBean.state == 0) {
            days = eventBusBean.day;
            // Paired with hideLoading in the authResult observer.
            showLoading();
            getViewModel().loadUidByPhone(AppPreferences.getDefaultInstance().getPhone());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // Null contents, such as a cancelled scan, leave the field unchanged; a null result means
        // the request was not a ZXing scan.
        if (result != null && result.getContents() != null) {
            etSn.setText(result.getContents());
        }
    }
}
