/*
 * Base activity for the view-model screens. onCreate inflates the layout through data binding, or
 * through plain setContentView when data binding is turned off. It then stores the view model,
 * initialises the lazily created status view and calls initView, whose default subscribes to the
 * view model's state LiveData. Each UiState goes through handleUiState, which notifies the
 * optional request callback and drives the status view via showStatus, showContent or
 * showNoDataView. Subscriptions held in disposables are released in onDestroy.
 */
package com.base.library.base.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.base.BaseAppCompatActivity;
import com.base.library.base.delegate.StatusViewDelegate;
import com.base.library.base.delegate.StatusViewImpl;
import com.base.library.net.exception.ErrorMsgBean;

import app.resources.StringResources;
import app.callback.RequestCallback;
import app.callback.view.StatefulPageView;
import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseVActivity<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseAppCompatActivity {
    public VM viewModel;
    public V binding;
    public StatefulPageView statusView;
    public RequestCallback statusListener;
    public CompositeDisposable disposables;

    public BaseVActivity() {
    }

    /**
     * Returns null by default, so every callback in handleUiState is skipped unless a subclass
     * overrides this.
     */
    public RequestCallback getStatusListener() {
        return null;
    }

    @Override
    @Nullable
    public View onCreateView(@Nullable String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.useDataBinding()) {
            this.binding = DataBindingUtil.setContentView(this, this.getLayoutId());
            if (this.binding != null) {
                // Variable 358 is the layouts' click target: clicks reach this activity's handlers.
                this.binding.setVariable(358, this);
                this.binding.setLifecycleOwner(this);
            }
        }

        // Checked separately from the branch above. With data binding on but a null binding,
        // setContentView is not called again.
        if (!this.useDataBinding()) {
            this.setContentView(this.getLayoutId());
        }

        // The view model must be stored before initView. While the field is null, getViewModel
        // builds a fresh, unstored instance on every call, so observing earlier would watch an
        // instance that is then dropped.
        this.setViewModel(this.createViewModel());
        // getStatusView creates and registers the status view on first use, so it exists before
        // initView starts observing states.
        this.getStatusView().init((View)null, this);
        this.initView(savedInstanceState);
    }

    public void releaseDisposables() {
        if (this.disposables != null) {
            this.disposables.dispose();
            this.disposables.clear();
            // Nulling the field makes later calls no-ops.
            this.disposables = null;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.releaseDisposables();
    }

    public void observeData() {
        if (this.getViewModel() != null) {
            this.getViewModel().stateLiveData.observe(this, (state) -> {
                this.handleUiState(state);
            });
        }

    }

    public boolean useDataBinding() {
        return true;
    }

    public void initView(@Nullable Bundle savedInstanceState) {
        this.observeData();
    }

    public abstract int getLayoutId();

    public abstract VM createViewModel();

    public StatefulPageView createStatusView() {
        return new StatusViewDelegate();
    }

    // Maps the view model's state code to the request callback and the status views
    private void handleUiState(UiState uiState) {
        switch(uiState.getCode()) {
            // Code 1 only signals the callback's start. Codes 2 to 5 all call onFinish, and any
            // other code does nothing.
            case 1:
                if (this.getStatusListener() != null) {
                    this.getStatusListener().onStart();
                }
                break;
            case 2:
                if (this.getStatusListener() != null) {
                    this.getStatusListener().onFinish();
                }
                break;
            case 3:
                if (this.getStatusListener() != null) {
                    this.getStatusListener().onFinish();
                }

                // An error bean takes the error path. Otherwise the state's own message
                // and flags are used.
                if (uiState.getError() != null) {
                    this.showErrorMsg(uiState.getError(), uiState.isLoading(), uiState.isFinished());
                } else {
                    this.showStatus(uiState.getMessage(), uiState.isLoading(), uiState.isEmpty(), uiState.isFailed());
                }
                break;
            case 4:
                if (this.getStatusListener() != null) {
                    this.getStatusListener().onFinish();
                }

                this.showContent();
                break;
            case 5:
                if (this.getStatusListener() != null) {
                    this.getStatusListener().onFinish();
                }

                this.showNoDataView();
        }

    }

    public StatefulPageView getStatusView() {
        if (this.statusView == null) {
            this.statusView = this.createStatusView();
            // A subclass returning null from createStatusView gets the default StatusViewImpl
            // instead.
            if (this.statusView == null) {
                this.statusView = new StatusViewImpl();
            }

            // Registered once, on first creation, so the status view follows this activity's
            // lifecycle.
            this.getLifecycle().addObserver(this.statusView);
        }

        return this.statusView;
    }

    /**
     * The error only reaches the page when finished is true. A NET_TYPE_ERROR bean then shows as a
     * toast, and any other type shows in the error view. With finished false, only a tip is shown,
     * and only if loading is true.
     */
    public void showErrorMsg(ErrorMsgBean msgBean, boolean loading, boolean finished) {
        this.showStatus(msgBean.getMsg(), loading, finished && msgBean.getType() == ErrorMsgBean.NET_TYPE_ERROR, finished && msgBean.getType() != ErrorMsgBean.NET_TYPE_ERROR);
    }

    public void showStatus(String message, boolean loading, boolean isNetDataError, boolean isDataError) {
        this.getStatusView().hideLoading();
        this.getStatusView().showLoading();
        // The three flags are checked independently, so one call can show an error, a toast and a
        // tip together.
        if (isDataError) {
            this.showErrorText(message);
        }

        if (isNetDataError) {
            this.showNetErrorText(message);
        }

        if (loading) {
            this.showTip(message);
        }

    }

    public void showEmpty() {
        // Uses the data-error path: showMessage passes isDataError true, so the empty text is
        // shown through showError.
        this.showMessage(this.getString(StringResources.textDataEmpty));
    }

    public void showMessage(String message) {
        this.hideLoading();
        this.showStatus(message, false, false, true);
    }

    public void showContent() {
        this.showContentView();
    }

    public void showNoDataView() {
        this.getStatusView().hideEmpty();
        this.getStatusView().showLoading();
        this.getStatusView().showNoMoreData();
    }

    public void showErrorText(String text) {
        this.getStatusView().showError(text);
    }

    public void showNetErrorText(String text) {
        this.getStatusView().showToast(text);
    }

    public void showContentView() {
        this.getStatusView().hideEmpty();
        this.getStatusView().hideLoading();
        this.getStatusView().showLoading();
    }

    public VM getViewModel() {
        // Falls back to a new instance without storing it, so each call before setViewModel
        // returns a different object.
        return this.viewModel == null ? this.createViewModel() : this.viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
