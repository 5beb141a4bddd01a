/*
 * Shows one customer's visit addresses in a list and lets the user edit an entry, navigate to it,
 * or add a new one. The customer id arrives in the "customer_id" extra. initView creates the
 * adapter and then listObserver, so the observer exists before loadData runs fetchVisitAddresses,
 * and onResume calls retry each time the screen comes back. Each non-null result is copied into
 * customerList, the same list the item-click handler indexes by position, and is then handed to
 * onListLoaded. Edit and add both open EditVisitAddressActivity: edit passes the row as JSON under
 * "customer_address", and add passes the customer id under "customer_ID".
 */
package com.valtatra.appops.views.bd.center;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.CustomerAddressList;
import com.google.gson.Gson;
import com.immotor.appops.R;

import app.config.AppPreferences;
import app.databinding2.ListBinding2;
import app.goods.viewmodel.VisitAddressViewModel;
import app.map.util.MapNavigationDialog;

import java.util.ArrayList;
import java.util.List;

public class CustomerListActivity extends BaseNormalListVActivity<VisitAddressViewModel, ListBinding2> implements View.OnClickListener {
    /**
     * Null until initRecycler assigns it, and fetchVisitAddresses passes it to observe, so it must
     * be set before the first fetch.
     */
    public Observer<List<CustomerAddressList>> listObserver;
    public SingleDataBindingNoPUseAdapter customerAdapter;
    /**
     * Backing copy that click positions are looked up in; it is refilled in place, so the instance
     * handed to onListLoaded never changes.
     */
    public List<CustomerAddressList> customerList = new ArrayList<>();
    /**
     * Set from the intent on every fetch and read later by the add button, so it is null until
     * fetchVisitAddresses has run.
     */
    public String customerId;

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void loadData() {
        fetchVisitAddresses();
    }

    public static Intent createIntent(Context context, String customerId) {
        Intent intent = new Intent(context, CustomerListActivity.class);
        intent.putExtra("customer_id", customerId);
        return intent;
    }

    @Override
    public void onResume() {
        super.onResume();
        retry();
    }

    /**
     * A null result is ignored and the previous rows stay shown. An empty result clears the list
     * and still reaches onListLoaded, for example 3 rows then [] leaves 0 rows.
     */
    private void updateList(List<CustomerAddressList> customerAddressLists) {
        if (customerAddressLists != null) {
            customerList.clear();
            for (int i = 0; i < customerAddressLists.size(); i++) {
                customerList.add(customerAddressLists.get(i));
            }
            onListLoaded(customerList);
        }
    }

    public final void fetchVisitAddresses() {
        customerId = getIntent().getStringExtra("customer_id");
        // Each call registers listObserver on the LiveData returned for this particular request.
        getViewModel().getVisitAddresses(customerId).observe(this, listObserver);
    }

    // Starts navigation only when the own position is known
    public final void navigateToAddress(CustomerAddressList info) {
        if (!TextUtils.isEmpty(AppPreferences.getDefaultInstance().getLatitude()) && !TextUtils.isEmpty(AppPreferences.getDefaultInstance().getLongitude())) {
            // The stored coordinates are strings, so a non-numeric value makes parseDouble throw
            // NumberFormatException.
            double selfLatitude = Double.parseDouble(AppPreferences.getDefaultInstance().getLatitude());
            double selfLongitude = Double.parseDouble(AppPreferences.getDefaultInstance().getLongitude());
            MapNavigationDialog.show2(context, info.getLatitude(), info.getLongitude(), selfLatitude, selfLongitude);
        }
    }

    public final void initAddButton() {
        binding.titleBarBinding.topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the customer id under "customer_ID", with no address JSON, so the
                // edit screen opens in add mode.
                startActivity(EditVisitAddressActivity.createIntent(context, "customer_ID", customerId));
            }
        });
    }

    public final void initRecycler() {
        listObserver = customerAddressLists -> {
            updateList(customerAddressLists);
        };
        binding.recyclerView.setAdapter(customerAdapter);
    }

    /**
     * Assigns customerAdapter and registers the child-click listener in one expression, so
     * initRecycler can attach the same instance afterwards.
     */
    @Override public RecyclerView.Adapter createAdapter() {
        (customerAdapter = new SingleDataBindingNoPUseAdapter<CustomerAddressList>(R.layout.item_bd_customer) {
            @Override public void convert(BaseViewHolder helper, CustomerAddressList item) {
                super.convert(helper, item);
                // Marks the edit and go views as child-click targets, so their taps reach
                // onItemChildClick with the row position.
                addChildClickViewIds(R.id.tvEdit);
                addChildClickViewIds(R.id.tvGo);
            }
        }).setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvEdit:
                        Gson gson = new Gson();
                        // Serialises the row with Gson, and EditVisitAddressActivity.fillForm
                        // parses it back into CustomerAddressList, so both sides depend on the
                        // same field names.
                        String visitAddressJson = gson.toJson(customerList.get(position));
                        startActivity(EditVisitAddressActivity.createIntent(context, "customer_address", visitAddressJson));
                        break;
                    case R.id.tvGo:
                        CustomerAddressList info = customerList.get(position);
                        navigateToAddress(info);
                        break;
                }
            }
        });
        return customerAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Runs before initRecycler so that customerAdapter is non-null when it is set on the
        // RecyclerView.
        setAdapter(createAdapter());
        initRecycler();
        binding.titleBarBinding.tvTitle.setText(R.string.visit_address);
        binding.titleBarBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.titleBarBinding.topRight.setText(R.string.new_add_address);
        binding.titleBarBinding.topRight.setTextColor(getResources().getColor(R.color.fb6800));
        initAddButton();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // The error view can be absent, so the empty-state text and image are replaced only when
        // both the status view and its error view exist.
        if (getStatusView() != null && getStatusView().getErrorView() != null) {
            TextView emptyText = getStatusView().getErrorView().findViewById(R.id.dataErrorInfoTv);
            emptyText.setText("抱歉无拜访地址");
            ImageView imageView = getStatusView().getErrorView().findViewById(R.id.dataErrorInfoIv);
            imageView.setImageResource(R.drawable.img_no_visit_address);
        }
    }

    @Override
    public VisitAddressViewModel createViewModel() {
        return new ViewModelProvider(this).get(VisitAddressViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
