/*
 * Collects a new customer's company name, an optional agent link and a visit address, then sends
 * them as one parameter map through AgentViewModel. Text typed in contactPhoneEdit is kept as a
 * search keyword, and the keyboard search action loads matching agents into agentList. The
 * observer that receives them opens a popup list, where picking an agent with no BD user sets
 * selectedAgent. The visit address comes back as a MapBean event after SelectAddressMapActivity.
 * collectAndSubmit checks the fields and then submits, either directly or after a confirmation
 * dialog, and the submit observer closes the screen.
 */
package com.valtatra.appops.views.bd.center;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.AgentBean;
import com.valtatra.appops.beans.MapBean;
import com.valtatra.appops.views.device.cabinet.SelectAddressMapActivity;
import com.immotor.appops.R;

import app.config.ServerUrls;
import app.util.ToastUtils;
import app.databinding2.CustomerEditBinding;
import app.dialog.CustomAlertDialog;
import app.goods.viewmodel.AgentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewCustomerActivity extends BaseNormalVActivity<AgentViewModel, CustomerEditBinding> implements View.OnClickListener {
    /**
     * Kept in a field so onDestroy can remove the same watcher instance it added.
     */
    private TextWatcher phoneWatcher;
    public AgentBean selectedAgent;
    public List<AgentBean> agentList;
    public SingleDataBindingNoPUseAdapter agentAdapter;
    /**
     * Set only by selectAddress; collectAndSubmit refuses to submit while this is null.
     */
    public PoiItem selectedPoiItem;
    // 1: customer linked to an agent, 2: not linked
    public int bindType = 2;
    /**
     * Both observers are assigned in bindTextListeners, which initView runs, so they are in place
     * before any load or submit.
     */
    public Observer<List<AgentBean>> agentListResult;
    public Observer<Object> submitResult;
    /**
     * Holds the last text of contactPhoneEdit and stays null until that field is first edited.
     */
    public String searchKeyword;


    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, NewCustomerActivity.class);
        return intent;
    }

    /**
     * The list is created once here and then refilled in place, because each popup's adapter is
     * handed this same instance.
     */
    public NewCustomerActivity() {
        agentList = new ArrayList<>();
    }

    @Override
    public AgentViewModel createViewModel() {
        return new ViewModelProvider(this).get(AgentViewModel.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.titleBar.tvTitle.setText(R.string.new_customer);
        binding.titleBar.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.titleBar.topRight.setText(R.string.commit);
        binding.titleBar.topRight.setTextColor(getResources().getColor(R.color.fb6800));
        bindClickListeners();
        bindTextListeners();
    }

    public final void bindClickListeners() {
        // The title-bar action and the customer name row both start the same validation and submit
        // path.
        binding.titleBar.topRight.setOnClickListener(v -> collectAndSubmit());

        binding.customerNameLayout.setOnClickListener(v -> collectAndSubmit());

        // Hiding the layouts does not clear what they hold, but with bindType 2 collectAndSubmit
        // sends no name or agent fields.
        binding.switchView.setOnCheckedChangeListener((buttonview, ischeck) -> {

            if (ischeck) {
                binding.agentLayout.setVisibility(View.VISIBLE);
                binding.selectAddressLayout.setVisibility(View.VISIBLE);
                bindType = 1;
            } else {
                bindType = 2;
                binding.agentLayout.setVisibility(View.GONE);
                binding.selectAddressLayout.setVisibility(View.GONE);
            }

        });

        // The chosen place does not come back as an activity result; it arrives through EventBus
        // in selectAddress.
        binding.visitAddressLayout.setOnClickListener(v -> SelectAddressMapActivity.start(context));

    }

    public final void bindTextListeners() {
        binding.contactPhoneEdit.addTextChangedListener(phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchKeyword = s.toString();
            }
        });

        // Returning false leaves the editor's default handling of the action in place.
        binding.contactPhoneEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                loadAgents(searchKeyword);
            }
            return false;
        });


        // Copies the items into the existing agentList rather than replacing it. A null result is
        // ignored, and every non-null result opens a new popup under the phone field.
        agentListResult = list -> {
            if(list!=null){
                agentList.clear();
                for (int i = 0; i < list.size(); ++i) {
                    agentList.add(list.get(i));
                }
                showAgentPopup(binding.contactPhoneEdit);
            }
        };


        // The response content is not read; any value emitted ends the loading state and closes
        // the screen.
        submitResult = dataResponse -> {
            getStatusListener().onFinish();
            finish();
        };

    }

    public final void loadAgents(String Name) {
        // Registers agentListResult on whatever LiveData the view model returns, tied to this
        // activity's lifecycle.
        getViewModel().loadAgents(Name).observe(this, agentListResult);
    }

    public final void submitCustomer(Map<String, Object> params) {
        getViewModel().createCustomer(params).observe(this, submitResult);
    }


    /**
     * Checks run in order: company name, then (when bound) the customer name, then the visit
     * address. The first failure shows a toast and returns without sending anything. For example,
     * with bindType 1 and addressText empty, only the select-agent toast appears.
     */
    public final void collectAndSubmit() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> visitLocation = new HashMap<>();
        String companyName = binding.detailAddressEdit.getText().toString();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.show("请输入企业名称");
            return;
        }
        params.put("companyName", companyName);
        if (bindType == 1) {
            String cusName = binding.addressText.getText().toString();
            if (TextUtils.isEmpty(cusName)) {
                ToastUtils.show("请选择关联代理商");
                return;
            }
            params.put("name", cusName);
            // If addressText has text but no agent was picked, the name is sent without agentId or
            // city fields.
            if (selectedAgent != null) {
                params.put("agentId", selectedAgent.getId());
                params.put("cityCode", selectedAgent.getCityCode());
                params.put("cityName", selectedAgent.getCityName());
            }
        }
        params.put("status", bindType);

        visitLocation.put("contractName", binding.contactNameEdit.getText().toString());
        visitLocation.put("detailAddress", binding.searchPhoneEdit.getText().toString());
        visitLocation.put("phone", binding.contactPositionEdit.getText().toString());
        visitLocation.put("position", binding.companyNameEdit.getText().toString());

        // The city code comes from ServerUrls.defaultRegion, not from the selected agent.
        if (selectedPoiItem != null) {
            visitLocation.put("address", selectedPoiItem.getAdName());
            visitLocation.put("latitude", selectedPoiItem.getLatLonPoint().getLatitude());
            visitLocation.put("longitude", selectedPoiItem.getLatLonPoint().getLongitude());
            visitLocation.put("cityCode", ServerUrls.defaultRegion);
        } else {
            ToastUtils.show("请选择拜访地址");
            return;
        }
        // The server receives the visit address as a list with a single entry.
        List<Map<String,Object>> listVisitAddress=new ArrayList<>();
        listVisitAddress.add(visitLocation);
        params.put("visitAddress",listVisitAddress);


        // 判断客户是否绑定
        if (bindType == 2) {
            submitCustomer(params);
        } else {
            showBindConfirmDialog(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_customer;
    }

    public final void showAgentPopup(View anchor) {
        // A new popup is inflated on every search result, and earlier popups are not tracked here.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_select_agent, null, false);
        RecyclerView rvSelectAgent = (RecyclerView) contentView.findViewById(R.id.rvSelectAgent);
        // The fourth argument makes the popup focusable, so it takes key and touch focus while
        // shown.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置动画
        popupWindow.setAnimationStyle(com.immotor.appops.R.style.AnimUp);
        popupWindow.setTouchable(true);
        // 设置可以响应外界的事件
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false does not consume touches, so they still reach the popup
                // normally.
                return false;
            }
        });
        // A non-null background lets outside touches dismiss the popup on older platform versions,
        // and color 0 keeps it transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Shown 150 pixels to the left of the anchor's left edge and 20 pixels below it.
        popupWindow.showAsDropDown(anchor, -150, 20);

        setupAgentList(rvSelectAgent, popupWindow);
    }

    public final void setupAgentList(RecyclerView rvSelectAgent, PopupWindow popupWindow) {
        rvSelectAgent.setLayoutManager(new LinearLayoutManager(this));
        // The agentAdapter field is overwritten with a fresh adapter each time a popup opens.
        agentAdapter = new SingleDataBindingNoPUseAdapter<AgentBean>(R.layout.item_select_agent) {
            @Override
            public void convert(BaseViewHolder helper, AgentBean item) {
                super.convert(helper, item);
                TextView tvAgentName = (TextView) helper.getView(R.id.tvAgentName);
                int color = Color.BLACK;
                StringBuilder showName = new StringBuilder();
                // For name "A", city "X" and user "u" the row reads "A  (X-u)" in grey. With no
                // user it reads "A  (X-未绑定BD)" in black.
                showName.append(item.getName()).append("  ").append("(").append(item.getCityName()).append("-");
                if (!TextUtils.isEmpty(item.getUserName())) {
                    showName.append(item.getUserName());
                    color = NewCustomerActivity.this.getResources().getColor(R.color.bg_959595);
                } else {
                    showName.append("未绑定BD");
                }
                tvAgentName.setTextColor(color);
                tvAgentName.setText(showName.append(")"));
            }
        };

        agentAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The position indexes agentList directly, because that list is the adapter's data.
            AgentBean clickedAgent = agentList.get(position);
            // Only agents without a BD user can be chosen. Choosing one writes "city name" into
            // addressText, which collectAndSubmit later sends as the customer name.
            if (TextUtils.isEmpty(clickedAgent.getUserName())) {
                selectedAgent = clickedAgent;
                binding.addressText.setText(selectedAgent.getCityName() + " " + selectedAgent.getName());
                popupWindow.dismiss();
            } else {
                ToastUtils.show("该代理商已绑定BD，请重新选择");
            }

        });
        rvSelectAgent.setAdapter(agentAdapter);
        agentAdapter.setNewData(agentList);
    }


    public final void showBindConfirmDialog(Map<String, Object> params) {
        prepareLoading();
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setTitle("确认关联客户");
        builder.setMessage(getString(R.string.binding_agent_tips));
        builder.setNegativeListener((dialog1, i) -> dialog1.dismiss());
        // Submission happens only through the positive button; the negative button just closes the
        // dialog.
        builder.setPositiveListener((dialog1, i) -> onConfirmBinding(params, dialog1, i));
        builder.create().show();
    }

    private void onConfirmBinding(Map<String, Object> params, DialogInterface dialog, int i) {
        // The request is started before the dialog closes, and the screen itself closes later in
        // submitResult.
        submitCustomer(params);
        dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and still relies on binding being reachable at that point.
        binding.contactPhoneEdit.removeTextChangedListener(phoneWatcher);
    }

    /**
     * Delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAddress(MapBean mapBean) {
        selectedPoiItem = mapBean.getPoiItem();
        // Province, city and district names are joined with no separator. The POI snippet placed
        // in searchPhoneEdit is what collectAndSubmit later sends as detailAddress.
        binding.statusText.setText(selectedPoiItem.getProvinceName() + selectedPoiItem.getCityName() + selectedPoiItem.getAdName());
        binding.searchPhoneEdit.setText(selectedPoiItem.getSnippet());
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

}
