/*
 * Shows a paged, searchable list of customers to pick from and returns the picked one to the
 * calling screen. Each load builds a query map in requestBdUsers from the current page, the status
 * and userId filters and the typed keyword, then observes the view model's LiveData with
 * listObserver. Results flow through applyBdUsers into bdUsers and on to the base list class.
 * Tapping a row sends that bean back as JSON and finishes. setupSearch must run after
 * createAdapter, because it attaches adapter4 and creates listObserver, which every request needs.
 */
package com.valtatra.appops.views.bd.center;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.BdUserListBean;
import com.google.gson.Gson;
import com.immotor.appops.R;

import app.util.ToastUtils;
import app.databinding2.SearchBaseBinding;
import app.goods.viewmodel.UserListViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//选择客户
public class BdUserListActivity extends BaseNormalListVActivity<UserListViewModel, SearchBaseBinding> implements View.OnClickListener {
    private TextWatcher searchWatcher;
    /**
     * Starts as an empty string rather than null, so keyWord is sent as an empty value until the
     * user types.
     */
    public String keyword = "";
    public String userId;
    /**
     * Only the values 1 and 2 are forwarded as a filter; the default 0 leaves status out of the
     * request.
     */
    public int status;
    public SingleDataBindingNoPUseAdapter adapter4;
    public static int SELECT_REQUEST_CODE = 102;
    /**
     * Holds only the latest response, because applyBdUsers clears it before copying. Row clicks
     * read the tapped bean from this list by position.
     */
    public List<BdUserListBean> bdUsers = new ArrayList<>();

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, BdUserListActivity.class);
        return intent;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.rvList;
    }

    @Override
    public void loadData() {
        requestBdUsers();
    }

    /**
     * Casts each element of the untyped response to BdUserListBean and hands the refilled bdUsers
     * to onListLoaded. A null response is ignored, so the previous list stays and onListLoaded is
     * not called.
     */
    private void applyBdUsers(List data) {
        if (data != null) {
            bdUsers.clear();
            for (int i = 0; i < data.size(); i++) {
                BdUserListBean bean=(BdUserListBean)data.get(i);
                bdUsers.add(bean);
            }
            onListLoaded(bdUsers);
        }
    }

    /**
     * Reads currentPage and pageSize from the base class. listObserver must already have been
     * assigned in setupSearch before this runs.
     */
    public final void requestBdUsers() {
        Map<String, Object> map = new HashMap<>();
        if (status == 1 || status == 2) {
            map.put("status", status);
        }
        map.put("pageIndex", currentPage);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        if (!TextUtils.isEmpty(keyword)) {
            // Rejects only a keyword that is exactly % or _, with a toast and no request. A
            // keyword such as a% does not match and is still sent.
            if (keyword.equals("%") || keyword.equals("_")) {
                ToastUtils.show("非法字符");
                return;
            }
        }
        // Always sent, even when empty, unlike status and userId.
        map.put("keyWord", keyword);
        getViewModel().getUsers(map).observe(this, listObserver);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bd_user_list;
    }

    @Override
    public UserListViewModel createViewModel() {
        return new ViewModelProvider(this).get(UserListViewModel.class);
    }

    public Observer<List<BdUserListBean>> listObserver;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter is created before setupSearch, which attaches adapter4 and builds
        // listObserver. retry is called last, after both exist.
        super.initView(savedInstanceState);
        //创建adapter
        setAdapter(createAdapter());
        getStatusView().setRefreshEnabled(true);
        //editText设置搜索监听
        setupSearch();
        binding.includedTitle.tvTitle.setText("选择客户");
        binding.includedTitle.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setupClickListeners();
        retry();
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Row content is bound by the adapter base class; only the agent tag's visibility is set
        // here. A null status hides the tag, because equals is called on the literal.
        adapter4 = new SingleDataBindingNoPUseAdapter<BdUserListBean>(R.layout.item_select_bd_user) {
            @Override
            public void convertBinding(BaseViewHolder helper, BdUserListBean item, ViewDataBinding binding) {
                //如果返回状态为1  则说明是代理商  需要显示代理商标签
                helper.setVisible(R.id.tvAgent, "1".equals(item.getStatus()));
            }
        };
        adapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes bdUsers, so this expects the adapter to show that same
                // list.
                Intent intent = new Intent();
                intent.putExtra("bd_user", new Gson().toJson(bdUsers.get(position)));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        return adapter4;
    }

    public final void setupClickListeners() {
        binding.tvEmpty.setOnClickListener(this);
    }

    public final void setupSearch() {
        binding.etSearch.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the binding and keyword on every edit, but nothing is requested until
                // the search key is pressed.
                binding.setKeyword(s.toString());
                keyword = s.toString();
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action reloads. Returning false leaves the editor's default
                // handling in place.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    retry();
                }
                return false;
            }
        });
        listObserver = data -> {applyBdUsers(data);};
        binding.rvList.setAdapter(adapter4);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCreateCustomer:
                // Opens customer creation with startActivity, so no result comes back to this
                // screen.
                startActivity(NewCustomerActivity.createIntent(context));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the watcher so it stops writing into the binding after the activity is
        // destroyed.
        binding.etSearch.removeTextChangedListener(searchWatcher);
    }
}
