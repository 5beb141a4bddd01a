/*
 * Form for adding, editing or deleting one visit address. If the "customer_address" extra holds
 * JSON, it is parsed into editingCustomer, the form is filled and the delete row is shown;
 * otherwise the screen adds a new address for the "customer_ID" customer. A place picked in
 * SelectAddressMapActivity comes back as a MapBean event to selectAddress on the main thread.
 * Commit collects the fields through buildParams and sends them to addAddress2 or updateAddress2,
 * and both observers finish the screen on any result. Deleting reuses the update call with enabled
 * set to false.
 */
package com.valtatra.appops.views.bd.center;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.services.core.PoiItem;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.beans.CustomerAddressList;
import com.valtatra.appops.beans.MapBean;
import com.valtatra.appops.views.device.cabinet.SelectAddressMapActivity;
import com.google.gson.Gson;
import com.immotor.appops.R;

import app.config.ServerUrls;
import app.util.ToastUtils;
import app.databinding2.AddressEditBinding;
import app.dialog.CustomAlertDialog;
import app.goods.viewmodel.AddressViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditVisitAddressActivity extends BaseNormalVActivity<AddressViewModel, AddressEditBinding> implements View.OnClickListener {
    /**
     * Null in edit mode, because the list screen's edit path passes only "customer_address".
     */
    public String customerId;
    public String customerAddressJson;
    public CustomerAddressList editingCustomer;
    /**
     * Null until a MapBean event arrives. In edit mode a null value means the stored coordinates
     * are kept.
     */
    public PoiItem selectedPoi;
    public Observer<Object> addObserver;
    public Observer<Object> updateObserver;

    /**
     * The key decides the mode: "customer_ID" for add or "customer_address" for edit. The value is
     * either an id or a JSON record despite the parameter name.
     */
    public static Intent createIntent(Context context, String key, String customerId) {
        Intent intent = new Intent(context, EditVisitAddressActivity.class);
        intent.putExtra(key, customerId);
        return intent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.applyData(this.viewModel);
        initClicks();
        this.customerAddressJson = getIntent().getStringExtra("customer_address");
        this.customerId = getIntent().getStringExtra("customer_ID");
        if (!TextUtils.isEmpty(this.customerAddressJson)) {
            fillForm(customerAddressJson);
        }
        // Creates addObserver and updateObserver here in initView, before the user can press
        // commit or confirm a delete.
        initObservers();
        binding.titleBar.tvTitle.setText(R.string.edit_visit_address);
        binding.titleBar.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.titleBar.topRight.setText(R.string.commit);
        binding.titleBar.topRight.setTextColor(getResources().getColor(R.color.fb6800));
    }

    public final void fillForm(String customerAddressJson) {
        // The delete row becomes visible only here, so deleting is reachable only when editing an
        // existing record.
        binding.visitAddressLayout.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        editingCustomer = gson.fromJson(customerAddressJson, CustomerAddressList.class);
        if (editingCustomer != null) {
            binding.addressText.setText(editingCustomer.getAddress());
            binding.detailAddressEdit.setText(editingCustomer.getDetailAddress());
            binding.contactNameEdit.setText(editingCustomer.getContractName());
            binding.contactPositionEdit.setText(editingCustomer.getPosition());
            binding.contactPhoneEdit.setText(editingCustomer.getPhone());
        }
    }

    public final void initClicks() {
        binding.titleBar.topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A parsed record means update with enabled true; without one a new address is
                // added.
                if (editingCustomer != null) {
                    saveAddress(true);
                } else {
                    submitAddress();
                }
            }
        });
        binding.visitAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });
        binding.addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectAddressMapActivity.start(context);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAddress(MapBean bean) {
        this.selectedPoi = bean.getPoiItem();
        // Province, city and district names are joined with no separator, and the POI snippet
        // prefills the detail field.
        binding.addressText.setText(selectedPoi.getProvinceName() + selectedPoi.getCityName() + selectedPoi.getAdName());
        binding.detailAddressEdit.setText(selectedPoi.getSnippet());
    }

    public final void showDeleteDialog() {
        hideKeyboard();
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setTitle(getString(R.string.delete_address));
        builder.setMessage(getString(R.string.delete_address_tips));
        builder.setNegativeListener((dialog, which) -> dialog.dismiss());
        builder.setPositiveListener((dialog, which) -> {
            onDeleteConfirmed(dialog, which);
        });
        builder.create().show();
    }

    // Deleting is done by saving the address with enabled set to false
    public final void saveAddress(boolean enabled) {
        Map<String, Object> params = buildParams();
        // A null map means no address text, so nothing is sent and the user is prompted to choose
        // one.
        if (params == null) {
            ToastUtils.show("请选择地址");
            return;
        }
        // True when committing an edit, false when the delete is confirmed.
        params.put("enabled", enabled);
        getViewModel().updateAddress2(params).observe(this, updateObserver);
    }

    public final void submitAddress() {
        // buildParams runs twice, once as the check and once for the request, and each call
        // rebuilds the map from the current view contents.
        if (buildParams() == null) {
            ToastUtils.show("请选择地址");
            return;
        }
        getViewModel().addAddress2(buildParams()).observe(this, addObserver);
    }

    // Returns null while no address has been chosen
    public final Map<String, Object> buildParams() {
        Map<String, Object> map = new HashMap<>();
        // An empty address text is the only condition that yields null; the contact fields may be
        // blank.
        if (TextUtils.isEmpty(binding.addressText.getText())) {
            return null;
        }
        map.put("address", binding.addressText.getText());
        map.put("contractName", binding.contactNameEdit.getText().toString());
        map.put("detailAddress", binding.detailAddressEdit.getText().toString());
        // In edit mode the id and cityCode come from the loaded record, and the coordinates come
        // from selectedPoi once a new place has been picked, else from the loaded record.
        if (editingCustomer != null) {
            map.put("id", editingCustomer.getId());
            if (this.selectedPoi != null) {
                map.put("latitude", this.selectedPoi.getLatLonPoint().getLatitude());
                map.put("longitude", this.selectedPoi.getLatLonPoint().getLongitude());
            } else {
                map.put("latitude", editingCustomer.getLatitude());
                map.put("longitude", editingCustomer.getLongitude());
            }
            map.put("cityCode", editingCustomer.getCityCode());
        } else {
            // The city code is sent only when ServerUrls.defaultRegion is non-empty; otherwise the
            // key is omitted.
            String cityCode = ServerUrls.defaultRegion;
            if (!TextUtils.isEmpty(cityCode)) {
                map.put("cityCode", cityCode);
            }
            // New records are linked to the customer through "customId"; edits send "id" instead.
            map.put("customId", this.customerId);
            map.put("latitude", this.selectedPoi.getLatLonPoint().getLatitude());
            map.put("longitude", this.selectedPoi.getLatLonPoint().getLongitude());
        }
        map.put("phone", binding.contactPhoneEdit.getText().toString());
        map.put("position", binding.contactPositionEdit.getText().toString());
        return map;
    }

    public final void initObservers() {
        // Add and update are handled the same way: the status listener is told to finish and the
        // screen closes, returning to the list, whose onResume calls retry.
        addObserver = o -> onAddSuccess(o);
        updateObserver = o -> onUpdateSuccess(o);
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        // Sends the update before the dialog is dismissed; if no address text is present, only the
        // toast appears and the dialog still closes.
        saveAddress(false);
        dialog.dismiss();
    }

    /**
     * The response object is not inspected; receiving any value counts as done.
     */
    private void onUpdateSuccess(Object o) {
        getStatusListener().onFinish();
        finish();
    }

    private void onAddSuccess(Object o) {
        getStatusListener().onFinish();
        finish();
    }

    @Override
    public AddressViewModel createViewModel() {
        return new ViewModelProvider(this).get(AddressViewModel.class);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_visit_address;
    }
}
