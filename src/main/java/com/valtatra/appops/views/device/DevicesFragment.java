/*
 * Builds the device workbench tab: a two-column grid of action tiles, a statistics header bound
 * from the view model, and QR scanning through the zxing IntentIntegrator. Tapping a tile passes
 * its code to onItemCodeSelected, which either opens a screen or starts a scan. A scan result
 * comes back in onActivityResult, which routes it by prefix and by state flags. A result starting
 * with login- goes to scan login. A pending offline-login request turns the result into a short
 * pairing code shown in a dialog. Anything else is reduced to a pid= or sn= id and opened in
 * equipment search.
 */
package com.valtatra.appops.views.device;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.base.common.base.mvvm.BaseNormalVFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.DeviceItemBean;
import com.valtatra.appops.beans.DeviceStatisticsBean;
import com.valtatra.appops.views.device.bluetoothauthorization.BluetoothAuthorizationActivity;
import com.valtatra.appops.views.device.cabinet.putawaycabinet.PutawayCabinetActivity;
import com.valtatra.appops.views.device.cabinet.scanlogin.ScanLoginActivity;
import com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity;
import com.valtatra.appops.views.device.cabinetsearch.CabinetSearchActivity;
import com.valtatra.appops.views.device.claim.ClaimDevicesActivity;
import com.valtatra.appops.views.device.equipmentsearch.EquipmentSearchActivity;
import com.valtatra.appops.views.device.manualreplace.ManualReplaceActivity;
import com.valtatra.appops.views.device.unshelve.UnshelveActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.immotor.appops.R;

