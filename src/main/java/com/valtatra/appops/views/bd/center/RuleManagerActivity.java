/*
 * Lists report rules page by page and opens CreateRuleActivity, either empty from the title bar's
 * right button or with a "RuleId" extra from a tapped row. initView builds the adapter, then the
 * observer and the recycler binding, then the title bar. Loads run through requestRules, which is
 * triggered by loadData and by retry on every resume. handleRuleData keeps ruleList in step with
 * the adapter's pages, so a tapped position can be mapped back to its rule. formatReportTime turns
 * a comma-separated day list and two time values into the text shown on each row.
 */
package com.valtatra.appops.views.bd.center;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RefreshListBinding5;
import app.goods.viewmodel.RuleViewModel;
import app.ui.contact.popup.date.DateUtils;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.RuleBean;
import com.immotor.appops.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RuleManagerActivity extends BaseNormalListVActivity<RuleViewModel, RefreshListBinding5> implements View.OnClickListener {

    /**
     * Kept in the same order as the adapter's rows; the item click looks up the rule id here by
     * position.
     */
    public List<RuleBean.ContentDTO> ruleList = new ArrayList<>();
    public Observer<RuleBean> ruleObserver;
    /**
     * Assigned in createAdapter and attached to the RecyclerView in setupRecyclerView.
     */
    public SingleDataBindingNoPUseAdapter adapter6;

    @Override
    public RuleViewModel createViewModel() {
        return new ViewModelProvider(this).get(RuleViewModel.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_rule_manager;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getStatusView().setEmptyEnabled(true);
        // createAdapter must run before setupRecyclerView, which attaches adapter6 and would
        // otherwise attach null.
        setAdapter(createAdapter());
        setupRecyclerView();

        binding.contentBinding.tvTitle.setText("\u89c4\u5219\u7ba1\u7406");
        binding.contentBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.contentBinding.topRight.setText("\u521b\u5efa\u89c4\u5219");
        binding.contentBinding.topRight.setTextColor(getResources().getColor(R.color.fb6800));
        // 6dp gap between the create icon and the text.
        binding.contentBinding.topRight.setCompoundDrawablePadding(UIUtil.dip2px(context,6));
        binding.contentBinding.topRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.img_bd_create_rule), null, null, null);


        setupCreateButton();
    }



    /**
     * 显示数据为空视图
     */
    @Override
    public void showEmpty() {
        super.showEmpty();
        if (getStatusView() == null || getStatusView().getErrorView() == null) return;
        // 显示空数据原因
        ((TextView) getStatusView().getErrorView().findViewById(R.id.dataErrorInfoTv)).setText("\u62b1\u6b49\u65e0\u76f8\u5173\u89c4\u5219");
        ((ImageView) getStatusView().getErrorView().findViewById(R.id.dataErrorInfoIv))
                .setImageResource(R.drawable.img_no_rule_list);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

    }

    @Override
    public void onResume() {
        super.onResume();
        retry();
    }

    @Override
    public RecyclerView.Adapter createAdapter() {


        adapter6 = new SingleDataBindingNoPUseAdapter<RuleBean.ContentDTO>(R.layout.item_rule_bd) {
            @Override
            public void convertBinding(BaseViewHolder helper, RuleBean.ContentDTO item, ViewDataBinding binding) {
                // Only "W" and "D" set the rate text; any other value leaves the view's text
                // unchanged.
                if ("W".equals(item.getReportRate())){
                    helper.setText(R.id.tvRuleReportRate,"\u6bcf\u5468");
                }else if ("D".equals(item.getReportRate())){
                    helper.setText(R.id.tvRuleReportRate,"\u6bcf\u65e5");
                }
                // Day and time text comes from formatReportTime using the item's report date
                // string and its start and end times.
                helper.setText(R.id.tvRuleReportTime,formatReportTime(item.getReportDate(),item.getStartTime(),item.getEndTime()));
            }
        };


        adapter6.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent=CreateRuleActivity.createIntent(context);
                // The tapped rule's id is sent under "RuleId"; the title-bar button starts the
                // same screen without it.
                intent.putExtra("RuleId",ruleList.get(position).getId());
                startActivity(intent);
            }
        });


        return adapter6;
    }

    /**
     * Also creates ruleObserver, which requestRules needs, so this must run before the first load.
     */
    public final void setupRecyclerView() {
        // 规则列表
        ruleObserver = new Observer<RuleBean>() {
            @Override
            public void onChanged(RuleBean ruleBean) {
                handleRuleData(ruleBean);
            }
        };
        binding.recyclerView.setAdapter(adapter6);
    }



    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void loadData() {

        requestRules();

    }

    /**
     * Sends only paging parameters; this list has no filters.
     */
    public final void requestRules() {

        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", currentPage);
        params.put("pageSize", pageSize);

        getViewModel().loadRules(params).observe(this, ruleObserver);

    }

    private void handleRuleData(RuleBean ruleBean) {

        if (ruleBean != null) {
            // An empty page past the first ends load-more and returns without touching ruleList.
            if (currentPage > 1 && ruleBean.getContent().size() < 1) {
                // 没有更多数据
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            // Page 1 or lower replaces the list; later pages are appended.
            if (currentPage <= 1) {
                ruleList.clear();
            }
            for (int i = 0; i < ruleBean.getContent().size(); i++) {
                ruleList.add(ruleBean.getContent().get(i));
            }
            onListLoaded(ruleBean.getContent());
        }

    }

    public final void setupCreateButton() {

        binding.contentBinding.topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CreateRuleActivity.createIntent(context));
            }
        });
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, RuleManagerActivity.class);
    }


    // 七天全选时显示“每天”，否则逐个列出星期，再拼接时间段
    public  static String formatReportTime (String reportDate,int startTime,int endTime){
        // Example: "1,3,5" gives three entries, each mapped by DateUtils.toChineseWeekday and
        // joined with a separator character. An empty string gives one empty entry.
        String[] s = reportDate.split(",");
        StringBuilder reportDateText = new StringBuilder();
        // Only the number of entries is checked, not which days they are.
        if (s.length==7){
            reportDateText.append("\u6bcf\u5929");
        }else {
            for (int i = 0; i < s.length; i++) {
                reportDateText.append(DateUtils.toChineseWeekday(s[i]));
                if (i!=s.length-1){
                    reportDateText.append("\u3001");
                }
            }
        }
        // The time range follows the day text directly with no separator in between; each time
        // passes through DateUtils.formatDayTime.
        reportDateText.append(DateUtils.formatDayTime(startTime)).append("\u81f3").append(DateUtils.formatDayTime(endTime));
        return reportDateText.toString();
    }




}
