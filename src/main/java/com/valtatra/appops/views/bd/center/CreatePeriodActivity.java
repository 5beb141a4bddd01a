/*
 * Edits a report schedule made of the weekdays to report on, a daily or weekly rate, and start and
 * end times stored as milliseconds from midnight, where values of one day or more mean the next
 * day. Launched with a JSON rule, it preloads those values; otherwise it starts from the defaults.
 * The rate dialog and weekday dialog share weekList and rateList and change their selected flags,
 * while selectedWeeks mirrors the chosen days and drives the summary text. On submit it checks the
 * input, posts a new RuleDetailBean on EventBus for CreateRuleActivity.createPeriod, and closes.
 */
package com.valtatra.appops.views.bd.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.beans.RuleDetailBean;
import com.valtatra.appops.beans.WeekBean;
import com.valtatra.appops.dialog.SelectRateDialog;
import com.valtatra.appops.dialog.SelectSingleWeekDialog;
import com.google.gson.Gson;
import com.immotor.appops.R;

import app.util.ToastUtils;
import app.databinding2.ActivityActionBarBinding;
import app.ui.contact.popup.date.DateUtils;
import app.viewmodel.BaseViewModel;
import app.widget.datepicker.DatePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建汇报周期
 */
public class CreatePeriodActivity extends BaseNormalVActivity<BaseViewModel, ActivityActionBarBinding> implements View.OnClickListener {

  /**
   * Without the extra, the screen starts from the defaults: Monday to Friday, daily, 19:00 to
   * next-day 07:00.
   */
  public static Intent createIntent(Context context){
    return new Intent(context, CreatePeriodActivity.class);
  }

  /**
   * The json is a Gson-serialized RuleDetailBean, which initView parses back and which also feeds
   * initWeekData.
   */
  public static Intent createIntentWithRule(Context context,String json){
    Intent intent = new Intent(context, CreatePeriodActivity.class);
    intent.putExtra("RuleDetail",json);
    return intent;
  }

  /**
   * Shared with singleWeekDialog, which changes the selected flags in place, so the entries must
   * keep their order (index = day number - 1).
   */
  public ArrayList<WeekBean> weekList = new ArrayList<>();

  public ArrayList<WeekBean> rateList = new ArrayList<>();

