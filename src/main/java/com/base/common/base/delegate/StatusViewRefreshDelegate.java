/*
 * Adds pull-to-refresh and load-more to the base status view by finding the SmartRefreshLayout
 * with id swipRefresh in a root view or an activity. The refreshEnabled and loadMoreEnabled flags
 * are stored on the delegate and copied onto the layout whenever one exists, so a value set before
 * or after binding ends up applied. Refresh gestures are forwarded to the PageLifecycle listener,
 * and the base loading callbacks stop the layout's spinners. onDestroy clears the listener and
 * layout, after which the null checks make later calls do nothing.
 */
package com.base.common.base.delegate;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.base.library.base.delegate.StatusViewDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.core.lib.ViewIds;
import app.callback.view.PageLifecycle;
import app.callback.view.StateViewClickListener;
import app.callback.view.StatefulPageView;

public class StatusViewRefreshDelegate extends StatusViewDelegate {

    public PageLifecycle refreshListener;

    public SmartRefreshLayout refreshLayout;

    /**
     * Defaults: pull-to-refresh on, load-more off, copied to the layout in setupRefreshLayout.
     */
    public boolean refreshEnabled = true;

    public boolean loadMoreEnabled = false;

    /**
     * 绑定控件
     *
     * @param rootView View
     */
    @Override
    public void bindViews(View rootView) {
        super.bindViews(rootView);
        // A layout without swipRefresh leaves refreshLayout null. The null-checked methods then do
        // nothing, and setLoadMoreEnabled and setRefreshEnabled only store their flag.
        refreshLayout = rootView.findViewById(ViewIds.swipRefresh);
        setupRefreshLayout();
    }

    /**
     * 是否开入加载更多
     */
    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /**
     * 是否开入下拉更新
     */
    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public PageLifecycle getRefreshListener() {
        return refreshListener;
    }

    /**
     * Runs after each bind: copies the stored flags onto the newly found layout and replaces any
     * listener set on it before.
     */
    public void setupRefreshLayout() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().setEnableRefresh(isRefreshEnabled());
            getRefreshLayout().setEnableLoadMore(isLoadMoreEnabled());
            // The listener is looked up when each event fires, so one set later or cleared in
            // onDestroy is respected. Load-more goes to release() (the next page) and
            // pull-to-refresh to retry() (back to the first page).
            getRefreshLayout().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    if (getRefreshListener() != null) {
                        getRefreshListener().release();
                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    if (getRefreshListener() != null) {
                        getRefreshListener().retry();
                    }
                }
            });
        }
    }

    /**
     * 是否开入加载更多
     */
    public StatusViewRefreshDelegate setLoadMoreEnabled(boolean loadMoreEnabled) {
        // The flag is stored even with no layout yet, so setupRefreshLayout applies it once a
        // layout is bound.
        this.loadMoreEnabled = loadMoreEnabled;
        if (getRefreshLayout() != null) {
            getRefreshLayout().setEnableLoadMore(loadMoreEnabled);
        }
        return this;
    }

    /**
     * 是否开入下拉更新
     */
    public StatusViewRefreshDelegate setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
        if (getRefreshLayout() != null) {
            getRefreshLayout().setEnableRefresh(refreshEnabled);
        }
        return this;
    }

    public StatusViewRefreshDelegate setRefreshListener(PageLifecycle refreshListener) {
        this.refreshListener = refreshListener;
        return this;
    }

    public StatusViewRefreshDelegate setStatusListener(StateViewClickListener clickListener) {
        super.setStateViewListener(clickListener);
        return this;
    }

    @Override
    public void showNoMoreData() {
        // Acts only while load-more is on; marks the footer as having no more data, which stops
        // further load-more triggers.
        if (getRefreshLayout() != null && isLoadMoreEnabled()) {
            getRefreshLayout().finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public StatefulPageView setLoadingEnabled(boolean loadingEnabled) {
        // The base loading switch controls pull-to-refresh, so setLoadingEnabled(false) turns off
        // the pull gesture.
        setRefreshEnabled(loadingEnabled);
        return this;
    }

    @Override
    public void showLoading() {
        // Ends the pull-to-refresh spinner once a load has answered.
        if (getRefreshLayout() != null && isRefreshEnabled()) {
            getRefreshLayout().finishRefresh();
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields turns any later loading callback into a no-op through the null
        // checks.
        this.refreshListener = null;
        this.refreshLayout = null;
    }

    @Override
    public void hideLoading() {
        if (getRefreshLayout() != null) {
            // Ends a pull-to-refresh as showLoading does, and a load-more when that is on.
            if (isRefreshEnabled()) {
                getRefreshLayout().finishRefresh();
            }
            if (isLoadMoreEnabled()) {
                getRefreshLayout().finishLoadMore();
            }
        }
    }

    @Override
    public StatefulPageView setEmptyEnabled(boolean emptyEnabled) {
        // The base empty-state switch controls load-more, so setEmptyEnabled(true) turns load-more
        // on.
        setLoadMoreEnabled(emptyEnabled);
        return this;
    }

    @Override
    public void bindActivityViews(Activity activity) {
        super.bindActivityViews(activity);
        // Same as bindViews but searches the activity's view tree, after the base class has bound
        // its own views.
        refreshLayout = activity.findViewById(ViewIds.swipRefresh);
        setupRefreshLayout();
    }

}
