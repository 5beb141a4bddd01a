/*
 * Activity base for list pages: after the MVP base sets the layout and presenter, it builds the
 * adapter, configures the RecyclerView with layout manager, decorations, default animator and
 * adapter, and routes retries to loadData. Its state view is created with this activity as the
 * click listener, so a tap on an error view leads to retry and then loadData.
 */
package com.base.library.base.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.delegate.StatusViewDelegate;

import app.callback.mvp.MvpPresenter;
import app.callback.mvp.PresenterBase;
import app.callback.view.PageLifecycle;
import app.callback.view.StateViewClickListener;
import app.callback.view.StatefulPageView;

import java.util.List;

/**
 * BaseListMvpActivity
 *
 * @param <P> P
 */
public abstract class BaseListMvpActivity<P extends MvpPresenter, V extends ViewDataBinding> extends BaseMvpActivity<P, V> implements PresenterBase, PageLifecycle, StateViewClickListener {

    public int page = 1;
    public RecyclerView.Adapter adapter;

    /**
     * load data
     */
    public abstract void loadData();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);


        // The adapter is created before the RecyclerView lookup, so it exists even when
        // getRecyclerView returns null.
        setAdapter(createAdapter());

        RecyclerView recyclerViewTemp = getRecyclerView();

        if (recyclerViewTemp != null) {
            recyclerViewTemp.setLayoutManager(createLayoutManager());
            // getItemDecorations is called twice here, so an override should return the same
            // decorations on both calls.
            if (getItemDecorations() != null) {
                for (RecyclerView.ItemDecoration itemDecoration : getItemDecorations()) {
                    recyclerViewTemp.addItemDecoration(itemDecoration);
                }
            }
            recyclerViewTemp.setItemAnimator(new DefaultItemAnimator());
            // A null adapter from createAdapter leaves the RecyclerView without one.
            if (getAdapter() != null) {
                recyclerViewTemp.setAdapter(getAdapter());
            }
        }
    }

    /**
     * get recyclerView
     *
     * @return RecyclerView
     */
    public abstract RecyclerView getRecyclerView();

    /**
     * @return List<? extends RecyclerView.ItemDecoration>
     */
    @Nullable
    public List<? extends RecyclerView.ItemDecoration> getItemDecorations() {
        // Default has no decorations, so initView adds none.
        return null;
    }

    /**
     * create RecyclerView  LayoutManager
     *
     * @return LayoutManager
     */
    @NonNull
    public RecyclerView.LayoutManager createLayoutManager() {
        // Default is a vertical LinearLayoutManager; override for grids or other layouts.
        return new LinearLayoutManager(this);
    }

    /**
     * create RecyclerView Adapter
     *
     * @return RecyclerView Adapter
     */
    public abstract RecyclerView.Adapter createAdapter();

    @Override
    public void retry() {
        loadData();
    }

    /**
     * Both retry and release reload through loadData.
     */
    @Override
    public void release() {
        loadData();
    }

    /**
     * get adapter
     *
     * @return RecyclerView Adapter
     */
    public RecyclerView.Adapter getAdapter() {
        // Holds whatever setAdapter last stored; null until initView runs.
        return adapter;
    }

    /**
     * set adapter
     *
     * @param adapter RecyclerView Adapter
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }


    /**
     * The state view hands taps on its error views to onStateViewClick.
     */
    @Override
    public StatefulPageView createStateView() {
        return new StatusViewDelegate().setStateViewListener(this);
    }

    @Override
    public void onStateViewClick(View v) {
        // Every error-view tap reloads data via retry and loadData.
        retry();
    }
}
