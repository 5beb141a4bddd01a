package com.base.library.base.delegate;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback.view.StatefulPageView;
import app.util.ToastUtils;

/**
 * The default status view: it remembers the page's root view and shows messages as toasts. The
 * state hooks (content, net error, data error) do nothing here; StatusViewDelegate gives them
 * views.
 *
 * @param <T> 数据类
 */
public class StatusViewImpl<T> implements StatefulPageView<T> {

    public View rootView;
    public Activity activity;
    public boolean loadingEnabled = true;
    public boolean emptyEnabled = true;

    /**
     * The root is the given view, or the activity's content view when view is null.
     */
    @Override
    public void init(View view, Activity activity) {
        this.activity = activity;
        if (view != null) {
            rootView = view;
        } else if (activity != null) {
            rootView = activity.findViewById(android.R.id.content);
        }
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public View getErrorView() {
        return null;
    }

    @Override
    public StatefulPageView<T> setLoadingEnabled(boolean enabled) {
        loadingEnabled = enabled;
        return this;
    }

    @Override
    public StatefulPageView<T> setEmptyEnabled(boolean enabled) {
        emptyEnabled = enabled;
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String errorMsg) {
        showDataError();
        showDataErrorInfo(errorMsg);
    }

    @Override
    public void showEmpty() {
        if (emptyEnabled) {
            showDataError();
            showDataErrorInfo(null);
        }
    }

    @Override
    public void hideEmpty() {
        showContent();
    }

    @Override
    public void showNoMoreData() {
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showContent() {
    }

    public void hideContent() {
    }

    public void showNetError() {
    }

    public void showDataError() {
    }

    public void showNetErrorInfo(String info) {
    }

    public void showDataErrorInfo(String info) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        rootView = null;
        activity = null;
    }
}
