/*
 * Runs the home screen. It reads the current role to pick one of two bottom bars and four tab
 * pages, and routes taps on the bar to a ViewPager2 that users cannot swipe. On create and on each
 * new intent it runs the same steps: read the extras, rebuild the pages, open a detail screen for
 * a message passed in the intent, and start a scan for the scan shortcut. A scan result is parsed
 * into scanSn and scanPid, which the result dialog and openDeviceHome then use, with pid lookups
 * going through the view model's LiveData. EventBus events close the screen on logout or role
 * change, and send the push token.
 */
package com.valtatra.appops.ui.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.common.beans.BUSLogout;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.immotor.appops.R;
import com.valtatra.appops.beans.PushTokenBean;
import com.valtatra.appops.beans.RxEvent;
import com.valtatra.appops.ui.home.fragment.MonitorFragment;
import com.valtatra.appops.ui.home.fragment.WorkFragment;
import com.valtatra.appops.views.bd.center.BdCenterFragment;
import com.valtatra.appops.views.bd.center.CustomerFragment;
import com.valtatra.appops.views.bd.center.ReportActivity;
import com.valtatra.appops.views.bd.center.VisitDetailsActivity;
import com.valtatra.appops.views.bd.map.BdMapFragment;
import com.valtatra.appops.views.device.DevicesFragment;
import com.valtatra.appops.views.device.cabinetdetail.CabinetDetailActivity;
import com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity;
import com.valtatra.appops.views.login.LoginActivity;
import com.valtatra.appops.views.mine.MineFragment;
import com.valtatra.appops.views.work.AddWorkOrderActivity;
import com.valtatra.appops.views.work.WorkOrderActivity;
import com.valtatra.appops.views.work.WorkOrderDetailActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import app.config.AppPreferences;
import app.databinding2.MainActivityBinding;
import app.dialog.ScanResultDialog;
import app.map.util.ShortcutHelper;
import app.pager.adapter.StatePagerFragmentAdapter;
import app.util.ToastUtils;
import app.viewmodel2.CommonViewModel;

/**
 * Home screen: a ViewPager2 of tabs with the ops bottom bar (monitor, devices, scan, work, mine) or
 * the BD bottom bar (home, map, client, mine), chosen by the current role.
 */
