/*
 * Shows one tab of paged reports, loaded through ReportViewModel and shown with a single-layout
 * data-binding adapter. The tab index from newInstance fixes which filter events the fragment
 * accepts, and also seeds the status it sends to the server. Filter and search events update the
 * query fields. Requests go out on resume, on retry, and whenever a reset or search event arrives.
 * Each request builds a parameter map from those fields. Results pass through one shared observer,
 * which clears the local list on the first page and appends on later pages.
 */
package com.valtatra.appops.views.bd.center;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RefreshListBaseBinding;
import app.goods.viewmodel.ReportViewModel;
import app.ui.contact.popup.date.DateUtils;

import com.base.common.base.mvvm.BaseNormalListVFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.ReportBean;
import com.valtatra.appops.beans.RxEvent;
import com.immotor.appops.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportListFragment extends BaseNormalListVFragment<ReportViewModel, RefreshListBaseBinding> implements View.OnClickListener {

    /**
     * Created in observeReports during initView; requestReports hands it to observe, so no load
     * may run before initView.
     */
    public Observer<ReportBean> reportObserver;
    /**
     * Starts as the tab index and is replaced by the status from a matching filter event.
     */
    public int reportStatus;
    public String userId;
    public String startTime;
    public String endTime;
    /**
     * Set by the search event, which has no position check, so every tab stores the same keyword.
     */
    public String keyWord;
    /**
     * Never changed after initView; compared with each filter event's position.
     */
    public  int tabPosition;

    public SingleDataBindingNoPUseAdapter adapter5;
    /**
     * Mirrors every page loaded so far, in request order.
     */
    public List<ReportBean.ContentDTO> contentList = new ArrayList<>();

    @Override
    public ReportViewModel createViewModel() {
        return new ViewModelProvider(this).get(ReportViewModel.class);
    }


    /**
     * The tab position is stored under the "status" key, so it survives fragment recreation
     * through the arguments bundle.
     */
    public static ReportListFragment newInstance(int status){
        ReportListFragment fragment=new ReportListFragment();
        Bundle args=new Bundle();
        args.putInt("status",status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report;
    }

    /**
     * 显示数据为空视图
     */
    @Override
    public void showEmpty() {
        super.showEmpty();
        // The error view may be absent, so the text and image are replaced only when both the
        // status view and the error view exist.
        if (getStatusView() == null || getStatusView().getErrorView() == null) return;
        // 显示空数据原因
        ((TextView) getStatusView().getErrorView().findViewById(R.id.dataErrorInfoTv)).setText("\u62b1\u6b49\u65e0\u6c47\u62a5\u8bb0\u5f55");
        ((ImageView) getStatusView().getErrorView().findViewById(R.id.dataErrorInfoIv))
                .setImageResource(R.drawable.img_no_report);
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Both fields come from the same argument, with 0 when the key is missing.
        tabPosition = reportStatus = getArguments().getInt("status", 0);
        getStatusView().setEmptyEnabled(true);
        observeReports();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Requests again on every resume, including the return from the details screen.
        retry();
    }


    @Override
    public RecyclerView.Adapter createAdapter() {
        adapter5 = new SingleDataBindingNoPUseAdapter<>(R.layout.item_bd_report);

        adapter5.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Casts the tapped item to ContentDTO and passes its id to the details screen as a
                // String.
                startActivity(ReportDetailsActivity.createIntent(activity,String.valueOf(((ReportBean.ContentDTO) adapter.getItem(position)).getId())));

            }
        });
        return adapter5;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.resultList;
    }

    @Override
    public void loadData() {
        requestReports();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filter(RxEvent.VisitRecordFilter filter) {

        // Events for other tabs are ignored, because every fragment instance receives each filter
        // event.
        if (tabPosition!=filter.getPosition()){
            return;
        }else {

            reportStatus=filter.getStatus();
            // A null contact clears userId, so the next request omits the userId key.
            userId = filter.getBdContactBean() != null ? filter.getBdContactBean().getId() : null;
            startTime= DateUtils.offsetDate(filter.getStartTime(),"yyyy-MM-dd HH:mm:ss",0);
            // The end date gets an offset of 24*60*60*1000-1 = 86,399,999 ms, one millisecond
            // short of a day; the start date gets offset 0.
            endTime= DateUtils.offsetDate(filter.getEndTime(),"yyyy-MM-dd HH:mm:ss",24*60*60*1000-1);

            // Without needRefresh the new values are only stored, and they are used by the next
            // load, such as the one on resume.
            if (filter.isNeedRefresh()){
                retry();
            }
        }

    }

    /**
     * Status, page index and page size are always sent. The other keys are added only when
     * non-empty, so null and "" both mean "no filter".
     */
    public final void requestReports() {
        Map<String, Object> params = new HashMap<>();
        params.put("status", reportStatus);
        params.put("pageIndex", currentPage);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }
        if (!TextUtils.isEmpty(keyWord)) {
            params.put("keyWord", keyWord);
        }
        if (!TextUtils.isEmpty(startTime)) {
            params.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("endTime", endTime);
        }

        // Observed with this fragment as lifecycle owner, using the single observer created in
        // observeReports.
        getViewModel().loadReportList(params).observe(this, reportObserver);
    }

    public final void observeReports() {
        reportObserver = new Observer<ReportBean>() {
            @Override
            public void onChanged(ReportBean reportBean) {
                handleReportData(reportBean);
            }
        };
    }

    private void handleReportData(ReportBean reportBean) {
        if (reportBean != null) {
            // Example: page 3 returning zero items ends load-more and returns early, so
            // contentList and the adapter keep pages 1 and 2.
            if (currentPage > 1 && reportBean.getContent().size() < 1) {
                // 没有更多数据
                binding.refreshLayout.finishLoadMoreWithNoMoreData();

                return;
            }
            // contentList is cleared on the first page and extended on later pages.
            if (currentPage == startPage) {
                // Clears on the first page so a refresh replaces the list instead of appending to
                // old results.
                contentList.clear();
            }
            contentList.addAll(reportBean.getContent());
            onListLoaded(reportBean.getContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void intputString (RxEvent.VisitRecordInput searchKeyword ){

        // Stores the keyword and reloads on every tab, whichever one is visible.
        keyWord=searchKeyword.getInputString();

        retry();
    }



}
