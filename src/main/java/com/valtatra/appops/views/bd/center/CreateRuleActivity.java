/*
 * Creates or edits a reporting rule made of a name, a list of reporter ids and a schedule. A
 * positive "RuleId" extra switches to edit mode: the detail is loaded through RuleViewModel2 and
 * the title bar gains a delete action. The people list and the schedule are edited in other
 * screens; the subscriber methods update reportedIds and ruleDetail from posted events. saveRule
 * sends either a create or a modify request, and the create, update and delete callbacks all close
 * the screen.
 */
package com.valtatra.appops.views.bd.center;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.beans.BdContactBean;
import com.valtatra.appops.beans.RuleDetailBean;
import com.google.gson.Gson;
import com.immotor.appops.R;

import app.util.ToastUtils;
import app.databinding2.DialogInputBinding;
import app.dialog.CustomAlertDialog;
import app.goods.viewmodel.RuleViewModel2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建/编辑 规则
 */
public class CreateRuleActivity extends BaseNormalVActivity<RuleViewModel2, DialogInputBinding> implements View.OnClickListener {

  /**
   * This intent carries no "RuleId", so the screen opens in create mode.
   */
  public static Intent createIntent(Context context){
    return new Intent(context, CreateRuleActivity.class);
  }

  /**
   * Zero means create mode; a positive value is sent as "id" on save and to deleteRule2.
   */
  public int ruleId;
  /**
   * Replaced by the loaded rule's list in showRuleDetail, then cleared and refilled by
   * selectBdList.
   */
  public List<String> reportedIds = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_rule;
    }

    @Override
    public RuleViewModel2 createViewModel() {
        return new ViewModelProvider(this).get(RuleViewModel2.class);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


  public RuleDetailBean ruleDetail;
  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    bindListeners();
    // Assigns the observers before the detail request below passes detailCallback to observe.
    initCallbacks();

    ruleId = getIntent().getIntExtra("RuleId",0);
    if (ruleId > 0){
      setEditTitle();
      RuleViewModel2 vm = getViewModel();
      vm.getRuleDetail2(ruleId).observe(this,detailCallback);
    }else {
      setCreateTitle();

    }
  }

  public final void setEditTitle(){
    binding.titleBar.tvTitle.setText("规则设置");
    binding.titleBar.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    binding.titleBar.topRight.setText("删除");
    binding.titleBar.topRight.setTextColor(getResources().getColor(R.color.bg_9d9fb5));
  }

  public final void setCreateTitle(){
    binding.titleBar.tvTitle.setText("创建规则");
    binding.titleBar.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
  }

  public Observer<RuleDetailBean> detailCallback;
  public Observer<Object> deleteCallback;
  public Observer<Object> updateCallback;
  public Observer<Object> createCallback;

  public final void initCallbacks(){
    createCallback = o -> {
      onCreateDone(o);
    };

    updateCallback = o -> {
      onUpdateDone(o);
    };

    deleteCallback = o -> {
      onDeleteDone(o);
    };

    detailCallback = detail -> showRuleDetail(detail);
  }

  private void onDeleteDone(Object o){
    finish();
  }

  private void onUpdateDone(Object o){
    finish();
  }

  private void onCreateDone(Object o){
    finish();
  }

  /**
   * A null detail is ignored; otherwise reportedIds falls back to an empty list so that the size
   * checks and join later on work.
   */
  private void showRuleDetail(RuleDetailBean detail){
    if (detail != null){
      this.ruleDetail = detail;
      reportedIds = detail.getReportedIds() != null ? detail.getReportedIds() : new ArrayList<>();

      binding.inputField.setText(ruleDetail.getRuleName());
      StringBuilder builder;

      if (ruleDetail.getReportedIds() != null){
        binding.titleText.setText(ruleDetail.getReportedIds().size() + "人");
      }

      builder = new StringBuilder();
      // Only "D" is shown as daily; any other rate is shown as weekly, with the formatted day and
      // time range on a second line.
      if ("D".equals(ruleDetail.getReportRate())){
        builder.append("每日");
      }else {
        builder.append("每周");
      }

      builder.append("\n").append(RuleManagerActivity.formatReportTime(ruleDetail.getReportDate(),ruleDetail.getStartTime(),ruleDetail.getEndTime()));
      binding.subtitleText.setText(builder.toString());
    }
  }

  public final void bindListeners() {
    // 选择人员
    binding.titleText.setOnClickListener(view -> {
      // Passes the current ids as a comma list under the "CreateRule" tag so the selection screen
      // can show them as already chosen.
      StringBuilder builder = new StringBuilder();
      for (int i= 0; i<reportedIds.size(); i++){
        builder.append(reportedIds.get(i));
        if (i != reportedIds.size()-1){
          builder.append(",");
        }
      }
      startActivity(SelectMoreBdActivity.createIntentWithSelection(context,"CreateRule",builder.toString()));
    });

    // 设置周期
    binding.subtitleText.setOnClickListener(view -> {
      Intent intent;
      // In edit mode, or after a period has been posted back, the current schedule is sent as JSON
      // so CreatePeriodActivity preloads it.
      if (ruleDetail != null){
        intent = CreatePeriodActivity.createIntentWithRule(context,new Gson().toJson(ruleDetail));
      }else {
        intent = CreatePeriodActivity.createIntent(context);
      }

      startActivity(intent);
    });

    // 保存规则
    binding.confirmButton.setOnClickListener(view -> saveRule());

    // 删除规则
    binding.titleBar.topRight.setOnClickListener(view -> showDeleteDialog());
  }

  /**
   * Checks the name, then the schedule, then at least one reporter, and shows the first failure as
   * a toast; on success it returns before reaching the toast.
   */
  public final void saveRule(){
    Map<String,Object> params = new HashMap<>();
    String ruleName = binding.inputField.getText().toString();

    String err = "";
    if (TextUtils.isEmpty(ruleName)){
      err = "请输入规则名称";
    }else if (ruleDetail == null){
      err = "请设置汇报周期";
    }else if (reportedIds.size() <1){
      err = "请选择汇报BD";
    }else {
      params.put("endTime", ruleDetail.getEndTime());
      params.put("reportDate", ruleDetail.getReportDate());
      params.put("reportRate", ruleDetail.getReportRate());
      params.put("reportedIds", reportedIds);
      params.put("ruleName", ruleName);
      params.put("startTime", ruleDetail.getStartTime());

      RuleViewModel2 vm = getViewModel();

      LiveData<Object> caller;
      Observer<Object> callback;
      // Edit mode adds "id" and sends a modify request; create mode uses the same map without it,
      // and each path pairs its request with its own finishing observer.
      if (ruleId > 0){
        params.put("id",ruleId);
        caller = vm.modifyRule2(params);
        callback = updateCallback;
      }else {
        caller = vm.createRule2(params);
        callback = createCallback;
      }

      caller.observe(this,callback);

      return;
    }

    ToastUtils.show(err);
  }


  /**
   * Replaces the id list with the ids of the posted contacts and shows how many there are.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void selectBdList(List<BdContactBean> bds){
    reportedIds.clear();
    for (int i = 0; i < bds.size();i++){
      reportedIds.add(bds.get(i).getId());
    }

    binding.titleText.setText(bds.size() + "人");
  }

  // 创建周期
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void createPeriod(RuleDetailBean detail){

    StringBuilder  builder = new StringBuilder();
    if ("D".equals(detail.getReportRate())){
      builder.append("每日");
    }else {
      builder.append("每周");
    }

    builder.append("\n").append(RuleManagerActivity.formatReportTime(detail.getReportDate(),detail.getStartTime(),detail.getEndTime()));
    binding.subtitleText.setText(builder.toString());

    // In create mode no detail exists yet, so a bare bean is made to hold the schedule.
    if (ruleDetail == null){
      ruleDetail = new RuleDetailBean();

    }

    // Only the four schedule fields are copied, so a loaded rule keeps its other values.
    ruleDetail.setReportRate(detail.getReportRate());
    ruleDetail.setReportDate(detail.getReportDate());
    ruleDetail.setStartTime(detail.getStartTime());
    ruleDetail.setEndTime(detail.getEndTime());
  }


  public final void showDeleteDialog(){
    hideKeyboard();

    CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
    builder.setTitle("删除规则");
    builder.setMessage("规则删除后不可恢复，是否继续？");
    builder.setNegativeListener((dialog, which) -> dialog.dismiss());
    builder.setPositiveListener((dialog, which) -> onDeleteConfirmed(dialog,which));
    builder.create().show();
  }

  /**
   * The request is sent and the dialog dismissed straight away; the screen closes when
   * deleteCallback fires.
   */
  private void onDeleteConfirmed(DialogInterface dialog, int which){
    RuleViewModel2 vm = getViewModel();
    vm.deleteRule2(ruleId).observe(this,deleteCallback);
    dialog.dismiss();
  }

  @Override
  public boolean isEventBusEnabled() {
    return true;
  }
}