import app.config.AppPreferences;
import app.config.utils.EncryptUtils;
import app.databinding2.DevicesFragmentBaseBinding;
import app.dialog.CustomAlertDialog;
import app.viewmodel3.DeviceViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DevicesFragment extends BaseNormalVFragment<DeviceViewModel, DevicesFragmentBaseBinding> {

    public static DevicesFragment newInstance() {
        return new DevicesFragment();
    }
    /**
     * Created in setupRecyclerView and given new data in refreshItems, so setupRecyclerView must
     * run first or refreshItems fails on a null adapter.
     */
    public SingleDataBindingNoPUseAdapter<DeviceItemBean> deviceAdapter;

    /**
     * Keyed by the same code string each DeviceItemBean carries; onItemCodeSelected switches on
     * that code, so a key, the bean's code and a switch case must all match exactly for a tile to
     * do anything.
     */
    public Map<String, DeviceItemBean> itemMap;
    public List<DeviceItemBean> itemList;
    
    public Observer<DeviceStatisticsBean> statisticsObserver;

    /**
     * Set only when the offline login tile is tapped and cleared by the next non-empty scan result
     * that does not take the login- path; while set, that result is encoded into a pairing code
     * instead of opening equipment search.
     */
    public boolean awaitingOfflineLoginScan;
    /**
     * Last pairing code shown, the first 8 characters of the encrypted scan data.
     */
    public String pairingCode;
    /**
     * When true, equipment-search scans are silently ignored; login- results and offline-login
     * scans still go through.
     */
    public boolean scanBlocked = false;
    /**
     * When true, a login- result is not sent to scan login and falls through to the offline-login
     * or equipment-search path.
     */
    public boolean scanLoginBlocked = false;
    public CustomAlertDialog.Builder dialog;


    @Override
    public int getLayoutId() {
        return R.layout.device_fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Lets bound LiveData in the layout update with this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        setupRecyclerView();
        // Must come after setupRecyclerView, because refreshItems pushes the list into
        // deviceAdapter.
        initItems();
        binding.clBody.setOnClickListener(this);
        binding.clHeader.setOnClickListener(this);
        binding.clFooter.setOnClickListener(this);
    }

    public final void setupRecyclerView(){
        // Two tiles per row.
        binding.rvDevices.setLayoutManager(new GridLayoutManager(getContext(), 2));
        (deviceAdapter = new SingleDataBindingNoPUseAdapter<DeviceItemBean>(R.layout.item_workbench) {
            @Override
            public void convertBinding(BaseViewHolder holder, DeviceItemBean item, ViewDataBinding binding) {
                super.convertBinding(holder, item, binding);
                TextView tvWorkbenchItem = holder.getView(R.id.tvWorkbenchItem);
                // Puts the tile's icon resource to the left of its label, with no top, right or
                // bottom drawable.
                tvWorkbenchItem.setCompoundDrawablesWithIntrinsicBounds(
                        item.getImg(), 0, 0, 0);
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the bean from the adapter's current data, so the position maps to the
                // sorted order set in refreshItems.
                DeviceItemBean itemBean = (DeviceItemBean) adapter.getData().get(position);
                onItemCodeSelected(itemBean.getCode());
            }
        });
        binding.rvDevices.setAdapter(deviceAdapter);
    }

    public final void initItems() {
        itemMap = new HashMap<>();
        itemList = new ArrayList<>();
        itemMap.put("location", new DeviceItemBean(0, "location", R.mipmap.workbench_upper_rack, getString(R.string.workbench_upper_rack)));
        itemMap.put("live:login", new DeviceItemBean(2, "live:login", R.mipmap.workbench_offline_login, getString(R.string.workbench_offline_login)));
        itemMap.put("grant:bule:tooth", new DeviceItemBean(3, "grant:bule:tooth", R.mipmap.workbench_bluetooth_licensing, getString(R.string.workbench_bluetooth_licensing)));
        itemMap.put("auto:exchage", new DeviceItemBean(4, "auto:exchage", R.mipmap.workbench_nanual_replace, getString(R.string.workbench_manual_battery_replacement)));
        itemMap.put("claim", new DeviceItemBean(5, "claim", R.mipmap.workbench_claim_equipment, getString(R.string.workbench_claim_equipment)));
        // Shares the upper-rack icon with the location tile and differs only in code, title and
        // order value.
        itemMap.put("location:back", new DeviceItemBean(1, "location:back", R.mipmap.workbench_upper_rack, getString(R.string.stop_cabinet_title)));
        statisticsObserver = new Observer<DeviceStatisticsBean>() {
            @Override
            public void onChanged(DeviceStatisticsBean statisticsBean) {
                binding.setStatistics(statisticsBean);
            }
        };
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so a recreated view does not receive duplicate updates.
        getViewModel().getStatistics().observe(getViewLifecycleOwner(), statisticsObserver);
        refreshItems();
    }

    public final void refreshItems() {
        // Rebuilds the list from the map each time; the HashMap has no order, so the sort below is
        // what fixes tile order.
        itemList.clear();
        itemList.addAll(itemMap.values());
        // Uses DeviceItemBean's natural ordering; the bean must be Comparable or the sort throws
        // ClassCastException.
        Collections.sort(itemList);
        deviceAdapter.setNewData(itemList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the zxing scanner started in startScan are handled here.
        if(requestCode != IntentIntegrator.REQUEST_CODE)return;
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        String result_string = null;
        // A cancelled scan gives no contents, so result_string stays null and nothing below runs.
        if(result != null && result.getContents() != null){
            result_string = result.getContents();
        }
        if(!TextUtils.isEmpty(result_string)){
            Intent intent = null;
            // Checked before the offline-login flag, so a login- code wins even when an offline
            // login is pending. If scanLoginBlocked is true, the code falls through to the
            // branches below.
            if(!scanLoginBlocked && result_string.startsWith("login-")){
                int pos = result_string.indexOf("login-");
                // startsWith makes pos 0, so this drops the 6-character prefix: login-abc123
                // passes abc123.
                intent = ScanLoginActivity.newIntent(getContext(), result_string.substring(6 + pos));
            }
            else {
                if(awaitingOfflineLoginScan){
                    // Cleared before encoding so only one scan per tile tap becomes a pairing
                    // code.
                    awaitingOfflineLoginScan = false;
                    // offline login: show the first 8 characters of the encoded scan result and phone
                    String data1 = '&' + result_string + '+' + AppPreferences.getDefaultInstance().getPhone() + '*';
                    String options = EncryptUtils.encrypt(data1);
                    // Assumes the encrypted text has at least 8 characters; a shorter result would
                    // throw StringIndexOutOfBoundsException.
                    pairingCode = options.substring(0, 8);
                    showResultDialog(pairingCode);
                    // Returns before startActivity, so an offline-login scan opens no screen.
                    return;
                }
                else {
                    if(scanBlocked)return;
                    // keep only the id that follows "pid=" or "sn="
                    if(result_string.contains("pid=")){
                        int option = result_string.indexOf("pid=");
                        if(option > -1){
                            result_string = result_string.substring(4 + option);
                        }
                    }
                    else if(result_string.contains("sn=")){
                        int option = result_string.indexOf("sn=");
                        if(option > -1){
                            result_string = result_string.substring(3 + option);
                        }
                    }
                    intent = EquipmentSearchActivity.createIntent(getContext(), result_string);
                }
            }
            // Every path that reaches here has set intent, to either scan login or equipment
            // search.
            startActivity(intent);
        }
    }

    public final void showResultDialog(String data){
        // Each call builds a fresh builder and replaces the stored one; the neutral button only
        // dismisses the dialog.
        dialog = new CustomAlertDialog.Builder(getActivity());
        dialog.setMessage(data);
        dialog.setNeutralListener((dialog1, which) -> dialog1.dismiss());
        dialog.create().show();
    }

    public final void startScan(int type){
        // Binding the integrator to this fragment returns the result to this fragment's
        // onActivityResult rather than the activity's.
        IntentIntegrator intentIntegrator = IntentIntegrator.forSupportFragment(this);
        intentIntegrator.setOrientationLocked(false);
        // The type extra is read by QRCodeActivity; both callers here pass 1.
        intentIntegrator.addExtra("type", type);
        intentIntegrator.setCaptureActivity(QRCodeActivity.class);
        intentIntegrator.initiateScan();
    }

    public void onItemCodeSelected(String code){
        Intent intent = null;
        switch (code){
            case "auto:exchage":
                intent = ManualReplaceActivity.createIntent(getContext());
                break;
            case "location:back":
                intent = new Intent(getContext(), UnshelveActivity.class);
                break;
            case "live:login":
                awaitingOfflineLoginScan = true;
                // Sets the flag before the scan starts, so the returned result takes the
                // offline-login branch in onActivityResult.
                startScan(1);
                break;
            case "grant:bule:tooth":
                intent = new Intent(activity, BluetoothAuthorizationActivity.class);
                break;
            case "location":
                intent = new Intent(getContext(), PutawayCabinetActivity.class);
                break;
            case "claim":
                // Starts its own screen and leaves intent null, so the check below skips
                // startActivity. An unknown code also leaves intent null and does nothing.
                ClaimDevicesActivity.Companion.start(activity);
                break;
            default:
                break;
        }
        if(intent != null){
            startActivity(intent);
        }
    }

    @Override
    public DeviceViewModel createViewModel() {
        return new ViewModelProvider(this).get(DeviceViewModel.class);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        int i = v.getId();
        // Uses the shared activity reference; my_Equipment is passed as the search text to
        // equipment search.
        if (i == R.id.clMyCabinet) {
            startActivity(EquipmentSearchActivity.createIntent(activity, "my_Equipment"));
        } else if (i == R.id.clFullCabinet) {
            // Opens cabinet search with mode 2.
            CabinetSearchActivity.Companion.start(activity, 2);
        }
    }

    /**
     * Handles clicks on the scan icon and the search input.
     */
    public void onScanOrSearchClick(View v){
        int id = v.getId();
        if(id == R.id.ivScan){
            // Scans without setting awaitingOfflineLoginScan, so the result goes to scan login or
            // equipment search unless an offline-login request is still pending.
            startScan(1);
        }
        else if(id == R.id.tvInput){
            // Opens equipment search with no preset text, unlike the scan path.
            Intent intent  = new Intent(getContext(), EquipmentSearchActivity.class);
            startActivity(intent);
        }
    }

}