public class HomeActivity extends BaseNormalVActivity<CommonViewModel, MainActivityBinding> {
    /**
     * Set by setupPages from the stored role and read by createPage and selectTab, so it must be
     * set before the adapter asks for pages.
     */
    public boolean isBd;
    /**
     * Read only when the monitor page is created, so a new value takes effect through setupPages.
     */
    public int monitorType;
    /**
     * The last scan's serial number and pid, shared by the scan result handler, the dialog options
     * and openDeviceHome.
     */
    public String scanSn = "";
    public String scanPid = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public CommonViewModel createViewModel() {
        return new ViewModelProvider(this).get(CommonViewModel.class);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The labels of both bars are wired regardless of role, so either bar works once
        // setupPages shows it.
        binding.textView2.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.clScan).setOnClickListener(this);
        binding.textView1.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.textView4.setOnClickListener(this);
        binding.textView5.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);
        binding.textView6.setOnClickListener(this);
        // With swiping off, pages change only through selectTab.
        binding.viewPager.setUserInputEnabled(false);
        // The launcher shortcuts (scan, board) lead here, so they are set up once the user is in.
        ShortcutHelper.setupShortcuts(this);
        // Runs before setupPages because the monitor page is built with monitorType.
        handleExtras(getIntent());
        setupPages();
        handleSkipMessage(getIntent());
        // Only on a fresh start, so recreating the activity does not start a second scan; the
        // extra is removed so it is not acted on again.
        if (savedInstanceState == null && "qrcode".equals(getIntent().getStringExtra("ShortCut"))) {
            getIntent().removeExtra("ShortCut");
            startScan();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new extras.
        setIntent(intent);
        handleExtras(intent);
        setupPages();
        handleSkipMessage(intent);
        if ("qrcode".equals(intent.getStringExtra("ShortCut"))) {
            intent.removeExtra("ShortCut");
            startScan();
        }
    }

    public final void handleExtras(Intent intent) {
        // "type" = 1 opens the monitor tab on its board page.
        monitorType = intent.getIntExtra("type", 0);
    }

    /**
     * Builds the tabs and shows the bottom bar of the current role.
     */
    public final void setupPages() {
        isBd = AppPreferences.bdKey.equals(AppPreferences.getDefaultInstance().getCurrentRole());
        binding.linearLayout1.setVisibility(isBd ? View.GONE : View.VISIBLE);
        binding.linearLayout2.setVisibility(isBd ? View.VISIBLE : View.GONE);
        // A new adapter each time, so pages are asked for again from createPage with the current
        // isBd and monitorType.
        binding.viewPager.setAdapter(new StatePagerFragmentAdapter(this, 4, this::createPage));
        // Keeps all four pages alive, so switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(4);
        selectTab(0);
    }

    public final Fragment createPage(int position) {
        if (isBd) {
            switch (position) {
                case 0:
                    return BdCenterFragment.newInstance();
                case 1:
                    return BdMapFragment.newInstance();
                case 2:
                    return CustomerFragment.newInstance();
                default:
                    return MineFragment.newInstance();
            }
        }
        switch (position) {
            case 0:
                return MonitorFragment.newInstance(monitorType);
            case 1:
                return DevicesFragment.newInstance();
            case 2:
                return WorkFragment.factory.create();
            default:
                return MineFragment.newInstance();
        }
    }

    public final void selectTab(int position) {
        binding.viewPager.setCurrentItem(position, false);
        // Marks the chosen tab's label and icon as selected and clears the other three; only the
        // current role's bar is updated.
        if (isBd) {
            binding.textView4.setSelected(position == 0);
            binding.imageView3.setSelected(position == 0);
            binding.textView5.setSelected(position == 1);
            binding.imageView4.setSelected(position == 1);
            binding.textView3.setSelected(position == 2);
            binding.imageView2.setSelected(position == 2);
            binding.textView6.setSelected(position == 3);
            binding.imageView5.setSelected(position == 3);
        } else {
            binding.textView2.setSelected(position == 0);
            binding.imageView8.setSelected(position == 0);
            binding.titleText.setSelected(position == 1);
            binding.imageView6.setSelected(position == 1);
            binding.textView1.setSelected(position == 2);
            binding.imageView9.setSelected(position == 2);
            binding.subtitleText.setSelected(position == 3);
            binding.imageView7.setSelected(position == 3);
        }
    }

    /**
     * "SkipMessage" holds an RxEvent.MessageSkip as JSON: 1 work order, 2 visit, 3 report.
     */
    public final void handleSkipMessage(Intent intent) {
        String json = intent.getStringExtra("SkipMessage");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Removed before parsing, so a message is opened once, even if parsing then fails or the
        // intent is handled again.
        intent.removeExtra("SkipMessage");
        RxEvent.MessageSkip messageSkip = new Gson().fromJson(json, RxEvent.MessageSkip.class);
        if (messageSkip == null || TextUtils.isEmpty(messageSkip.getSkipId())) {
            return;
        }
        // Marks the message read when it has an id; the detail screen opens either way.
        if (!TextUtils.isEmpty(messageSkip.getMessageId())) {
            Map<String, Object> params = new HashMap<>();
            params.put("id", messageSkip.getMessageId());
            getViewModel().readMessage2(params);
        }
        Intent detail = null;
        // Type 1 parses skipId as a long, so a non-numeric id throws NumberFormatException; any
        // type other than 1, 2 or 3 opens nothing.
        if (messageSkip.getType() == 1) {
            detail = WorkOrderDetailActivity.createIntent(this, Long.parseLong(messageSkip.getSkipId()));
        } else if (messageSkip.getType() == 2) {
            detail = VisitDetailsActivity.newIntentWithSkipId(this, messageSkip.getSkipId());
        } else if (messageSkip.getType() == 3) {
            detail = ReportActivity.newIntent(this, messageSkip.getSkipId());
        }
        if (detail != null) {
            startActivity(detail);
        }
    }

    public final void startScan() {
        // Passes the extra type 1 to QRCodeActivity; the result comes back to onActivityResult
        // under IntentIntegrator.REQUEST_CODE.
        new IntentIntegrator(this)
                .addExtra("type", 1)
                .setOrientationLocked(false)
                .setCaptureActivity(QRCodeActivity.class)
                .initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Home's own scan is not handed on to the tab shown (the devices tab reads the scans it starts).
        if (requestCode != IntentIntegrator.REQUEST_CODE) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // A cancelled scan gives null or empty contents and is ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null || TextUtils.isEmpty(result.getContents())) {
            return;
        }
        String contents = result.getContents();
        // Reset first, so a pid from an earlier scan is not paired with this code.
        scanPid = "";
        scanSn = contents;
        // A cabinet code carries "pid=..." or "sn=..."; anything else is taken as the SN itself.
        if (contents.contains("pid=")) {
            // Everything after the first "pid=" is taken, so "x?pid=42" gives "42", along with any
            // parameters that follow it.
            scanPid = contents.substring(contents.indexOf("pid=") + 4);
            // A fresh LiveData for each scan: an observer gets the stored value at once, and the
            // observers of scans before would act again.
            getViewModel().serialNumber.removeObservers(this);
            getViewModel().serialNumber = new MutableLiveData<>();
            // The SN comes from the pid lookup, so the dialog waits until it arrives; an empty SN
            // shows nothing.
            getViewModel().loadSnByPid(scanPid).observe(this, sn -> {
                if (!TextUtils.isEmpty(sn)) {
                    scanSn = sn;
                    showScanResult();
                }
            });
            return;
        } else if (contents.contains("sn=")) {
            // Everything after the first "sn=" is taken, so "a?sn=B7" gives "B7".
            scanSn = contents.substring(contents.indexOf("sn=") + 3);
        }
        showScanResult();
    }

    public final void showScanResult() {
        ScanResultDialog dialog = new ScanResultDialog(this);
        // The options read scanSn when tapped, so they use the SN known at that moment.
        dialog.setOnOptionClickListener(id -> {
            if (id == R.id.ll_go_devices_home) {
                openDeviceHome();
            } else if (id == R.id.ll_query_work_order) {
                WorkOrderActivity.Companion.start(this, 0, scanSn);
            } else if (id == R.id.ll_add_work_order) {
                AddWorkOrderActivity.Companion.start(this, 1);
            }
        });
        dialog.show();
    }

    public final void openDeviceHome() {
        // With a pid from the scan, the cabinet screen opens at once; otherwise the pid is first
        // looked up by SN.
        if (!TextUtils.isEmpty(scanPid)) {
            startActivity(CabinetDetailActivity.newIntent(this, scanSn, scanPid));
            return;
        }
        // A fresh LiveData, as for the pid above.
        getViewModel().pidOrBid.removeObservers(this);
        getViewModel().pidOrBid = new MutableLiveData<>();
        // The pid found is kept in scanPid, so a second tap for the same scan skips the lookup;
        // when no pid is found, a toast is shown instead.
        getViewModel().loadPidOrBid(scanSn, 1).observe(this, bean -> {
            if (bean != null && !TextUtils.isEmpty(bean.getpId())) {
                scanPid = bean.getpId();
                startActivity(CabinetDetailActivity.newIntent(this, scanSn, scanPid));
            } else {
                ToastUtils.show(getString(R.string.sn_not_null));
            }
        });
    }

    @Override
    public void onNoDoubleClick(View v) {
        super.onNoDoubleClick(v);
        int id = v.getId();
        // An id from either bar maps to the same tab index, so one handler serves both roles.
        if (id == R.id.home_tv_monitor || id == R.id.tv_db_home) {
            selectTab(0);
        } else if (id == R.id.home_indicator_devices || id == R.id.tv_db_map) {
            selectTab(1);
        } else if (id == R.id.home_indicator_work || id == R.id.tv_db_client) {
            selectTab(2);
        } else if (id == R.id.home_indicator_mine || id == R.id.tv_db_mine) {
            selectTab(3);
        } else if (id == R.id.clScan) {
            startScan();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(BUSLogout logout) {
        // Clears the token before LoginActivity starts, then finishes so Back does not return
        // here.
        AppPreferences.getDefaultInstance().setToken("");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectRole(RxEvent.SelectRole selectRole) {
        // SelectRoleActivity posts this before it stores the new role, then opens a new Home for it.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void pushToken(PushTokenBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getToken())) {
            // Sends the token with the platform name and the lower-cased device maker.
            getViewModel().updatePushToken2(bean.getToken(), "android", Build.MANUFACTURER.toLowerCase());
        }
    }
}
