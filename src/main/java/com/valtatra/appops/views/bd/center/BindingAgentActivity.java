/*
 * Binds an agent to a customer whose id arrives as the customer_id extra. Pressing search sends
 * the typed keyword to AgentViewModel2. The response fills agents and opens a popup list under the
 * input. Only an agent with no bound BD user can be picked, which sets selectedAgent and
 * labelText. The top-right commit button then asks for confirmation. After confirmation
 * requestBind posts the agent and customer, and bindObserver finishes the activity once the call
 * reports back. setupListeners must run before any request, because it creates both observers.
 */
package com.valtatra.appops.views.bd.center;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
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

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.AgentBean;
import com.immotor.appops.R;

import app.util.ToastUtils;
import app.databinding2.InputBinding;
import app.dialog.CustomAlertDialog;
import app.goods.viewmodel.AgentViewModel2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindingAgentActivity extends BaseNormalVActivity<AgentViewModel2, InputBinding> implements View.OnClickListener {
    private TextWatcher searchWatcher;
    public List<AgentBean> agents = new ArrayList<>();
    /**
     * Stays null until the first text change, and requestAgents passes it on as is.
     */
    public String keyword;
    public SingleDataBindingNoPUseAdapter agentAdapter;
    /**
     * Assigned only from a popup row whose agent has no bound BD user. requestBind reads it
     * without a null check.
     */
    public AgentBean selectedAgent;

    public static Intent createIntent(Context context,String customerId){
        Intent intent=new Intent(context,BindingAgentActivity.class);
        intent.putExtra("customer_id",customerId);
        return intent;
    }

    @Override
    public AgentViewModel2 createViewModel() {
        return new ViewModelProvider(this).get(AgentViewModel2.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_agent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.setHandler(viewModel);
        setupPhoneClick();
        setupListeners();
        binding.picker.tvTitle.setText(R.string.binding_agent);
        binding.picker.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.picker.topRight.setText(R.string.commit);
        binding.picker.topRight.setTextColor(getResources().getColor(R.color.fb6800));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
    public final void setupPhoneClick() {
        binding.picker.topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the typed text and the agent label must be non-empty. In this class
                // labelText is filled only by picking an agent, so this check is what keeps
                // selectedAgent set before requestBind runs.
                if (!TextUtils.isEmpty(binding.input.getText())&&!TextUtils.isEmpty(binding.labelText.getText())){
                    showBindDialog();
                }else {
                    ToastUtils.show("请输入手机号码选择代理商");
                }
            }
        });
    }

    public final void setupListeners() {
        binding.input.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
            }
        });
        binding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Each search sends the current keyword and, on a non-null response, opens a new
                // popup.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    requestAgents(keyword);
                }
                return false;
            }
        });
        // Assigned here rather than at declaration, so requestAgents and requestBind depend on
        // this method having run.
        agentsObserver=s->{onAgentsLoaded(s);};
        bindObserver=s->{onBindSuccess(s);};
    }

    public final void showAgentPopup(View target) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_select_agent, null, false);
        RecyclerView popBinding = inflate.findViewById(R.id.rvSelectAgent);
        // The final true makes the popup focusable, so together with the background below a touch
        // outside can dismiss it.
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(com.immotor.appops.R.style.AnimUp);
        popupWindow.setTouchable(true);
        // Returning false lets every touch reach the popup's own handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        //一定要给个背景，否则用户无法取消弹窗
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        // 在底部显示
        popupWindow.showAsDropDown(target, 50, 16);
        // The list is built after the popup is shown. Each popup gets a new agentAdapter fed from
        // the shared agents list.
        setupPopupList(popBinding, popupWindow);
    }

    public final void setupPopupList(RecyclerView popBinding, PopupWindow popupWindow) {
        popBinding.setLayoutManager(new LinearLayoutManager(this));
        // Builds the row as name, city and the bound BD user in brackets. For example, with name A
        // and city X, an unbound agent reads A  (X-未绑定BD) in black. A bound one shows the user
        // name in grey, marking it as not selectable.
        agentAdapter = new SingleDataBindingNoPUseAdapter<AgentBean>(R.layout.item_select_agent){
            @Override
            public void convert(BaseViewHolder helper, AgentBean item) {
                super.convert(helper, item);
                TextView name=helper.getView(R.id.tvAgentName);
                StringBuilder content=new StringBuilder();
                content.append(item.getName());
                content.append("  (");
                content.append(item.getCityName());
                content.append("-");
                int textColor;
                if (!TextUtils.isEmpty(item.getUserName())){
                    content.append(item.getUserName());
                    textColor= getResources().getColor(R.color.bg_959595);
                }else {
                    content.append("未绑定BD");
                    textColor= Color.BLACK;
                }
                name.setTextColor(textColor);
                content.append(")");
                name.setText(content);
            }
        };
        agentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Bound agents are refused with a toast and the popup stays open. Picking an
                // unbound one stores it, shows city then name in labelText, and closes the popup.
                AgentBean clicked=agents.get(position);
                if (TextUtils.isEmpty(clicked.getUserName())){
                    selectedAgent=clicked;
                    binding.labelText.setText(selectedAgent.getCityName()+" "+selectedAgent.getName());
                    popupWindow.dismiss();
                }else {
                    ToastUtils.show("该代理商已绑定BD，请重新选择");
                }

            }
        });
        popBinding.setAdapter(agentAdapter);
        agentAdapter.setNewData(agents);
    }

    public Observer<List<AgentBean>> agentsObserver;
    /**
     * Replaces the contents of agents rather than the list object, then opens the popup under the
     * input. A null response changes nothing and shows no popup.
     */
    private void onAgentsLoaded(List<AgentBean> data){
        if (data!=null){
            agents.clear();
            for (int i = 0; i < data.size(); i++) {
                agents.add(data.get(i));
            }
            showAgentPopup(binding.input);
        }
    }

    public final void requestAgents(String keyword) {
        getViewModel().getAgents(keyword).observe(this,agentsObserver);
    }

    public Observer<Object> bindObserver;
    /**
     * The response value is ignored; any emission from the bind call closes the screen.
     */
    private void onBindSuccess(Object data){
        finish();
    }

    /**
     * Hides the keyboard first so the confirmation dialog is not covered.
     */
    public final void showBindDialog(){
        hideKeyboard();
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setTitle(getString(R.string.sure_binding));
        builder.setMessage(getString(R.string.binding_agent_tips));
        builder.setNegativeListener((dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositiveListener((dialog, which) -> {
            // Starts the bind request and closes the dialog at once; the activity finishes later,
            // when bindObserver receives the result.
            requestBind();
            dialog.dismiss();
        });
        builder.create().show();
    }
    public final void requestBind() {
        Map<String,Object> map=new HashMap<>();
        String customerId = getIntent().getStringExtra("customer_id");
        map.put("agentId",selectedAgent.getId());
        // The customer id read from the customer_id extra is sent under the key customId,
        // alongside the selected agent's id and city.
        map.put("customId",customerId);
        map.put("cityCode",selectedAgent.getCityCode());
        map.put("cityName",selectedAgent.getCityName());
        getViewModel().bindAgent2(map).observe(this,bindObserver);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Removes the watcher so it no longer updates keyword after destruction.
        binding.input.removeTextChangedListener(searchWatcher);
    }
}