  public RuleDetailBean ruleDetail;


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_period;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(BaseViewModel.class);
    }


    public WeekBean selectedRate;

    /**
     * Holds references to weekList entries, or the list the week dialog returns, and is the source
     * for both the summary and the submitted reportDate.
     */
    public List<WeekBean> selectedWeeks = new ArrayList<>();

  public SelectSingleWeekDialog singleWeekDialog;

  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    binding.setModel(viewModel);

    bindListeners();

    binding.statusLayout.tvTitle.setText("汇报周期");
    binding.statusLayout.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    // The key matches the one written by createIntentWithRule; a missing or empty extra leaves
    // ruleDetail null.
    String ruleDetailJson = getIntent().getStringExtra("RuleDetail");
    if (!TextUtils.isEmpty(ruleDetailJson)){
      ruleDetail = new Gson().fromJson(ruleDetailJson,RuleDetailBean.class);
      binding.textFourth.setText(DateUtils.formatDayTime(ruleDetail.getStartTime()));
      binding.textThird.setText(DateUtils.formatDayTime(ruleDetail.getEndTime()));
      // Replaces the field defaults so submitting without opening a picker keeps the stored times.
      startTime = ruleDetail.getStartTime();
      endTime = ruleDetail.getEndTime();
    }

    // Must run after ruleDetail is parsed, because it restores the selections from it.
    initWeekData();

  }


  public final void initWeekData(){
    // 初始化周期数据
    weekList.add(new WeekBean("周一",1,true));
    weekList.add(new WeekBean("周二",2,true));
    weekList.add(new WeekBean("周三",3,true));
    weekList.add(new WeekBean("周四",4,true));
    weekList.add(new WeekBean("周五",5,true));
    weekList.add(new WeekBean("周六",6,false));
    weekList.add(new WeekBean("周日",7,false));

    // 初始化汇报周期选项
    rateList.add(new WeekBean("每日",1,true));
    rateList.add(new WeekBean("每周",2,false));
    selectedRate = rateList.get(0);

    // Day numbers in reportDate map to list index day - 1, so "1,3" selects Monday and Wednesday
    // after all flags are cleared; a value outside 1..7 or a non-number throws.
    if (ruleDetail != null){
      String[] reportDates = ruleDetail.getReportDate().split(",");
      for (int i = 0; i < weekList.size(); i++) {
        weekList.get(i).setSelected(false);
      }
      for (int i = 0; i < reportDates.length; i++) {
        weekList.get(Integer.parseInt(reportDates[i])-1).setSelected(true);
      }

      // Only "W" switches to weekly; any other rate keeps the daily default.
      if (ruleDetail.getReportRate().equals("W")){
        rateList.get(0).setSelected(false);
        rateList.get(1).setSelected(true);

        selectedRate = rateList.get(1);

      }
    }

    selectedWeeks.clear();
    for (int i = 0; i < weekList.size();i++){
      if (weekList.get(i).isSelected()){
        selectedWeeks.add(weekList.get(i));
      }
    }
    updateSummary();
    binding.textSecond.setText(selectedRate.getDayOfWeek());

  }

  public final void bindListeners() {
    // 选择周期
    binding.layoutSecond.setOnClickListener(view -> showRateDialog());
    // 选择汇报日
    binding.layoutFirst.setOnClickListener(view -> showWeekDialog(selectedRate.getDay() == 2));
    // 选择开始时间
    binding.layoutFourth.setOnClickListener(view -> {
        // Must come first, since it builds the datePicker used just below.
        showDatePicker(binding.textFourth,true);

        // Floors the current time to a whole UTC day and subtracts the zone's raw offset; for
        // UTC+8 that is 28,800,000 ms.
        long dayMills = (System.currentTimeMillis() / (24*60*60*1000)) * (24*60*60*1000) - TimeZone.getDefault().getRawOffset();

        if (ruleDetail != null){

          // A stored start above one day is a next-day time, so one day is removed and the last
          // flag is set; for example, 31h becomes 7h past dayMills.
          if (ruleDetail.getStartTime() > 24*60*60*1000){
            datePicker.showWithFlags(dayMills + ruleDetail.getStartTime() - 24*60*60*1000,"汇报开始时间",false,true);
          }else {
            datePicker.showWithFlags(dayMills + ruleDetail.getStartTime(),"汇报开始时间",false,false);
          }
        }else {
          datePicker.showWithFlags(System.currentTimeMillis(),"汇报开始时间",false,false);
        }
    });
    // 选择结束时间
    binding.layoutThird.setOnClickListener(view -> {
        showDatePicker(binding.textThird,false);
        long dayMills = (System.currentTimeMillis() / (24*60*60*1000)) * (24*60*60*1000) - TimeZone.getDefault().getRawOffset();

        if (ruleDetail != null){
          // The end picker uses the same next-day split, but a same-day end falls back to the
          // plain show call.
          if (ruleDetail.getEndTime() > 24*60*60*1000){
            datePicker.showWithFlags(dayMills + ruleDetail.getEndTime() - 24*60*60*1000,"汇报结束时间",true,true);
          }else {
            datePicker.show(dayMills + ruleDetail.getEndTime(),"汇报结束时间");
          }
        }else {
          datePicker.show(System.currentTimeMillis(),"汇报结束时间");
        }
    });
    // 确定提交周期
    binding.submitButton.setOnClickListener(view -> submitPeriod());

  }


  public SelectRateDialog rateDialog;

  public StringBuilder summaryBuilder;
  /**
   * The dialog is built once and reused, so its listener and rateList stay the same for the life
   * of the activity.
   */
  public final void showRateDialog(){
    if (rateDialog == null){
      SelectRateDialog dialog =  new SelectRateDialog(this,rateList,R.layout.item_select_rate_rule);
      dialog.setListener(new SelectRateDialog.RateSelectListener() {
        @Override
        public void onSelected(WeekBean bean) {
          selectedRate = bean;
          binding.textSecond.setText(selectedRate.getDayOfWeek());
          // Choosing weekly leaves only Friday (index 4) selected, and choosing daily resets the
          // selection to Monday to Friday.
          if (selectedRate.getDay() == 2){
           for (int i= 0;i < weekList.size(); i++){
              if (i == 4){
                weekList.get(i).setSelected(true);
              }else {
                weekList.get(i).setSelected(false);
              }
           }
          }else if (selectedRate.getDay() ==1){
            for (int i= 0;i < weekList.size(); i++){
              if (i < 5){
                weekList.get(i).setSelected(true);
              }else {
                weekList.get(i).setSelected(false);
              }
            }
          }

          // The week dialog shares weekList, so it is refreshed to show the flags that just
          // changed.
          if (singleWeekDialog != null){
            singleWeekDialog.refresh();
          }

          selectedWeeks.clear();
          for (int i = 0; i < weekList.size();i++){
            if (weekList.get(i).isSelected()){
              selectedWeeks.add(weekList.get(i));
            }
          }

          updateSummary();
        }
      });

      rateDialog = dialog;
    }

    if (!rateDialog.isShowing()){
      rateDialog.showPopupWindow();
    }
  }

  public final void showWeekDialog(boolean multiSelect){
    if (singleWeekDialog == null){
      SelectSingleWeekDialog dialog =  new SelectSingleWeekDialog(this,weekList,R.layout.item_select_week_rule);
      dialog.setListener(days -> onWeekDaysSelected(days));

      singleWeekDialog = dialog;
    }

    singleWeekDialog.setMultiSelect(multiSelect);

    if (!singleWeekDialog.isShowing()){
      singleWeekDialog.showPopupWindow();
    }
  }

  /**
   * 19 × 3,600,000 = 68,400,000 ms.
   */
  public long startTime = 19*3600000; //19:00:00

  /**
   * 31 hours is 111,600,000 ms, which means 07:00 on the next day.
   */
  public long endTime = 31*3600000;  //31:00:00

  public DatePicker datePicker;

  // 选择指定日期
  public final void showDatePicker(TextView view,boolean isStartDate){
    // A new picker is created on every call; only the picker from the latest call is kept in
    // datePicker.
    datePicker = new DatePicker(this, new DatePicker.OnDateSelectListener() {
      @Override
      public void onDateSelected(String time, long timeInMillis) {
          if (isStartDate){
            // The selected value is stored as a day offset, and the text view is updated
            // separately through onDateChanged.
            startTime = toDayMillis(time,timeInMillis);
          }else {
            endTime = toDayMillis(time,timeInMillis);
          }
      }

      @Override
      public void onDateChanged(String time) {
        view.setText(time);
      }
    }, minDate, maxDate);

    datePicker.setLoopScroll(false);
    datePicker.setShowTime(true);
    datePicker.setShowNextDay(true);
    datePicker.setCancelable(true);
  }

  // 转换为当天的毫秒数，"次日"开头时再加一天
  public final int toDayMillis(String date, long utimes){
    int time;
    if (utimes > 0){
      try {
        Date d1 = new Date(utimes);
        time = d1.getHours() * 60 * 60 *1000 + d1.getMinutes() * 60 * 1000;
      } catch (Exception e) {
        e.printStackTrace();
        time = 0;
      }
    } else {
      time = 0;
    }

    if (date.startsWith("次日")){
      time += 24*3600*1000;
    }

    return time;
  }

  public String minDate = "2021/01/01 0:00:00";              //最小日期
  public String maxDate = "3021/12/20 01:00:00";

  /**
   * When all seven days are chosen, the summary shows "每天"; otherwise it joins the day labels with
   * "、" in selectedWeeks order.
   */
  public final void updateSummary(){
    summaryBuilder = new StringBuilder();

    if (selectedWeeks.size() == 7){
      summaryBuilder.append("每天");
    }else {
      for (int i = 0; i < selectedWeeks.size();i++){
        if (i != 0){
          summaryBuilder.append("、");
        }

        summaryBuilder.append(selectedWeeks.get(i).getDayOfWeek());
      }
    }


    binding.textFirst.setText(summaryBuilder.toString());
  }

  // 校验后通过 EventBus 发送周期
  public final void submitPeriod(){
    // Rate 1 maps to "D" and any other rate to "W", the same codes initWeekData reads back.
    String rate = selectedRate.getDay() == 1?"D" : "W";

    StringBuilder builder = new StringBuilder();
    if (selectedWeeks.size() < 1){
      ToastUtils.show("请选择汇报周期");
      return;
    }

    // Builds the day numbers as a comma list such as "1,3,5", the format initWeekData parses.
    for (int i = 0; i < selectedWeeks.size(); i++){
      builder.append(selectedWeeks.get(i).getDay());
      if (i != selectedWeeks.size() - 1){
        builder.append(",");
      }
    }

    // The window must be at least one hour: a start of 19:00 (68,400,000) and an end of 19:30
    // (70,200,000) differ by 1,800,000 and are rejected.
    if (endTime - startTime <3600000){
      ToastUtils.show("汇报截至时间需大于开始时间1个小时");
      return;
    }

    RuleDetailBean detail = new RuleDetailBean();
    // The times come from toDayMillis or the stored rule, both int-sized, so the cast keeps the
    // value.
    detail.setStartTime((int) startTime);
    detail.setEndTime((int) endTime);
    detail.setReportDate(builder.toString());
    detail.setReportRate(rate);

    // Posts the period before finishing; CreateRuleActivity.createPeriod picks it up.
    EventBus.getDefault().post(detail);

    finish();

  }


  /**
   * The dialog result replaces the selection entirely, without changing the rate.
   */
  private void onWeekDaysSelected(List<WeekBean> days ){
    selectedWeeks.clear();
    selectedWeeks.addAll(days);
    updateSummary();
  }
}
