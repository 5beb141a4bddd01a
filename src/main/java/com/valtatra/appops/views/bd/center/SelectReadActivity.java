/*
 * Lists users loaded through ReadUserViewModel and returns the tapped one to the starting activity
 * as a JSON string in the "read" extra with result code -1, which is Activity.RESULT_OK. initView
 * creates the adapter and the LiveData observer, then calls retry. loadData asks the view model
 * for users, and each delivered list is copied into readUsers and passed to onListLoaded.
 * readUsers is the list that item clicks index into.
 */
package com.valtatra.appops.views.bd.center;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.ReadUserBean;
import com.google.gson.Gson;
import com.immotor.appops.R;
import app.databinding2.FragmentRefreshButtonListBinding;
import app.goods.viewmodel.ReadUserViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectReadActivity extends BaseNormalListVActivity<ReadUserViewModel, FragmentRefreshButtonListBinding> implements View.OnClickListener {

    public List<ReadUserBean> readUsers = new ArrayList<>();
    public SingleDataBindingNoPUseAdapter readAdapter;
    public Observer<List<ReadUserBean>> contactObserver;

    /**
     * Static and non-final, so any code may reassign it.
     */
    public static int requestCode =103;
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SelectReadActivity.class);
        return intent;
    }

    @Override
    public ReadUserViewModel createViewModel() {
        return new ViewModelProvider(this).get(ReadUserViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_read;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        readAdapter = new SingleDataBindingNoPUseAdapter<ReadUserBean>(R.layout.item_select_read) {

            @Override
            public void convertBinding(BaseViewHolder helper, ReadUserBean item, ViewDataBinding binding) {
                TextView ivBdContactHead = (TextView) helper.getView(R.id.ivBdContactHead);
                // Requires a non-empty name, because substring(0,1) throws on an empty string.
                ivBdContactHead.setText(item.getName().substring(0,1));
            }
        };
        readAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The bean is serialised with Gson, so the receiver has to parse the "read" extra
                // back into a ReadUserBean.
                intent.putExtra("read", new Gson().toJson(readUsers.get(position)));
                // -1 equals Activity.RESULT_OK, so the caller's onActivityResult receives this
                // intent as a successful result.
                setResult(-1,intent);
                finish();
            }
        });
        return readAdapter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setAdapter(createAdapter());
        
        // Must run before retry, since it creates contactObserver, which loadReadUsers passes to
        // observe.
        setupAdapter();
        
        ((FragmentRefreshButtonListBinding) binding).emptyView.tvTitle.setText(R.string.report_person);
        ((FragmentRefreshButtonListBinding) binding).emptyView.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setupPlaceholder();
        
        retry();
    }
    
    public final void setupAdapter() {
        // 数据观察者
        contactObserver = new Observer<List<ReadUserBean>>() {
            @Override
            public void onChanged(List<ReadUserBean> contacts) {
                showUsers(contacts);
            }
        };
        ((FragmentRefreshButtonListBinding) binding).recyclerList.setAdapter(readAdapter);
    }

    public final void setupPlaceholder() {
    }

    @Override
    public void loadData() {
        loadReadUsers();
    }

    public final void loadReadUsers() {
        ReadUserViewModel viewModel = getViewModel();
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        viewModel.loadReadUsers().observe(this, contactObserver);
    }


    private void showUsers(List<ReadUserBean> users) {
        // A null list keeps the rows already shown.
        if (users == null) return;
        // Copied element by element into the reused readUsers list, so click positions line up
        // with what onListLoaded received.
        readUsers.clear();
        for (int i = 0; i < users.size(); i++) {
            ReadUserBean user = users.get(i);
            readUsers.add(user);
        }
        
        onListLoaded(readUsers);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return ((FragmentRefreshButtonListBinding) binding).recyclerList;
    }
    
    @Override
    public void onClick(View v) {
        v.getId();
    }

}
