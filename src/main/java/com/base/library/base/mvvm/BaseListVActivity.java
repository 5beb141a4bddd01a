/*
 * Adds paged list handling to the view-model activity. initView runs the parent setup, then
 * creates the adapter and attaches it to the subclass's RecyclerView, together with a layout
 * manager, any item decorations and an item animator. Each loaded page goes through handleData,
 * which compares the page number passed in with currentPage. From that it replaces or appends the
 * list, or shows the empty view or the no-more-data footer. retry, showEmpty and state-view clicks
 * reset currentPage to startPage.
 */
package com.base.library.base.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.view.PageLifecycle;
import app.callback.view.StateViewClickListener;
import app.viewmodel.BaseViewModel;

import java.util.List;

public abstract class BaseListVActivity<VM extends BaseViewModel, V extends ViewDataBinding>
        extends BaseVActivity<VM, V> implements PageLifecycle, StateViewClickListener {
    public RecyclerView.Adapter adapter;
    public int startPage = 1;
    public int currentPage = 1;
    public int pageSize = 15;


    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public abstract void appendData(List dataList);

    public abstract RecyclerView.Adapter createAdapter();

    public abstract RecyclerView getRecyclerView();

    public abstract List getDataList();

    public abstract void loadData();

    public abstract void showData(List dataList);

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void onListLoaded(List data) {
        // Always passes startPage. With startPage 1, a first non-empty list matches currentPage 1,
        // so it calls showData and moves currentPage to 2. A second call no longer matches, so it
        // appends and moves currentPage to 3.
        handleData(data, startPage);
    }

    public void handleData(List<?> list, int page) {
        // Results that arrive while no adapter exists are dropped, and currentPage stays
        // unchanged.
        if (getAdapter() == null) {
            return;
        }
        if (list == null || list.size() == 0) {
            // An empty first page shows the empty view, an empty later page means there is no more data
            if (currentPage == page) {
                showEmpty();
            } else {
                getStatusView().showNoMoreData();
            }
        } else {
            // 显示列表
            showContent();
            if (currentPage == page) {
                showData(list);
            } else {
                appendData(list);
            }
            currentPage++;
        }
    }

    @Override
    public void retry() {
        // Reset before loading so the next result matches currentPage and replaces the list.
        currentPage = startPage;
        loadData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setAdapter(createAdapter());
        if(getRecyclerView()!=null){
            getRecyclerView().setLayoutManager(createLayoutManager());
            if(getItemDecorations()!=null){
                for (RecyclerView.ItemDecoration itemDecoration:getItemDecorations()){
                    getRecyclerView().addItemDecoration(itemDecoration);
                }
            }
            getRecyclerView().setItemAnimator(new DefaultItemAnimator());
            if(getAdapter()!=null) {
                getRecyclerView().setAdapter(getAdapter());
            }
        }
    }


    @Override
    public void showEmpty() {
        super.showEmpty();
        // Resetting paging and clearing the backing list makes the next non-empty result start a
        // new list.
        currentPage = startPage;
        if (getAdapter() != null && getDataList() != null) {
            getDataList().clear();
            getAdapter().notifyDataSetChanged();
        }
    }

    public List<? extends RecyclerView.ItemDecoration> getItemDecorations(){
        return null;
    }
    public RecyclerView.LayoutManager createLayoutManager(){
        return new LinearLayoutManager(this);
    }
    @Override
    public void release() {
        // Reloads without resetting currentPage, so once a first page has been shown, a result
        // coming through onListLoaded is appended.
        loadData();
    }

    @Override
    public void onStateViewClick(View v) {
        retry();
    }
}
