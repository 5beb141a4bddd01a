/*
 * Lists paged bind records for one phone number, taken from the "phone_parameter" extra that
 * Companion.start writes. initView enables the empty state, creates the list observer and attaches
 * the adapter, then requests page 1. loadRecords asks the ViewModel for the current page with the
 * phone and page size, and loadData reloads through the same path. The observer keeps dataList as
 * the running list: it clears it on the first page, appends each page, and passes the whole list
 * to handleData. handleData then shows content and advances currentPage, or shows the empty or
 * no-more-data state.
 */
package com.valtatra.appops.views.device.centercontral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.QualaVanBindRecordListBean;
import com.immotor.appops.R;

import app.callback.view.StatefulPageView;
import app.databinding2.QualaVanBindBaseBinding;
import qualavan.QualaVanBindViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QualaVanBindRecordActivity
  extends BaseNormalListVActivity<QualaVanBindViewModel, QualaVanBindBaseBinding> {

    /**
     * Static entry point; other screens call launcher.start to open this list.
     */
    public static final QualaVanBindRecordActivity.Companion launcher = new QualaVanBindRecordActivity.Companion();
    /**
     * Running list of records over every page loaded so far; it is cleared only when the start
     * page arrives.
     */
    public final ArrayList<QualaVanBindRecordListBean.QualaVanBindRecordBean> dataList = new ArrayList<>();
    /**
     * Stays empty until readIntent sets it.
     */
    public String phone = "";
    public Observer<QualaVanBindRecordListBean> listObserver;
    public SingleDataBindingNoPUseAdapter<QualaVanBindRecordListBean.QualaVanBindRecordBean> recordAdapter;

    @Override
    public RecyclerView getRecyclerView() {
        // The same RecyclerView that initListObserver attaches recordAdapter to.
        RecyclerView recyclerView = ((QualaVanBindBaseBinding) this.binding).recyclerList;
        return recyclerView;
    }

    @Override
    public void loadData() {
        this.loadRecords();
    }

    @Override
    public void handleData(List dataList, int startPage) {
        RecyclerView.Adapter adapter = this.getAdapter();
        // If getAdapter returns null, the data is ignored and currentPage does not move.
        if (null != adapter) {

            if (dataList == null || dataList.size() == 0) {
                if (this.currentPage == startPage) {
                    this.showEmpty();
                } else {
                    this.getStatusView().showNoMoreData();
                }

            } else {
                this.showContent();
                this.showData(dataList);
                adapter.notifyDataSetChanged();
                // For example, with currentPage 1 and a non-empty list, content is shown and
                // currentPage becomes 2, which the next loadRecords sends as pageNum.
                ++this.currentPage;
            }
        }
    }

    public final void loadRecords() {
        // The request carries phone, pageNum set to the current page, and ecpageSize taken from
        // pageSize.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", this.phone);
        params.put("pageNum", this.currentPage);
        params.put("ecpageSize", this.pageSize);
        LiveData<QualaVanBindRecordListBean> records = ((QualaVanBindViewModel) this.getViewModel()).loadBindRecords(params);
        // listObserver must already be set by initListObserver, as initView does before its first
        // loadRecords call.
        Observer<QualaVanBindRecordListBean> observer = this.listObserver;
        records.observe(this, observer);
    }

    public final void initListObserver() {
        this.listObserver = new Observer<QualaVanBindRecordListBean>() {
            @Override
            public final void onChanged(QualaVanBindRecordListBean data) {
                if (data != null) {
                    // A later page with no records only stops the load-more spinner and leaves the
                    // list unchanged. On page 1 an empty result falls through to handleData with
                    // startPage 1, which shows the empty state when dataList is empty.
                    // data.getList() must not be null here.
                    if (QualaVanBindRecordActivity.this.currentPage > 1 && data.getList().size() < 1) {
                        ((QualaVanBindBaseBinding) QualaVanBindRecordActivity.this.binding).refreshLayout.finishLoadMore();
                    } else {
                        if (QualaVanBindRecordActivity.this.currentPage == QualaVanBindRecordActivity.this.startPage) {
                            QualaVanBindRecordActivity.this.dataList.clear();
                        }

                        QualaVanBindRecordActivity.this.dataList.addAll(data.getList());
                        // The whole accumulated list is passed, not just this page, with 1 as the
                        // first page number.
                        QualaVanBindRecordActivity.this.handleData(QualaVanBindRecordActivity.this.dataList, 1);
                    }
                } else {
                    // A null response shows the empty state, which the showEmpty override fills
                    // with its own text and icon.
                    QualaVanBindRecordActivity.this.showEmpty();
                }

            }
        };
        RecyclerView recyclerView = ((QualaVanBindBaseBinding) this.binding).recyclerList;
        SingleDataBindingNoPUseAdapter<QualaVanBindRecordListBean.QualaVanBindRecordBean> adapter = this.recordAdapter;

        // recordAdapter is set only in createAdapter, so that must have run before this line for
        // the list to get an adapter.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public QualaVanBindViewModel createViewModel() {
        ViewModel viewModel = (new ViewModelProvider(this)).get(QualaVanBindViewModel.class);
        return (QualaVanBindViewModel) viewModel;
    }

    @Override
    public void readIntent(Intent intent) {
        super.readIntent(intent);
        // String.valueOf turns a missing extra into the text "null", so phone is never null.
        this.phone = String.valueOf(intent.getStringExtra("phone_parameter"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_central_control_bind_record;
    }

    @Override
    public int getTitleResId() {
        return R.string.user_details_user_central_control_bind_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatefulPageView statusView = this.getStatusView();
        statusView.setEmptyEnabled(true);
        ViewDataBinding dataBinding = this.binding;
        ((QualaVanBindBaseBinding) dataBinding).setActivity(this);
        this.initListObserver();
        // currentPage is reset to 1 before the first request, so pageNum starts there and
        // handleData treats the reply as the first page.
        this.currentPage = 1;
        this.loadRecords();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // The empty-state text and icon are replaced only when both the status view and its root
        // view exist.
        if (this.getStatusView() != null) {
            StatefulPageView statusView = this.getStatusView();
            if (statusView.getRootView() != null) {
                statusView = this.getStatusView();
                // The default empty text and image are swapped for a no-search-results message and
                // image.
                TextView errorInfoTv = (TextView) statusView.getRootView().findViewById(R.id.dataErrorInfoTv);
                errorInfoTv.setText("抱歉查询无相关结果");
                statusView = this.getStatusView();
                ((ImageView) statusView.getRootView().findViewById(R.id.dataErrorInfoIv)).setImageResource(R.drawable.img_no_search_icon);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
    }

    @Override
    public void onNoDoubleClick(View v) {
        super.onNoDoubleClick(v);
        v.getId();
    }

    @Override
    public RecyclerView.Adapter<?> createAdapter() {
        // Each row uses item_central_control_bind_record; convert adds nothing to the base
        // adapter's binding.
        SingleDataBindingNoPUseAdapter<QualaVanBindRecordListBean.QualaVanBindRecordBean> adapter = new SingleDataBindingNoPUseAdapter<QualaVanBindRecordListBean.QualaVanBindRecordBean>(R.layout.item_central_control_bind_record) {
            @Override
            public void convert(BaseViewHolder helper, QualaVanBindRecordListBean.QualaVanBindRecordBean item) {
                super.convert(helper, item);
            }
        };
        // Stored so that initListObserver can attach this same instance to the RecyclerView.
        this.recordAdapter = adapter;

        return adapter;
    }


    /**
     * The "phone_parameter" extra set in start is the one readIntent reads.
     */
    public static final class Companion {

        public final void start(Context context, String phone) {
            Intent intent = new Intent();
            intent.setClass(context, QualaVanBindRecordActivity.class);
            intent.putExtra("phone_parameter", phone);
            context.startActivity(intent);
        }


    }


}
