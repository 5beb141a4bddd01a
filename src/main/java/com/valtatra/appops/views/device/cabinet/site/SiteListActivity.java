/*
 * Shows a paged, searchable list of sites and also works as a picker: tapping a row returns that
 * site under "selectData" with RESULT_OK. Typed text is only tracked in searchText and is copied
 * to submittedText when the search button is pressed. loadSites sends submittedText with
 * currentPage and pageSize to the view model. The observer appends each page to siteList and
 * passes it to handleData, which advances currentPage after every non-empty page. A result from
 * CreateSiteActivity (request code 1) clears the search and reloads from page 1.
 */
package com.valtatra.appops.views.device.cabinet.site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SiteListBinding;
import app.cabinet.site.SiteListViewModel;
import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.SiteInfoBean;
import com.valtatra.appops.beans.SiteListBean;
import com.immotor.appops.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SiteListActivity extends BaseNormalListVActivity<SiteListViewModel, SiteListBinding> {
    private TextWatcher searchWatcher;

    /**
     * Holds every page loaded for the current query; it is cleared when a load starts again at
     * startPage.
     */
    public List<SiteInfoBean> siteList = new ArrayList<>();
    /**
     * searchText follows the field live; submittedText is the term last sent by the search button;
     * currentSearch records the term of the latest request.
     */
    public String searchText = "";
    public String submittedText = "";
    public String currentSearch = ""; // Track the actual search term
    public boolean isClearSearch;
    public Observer<SiteListBean> listObserver;


    public static Intent newIntent(Context context) {
        return new Intent(context, SiteListActivity.class);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public int getTitleResId() {
        return R.string.putaway_site_choose;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_site_list;
    }

    @Override
    public SiteListViewModel createViewModel() {
        return new ViewModelProvider(this).get(SiteListViewModel.class);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getStatusView().setLoadMoreEnabled(true);
        binding.setActivity(this);
        bindListeners();
        // The first load always starts at page 1.
        currentPage = 1;
        loadSites();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // The empty state reuses the error view, swapping in search-specific text and image; this
        // is skipped when the status view or its error view is absent.
        if (getStatusView() != null && getStatusView().getErrorView() != null) {
            TextView errorInfoTv = getStatusView().getErrorView().findViewById(R.id.dataErrorInfoTv);
            errorInfoTv.setText("抱歉查询无相关结果");

            ImageView errorInfoIv = getStatusView().getErrorView().findViewById(R.id.dataErrorInfoIv);

            errorInfoIv.setImageResource(R.drawable.img_no_search_icon);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {// reload after a site was added or edited
            isClearSearch = true;
            // Clearing the field fires the TextWatcher, which also resets searchText to "", so a
            // later search without typing stays unfiltered.
            binding.searchEdit.setText("");
            submittedText = "";
            currentPage = 1;
            loadSites();
        }
    }

    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.tvSearch) {
            hideKeyboard();
            isClearSearch = false;
            // Typing alone never reloads; only this copy makes the typed text reach the query.
            submittedText = searchText;// Update submittedText with the current search text
            retry();
        } else if (id == R.id.ivDelete) {
            isClearSearch = true;
            binding.searchEdit.setText("");
        } else if (id == R.id.llBottom) {
            // Request code 1 matches the check in onActivityResult.
            startActivityForResult(CreateSiteActivity.createIntent(this, "command_add"), 1);
        }
    }


    public final void loadSites() {
        String siteNameToSearch;
        // Either branch sends submittedText.
        if (isClearSearch) {
            siteNameToSearch = submittedText;
        } else {
            siteNameToSearch = submittedText;
        }
        currentSearch = siteNameToSearch;
        Map<String, Object> body = new HashMap<>();
        body.put("siteName", siteNameToSearch);
        body.put("pageNum", currentPage);
        body.put("pageSize", pageSize);
        // Every call observes the LiveData returned by loadSiteList through the shared
        // listObserver, so bindListeners must have run first.
        getViewModel().loadSiteList(body).observe(this, listObserver);
        // The full loading view is shown only for unfiltered loads.
        if (TextUtils.isEmpty(siteNameToSearch)) {
            getStatusView().showLoading();
        }
    }

    public final void bindListeners() {
        binding.searchEdit.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.setTitle(s.toString());
                searchText = s.toString();
            }
        });

        // Null payloads are ignored, which leaves the list and status views as they were.
        listObserver = siteListData -> {
            if (siteListData != null) {
                onSiteListLoaded(siteListData);
            }
        };

        binding.recyclerView.setAdapter(adapter15);
    }

    private void onSiteListLoaded(SiteListBean siteListData) {
        // An empty page after the first only stops the load-more animation; siteList and
        // currentPage stay unchanged.
        if (currentPage > 1 && siteListData.getList().size() < 1) {
            binding.refreshLayout.finishLoadMore();
            return;
        }
        // Going back to the first page replaces the old results instead of appending to them.
        if (currentPage == startPage) {
            siteList.clear();
        }
        siteList.addAll(siteListData.getList());
        handleData(siteList, 1);
    }

    public SingleDataBindingNoPUseAdapter adapter15;

    @Override
    public RecyclerView.Adapter createAdapter() {
        adapter15 = new SiteAdapter(this);
        adapter15.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        return adapter15;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null bean still closes the screen, but without setting a result.
        SiteInfoBean bean = (SiteInfoBean) adapter.getData().get(position);
        if (bean != null) {
            Intent intent = new Intent();
            intent.putExtra("selectData", bean);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void loadData() {
        loadSites();
    }

    @Override
    public void handleData(List list, int start) {
        if (getAdapter() == null) {
            return;
        }
        // An empty list on the first page shows the search empty state; on a later page it shows
        // the no-more-data footer.
        if (list == null || list.size() == 0) {
            if (currentPage == start) {
                showEmpty();
            } else {
                getStatusView().showNoMoreData();
            }
            return;
        } else {
            showContent();
        }
        showData(list);
        getAdapter().notifyDataSetChanged();
        // Advanced only after data is shown. For example, a first load with results moves
        // currentPage from 1 to 2, so the next loadData asks for page 2.
        currentPage++;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the watcher that bindListeners attached to the search field.
        binding.searchEdit.removeTextChangedListener(searchWatcher);
    }


}
