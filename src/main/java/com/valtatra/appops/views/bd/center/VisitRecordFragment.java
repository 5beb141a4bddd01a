/*
 * Shows a paged, refreshable list of visit records from VisitViewModel, filtered by status, user,
 * date range, keyword and optionally one customer. Filter and keyword changes arrive as EventBus
 * events on the main thread. requestVisitList builds the query from the current fields and page
 * and delivers the result through listObserver to bindVisitNotes, which fills contentList. A
 * pinned header, tvTitle, shows the date and weekday of the top item. Tapping an item marks it
 * read, sends a read request and opens the detail screen.
 */
package com.valtatra.appops.views.bd.center;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.RxEvent;
import com.valtatra.appops.beans.VisitNotesBean;
import com.google.gson.Gson;
import com.immotor.appops.R;

import app.databinding2.RefreshListBinding3;
import app.goods.viewmodel.VisitViewModel;
import app.ui.contact.popup.date.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitRecordFragment extends BaseNormalListVFragment<VisitViewModel, RefreshListBinding3> implements View.OnClickListener{
    /**
     * Both observers stay null until initObservers runs, so requestVisitList and
     * requestVisitDetail depend on initView having run first.
     */
    public Observer<VisitNotesBean> listObserver;
    public Observer<Object> detailObserver;

    /**
     * Rows loaded so far, in display order; the click and scroll handlers index it by adapter
     * position.
     */
    public List<VisitNotesBean.ContentDTO> contentList = new ArrayList<>();

    public SingleDataBindingNoPUseAdapter visitAdapter;

    //参数
    public int status;
    /**
     * These filter fields are set by EventBus events, and requestVisitList sends each one only
     * when it is non-empty, so a null value leaves that filter off.
     */
    public String userId;
    public String startTime;
    public String endTime;
    public String keyword;
    public String customerId;// 客户Id 客户详情才有的

    /**
     * Holds the status this page was created with, so a filter event is matched against this value
     * even after later events change status.
     */
    public int filterPosition;

    /**
     * The arguments are read back by initArguments, and customerId may be null for pages not tied
     * to one customer.
     */
    public static VisitRecordFragment newInstance(int status, String customerId) {
        VisitRecordFragment fragment = new VisitRecordFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("customer_id", customerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // Replaces the default empty-state text and image, but only once the status view exists.
        if (getStatusView() != null && getStatusView().getRootView() != null){
            TextView dataErrorInfoTv = ((TextView) getStatusView().getRootView().findViewById(R.id.dataErrorInfoTv));
            dataErrorInfoTv.setText("抱歉无拜访记录");
            ((ImageView) getStatusView().getRootView().findViewById(R.id.dataErrorInfoIv)).setImageResource(R.drawable.img_no_visit_record);
        }

    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        visitAdapter = new SingleDataBindingNoPUseAdapter<VisitNotesBean.ContentDTO>(R.layout.item_visit_person) {
            @Override
            public void convertBinding(BaseViewHolder holder, VisitNotesBean.ContentDTO visitNotesBean, ViewDataBinding binding) {
                // Binding position 0 sets the header, so it shows the top item's date before the
                // user has scrolled.
                if (holder.getAdapterPosition() == 0 && !TextUtils.isEmpty(visitNotesBean.getUpdateTime())){
                    setHeaderTime(visitNotesBean.getUpdateTime());
                }


                // The avatar text is the first character of the name.
                if (!TextUtils.isEmpty(visitNotesBean.getName())){
                    ((TextView) holder.getView(R.id.tvVisitorHead)).setText(visitNotesBean.getName().substring(0, 1));
                }
                if (!TextUtils.isEmpty(visitNotesBean.getUpdateTime())){
                    StringBuilder stringBuilder = new StringBuilder();
                    try {
                        // If updateTime does not match this pattern, the exception is caught and
                        // tvVisitTime keeps its earlier text.
                        SimpleDateFormat singleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = singleFormat.parse(visitNotesBean.getUpdateTime());
                        stringBuilder.append(DateUtils.formatDate(date, "yyyy年MM月dd日 HH:mm:ss"));

                        // An editStatus of 1 appends the "updated" marker; a null value counts as
                        // not edited.
                        if (visitNotesBean.getEditStatus() != null && 1 ==  visitNotesBean.getEditStatus()) {
                            stringBuilder.append("(已更新)");
                        }
                        ((TextView) holder.getView(R.id.tvVisitTime)).setText(stringBuilder.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A readStatus of 1 hides the tip with INVISIBLE, which keeps its space; null or
                // any other value shows it.
                if (visitNotesBean.getReadStatus() != null && 1 == visitNotesBean.getReadStatus()) {
                    holder.getView(R.id.tvTips).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.tvTips).setVisibility(View.VISIBLE);
                }
            }
        };
        visitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is marked read locally so that notifyDataSetChanged hides its tip
                // without waiting for a reload.
                contentList.get(position).setReadStatus(1);
                requestVisitDetail(contentList.get(position));
                Intent intent = VisitDetailsActivity.newIntent(activity);
                // The detail screen receives the whole item as Gson JSON under the key
                // "VisitNotes".
                intent.putExtra("VisitNotes", new Gson().toJson(contentList.get(position)));
                startActivity(intent);
                visitAdapter.notifyDataSetChanged();
            }
        });
        return visitAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void loadData() {
        requestVisitList();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filter(RxEvent.VisitRecordFilter filterData) {
        // Each page ignores filter events whose position differs from its filterPosition. userId
        // becomes null when the event has no contact.
        if (filterPosition == filterData.getPosition()){
            status = filterData.getStatus();
            userId = filterData.getBdContactBean() != null ? filterData.getBdContactBean().getId() : null;
            startTime = filterData.getStartTime();
            endTime = filterData.getEndTime();

            // The fields are stored even without a refresh, so they take effect on the next
            // request, for example the retry in onResume.
            if (filterData.isNeedRefresh()) {
                retry();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void intputString(RxEvent.VisitRecordInput inputString) {
        // Keyword events carry no position, so every subscribed page adopts the keyword and
        // reloads.
        keyword = inputString.getInputString();
        retry();

    }

    public final void initArguments() {
        if (getArguments() == null) {
            return;
        }
        // A missing status defaults to -1000, and filterPosition copies it. With no arguments at
        // all, both stay 0.
        status = getArguments().getInt("status", -1000);
        filterPosition = status;
        customerId = getArguments().getString("customer_id");
    }

    public final void requestVisitList() {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        // The page index comes from the base class's currentPage, so the same map serves both
        // refresh and load-more.
        map.put("pageIndex", currentPage);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(userId)){
            map.put("userId", userId);
        }
        if (!TextUtils.isEmpty(keyword)){
            map.put("keyWord", keyword);
        }
        if (!TextUtils.isEmpty(customerId)){
            // The customer goes out under the key "customId".
            map.put("customId", customerId);
        }
        if (!TextUtils.isEmpty(startTime)){
            map.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)){
            map.put("endTime", endTime);
        }

        // Observing with this fragment as the owner stops delivery once its lifecycle ends.
        getViewModel().getVisitNotes(map).observe(this, listObserver);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Turning on the empty state lets the showEmpty override show the visit-specific message.
        getStatusView().setEmptyEnabled(true);
        // initArguments runs first so status and filterPosition are set, and initObservers runs
        // before any request uses listObserver.
        initArguments();
        initScrollListener();
        initObservers();
    }
    public final void initScrollListener() {

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The header is refreshed only when the scroll state changes, not on every pixel,
                // and only with a LinearLayoutManager.
                if (layoutManager instanceof LinearLayoutManager) {
                    int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // This bound check keeps the lookup inside contentList when the adapter shows
                    // more rows than the list holds.
                    if (firstPosition < contentList.size()){
                        String updateTime = contentList.get(firstPosition).getUpdateTime();
                        if (!TextUtils.isEmpty(updateTime)) {
                            setHeaderTime(updateTime);
                        }

                        binding.tvTitle.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 顶部置顶的悬浮时间
     */
    public final void setHeaderTime(String updateTime) {
        // Turns the time into month and day plus the weekday from DateUtils. On a ParseException
        // the header keeps its previous text.
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sim.parse(updateTime);
            String data = DateUtils.formatDate(date, "MM月dd日");
            String yearText = DateUtils.getWeekdayName(date.getTime());
            binding.tvTitle.setText(data + " " + yearText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public final void initObservers() {
        listObserver = visitNotesBean -> {
            bindVisitNotes(visitNotesBean);
        };

        // The read-request result is ignored; the row was already marked read locally.
        detailObserver = resultInfo -> {
        };
    }

    private void bindVisitNotes(VisitNotesBean visitNotesBean) {
        if (visitNotesBean == null) {
            return;
        }
        // An empty page after the first one ends load-more. Otherwise the first page replaces the
        // list and later pages extend it, and an empty list hides the header.
        if (currentPage > 1 && visitNotesBean.getContent().size() < 1){
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            if (currentPage == startPage) {
                contentList.clear();
            }
            contentList.addAll(visitNotesBean.getContent());
            binding.tvTitle.setVisibility(contentList.size() > 0 ? View.VISIBLE : View.GONE);
            onListLoaded(visitNotesBean.getContent());
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the detail screen.
        retry();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visitrecord;
    }

    @Override
    public VisitViewModel createViewModel() {
        return new ViewModelProvider(this).get(VisitViewModel.class);
    }


    public final void requestVisitDetail(VisitNotesBean.ContentDTO contentDTO) {
        Map<String, Object> map = new HashMap<>();
        // Only the record id is sent to mark it read.
        map.put("id", contentDTO.getId());
        getViewModel().readVisitLog2(map).observe(this, detailObserver);
    }
}
