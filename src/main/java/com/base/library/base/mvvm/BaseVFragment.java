/*
 * Fragment version of the view-model base. createContentView inflates the layout with data binding
 * when it is enabled and produces a binding, and falls back to plain inflation otherwise.
 * onViewReady then initialises the status view with the inflated view, stores the view model and
 * subscribes to its state LiveData. handleUiState turns each UiState into request-callback calls
 * and status-view changes, using the same mapping as the activity base. Disposables added through
 * addDisposable are collected in one container that onDestroy disposes.
 */
package com.base.library.base.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.base.BaseAppCompatFragment;
import com.base.library.base.delegate.StatusViewDelegate;
import com.base.library.base.delegate.StatusViewImpl;
import com.base.library.net.exception.ErrorMsgBean;

import app.resources.StringResources;
import app.callback.RequestCallback;
import app.callback.view.StatefulPageView;
import app.viewmodel.BaseViewModel;
import app.viewmodel.UiState;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseVFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseAppCompatFragment {
    public VM viewModel;
    public V binding;
    public StatefulPageView statusView;
    public RequestCallback statusListener;
    public CompositeDisposable disposables;

    public BaseVFragment() {
    }

    /**
     * Null by default, which turns every request-callback branch in handleUiState into a no-op
     * until overridden.
     */
    public RequestCallback getStatusListener() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public void onViewReady(View view, Bundle savedInstanceState){
        // The status view is set up on the inflated root view before any state can be observed.
        this.getStatusView().init(view,null);
        // Stored before observeData. Otherwise getViewModel builds an unstored instance on each
        // call, and the observer would be attached to a throwaway object.
        this.setViewModel(this.createViewModel());
        this.observeData();
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        if (this.useDataBinding()) {
            // With a null parent, the root's layout_ attributes are not applied. The fallback
            // inflations pass container for that.
            this.binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), null, false);
            if (this.binding != null) {
                // Variable 358 is the layouts' click target: clicks reach this fragment's handlers.
                this.binding.setVariable(358, this);
                view = this.binding.getRoot();
            } else {
                // Reached when data binding is on but no binding was produced, so the layout is
                // inflated plainly and binding stays null.
                view = inflater.inflate(this.getLayoutId(), container, false);
            }
        } else {
            view = inflater.inflate(this.getLayoutId(), container, false);
        }
        if (this.useDataBinding() && this.binding != null) {
            // LiveData bound in the layout is observed with the fragment itself as lifecycle
            // owner.
            this.binding.setLifecycleOwner(this);
        }
        return view;
    }
    public void releaseDisposables() {
        if (this.disposables != null) {
            this.disposables.dispose();
            this.disposables.clear();
            // After this, addDisposable creates a new container, so a release can be followed by
            // new subscriptions.
            this.disposables = null;
        }

    }

    public Disposable addDisposable(Disposable disposable) {
        if (disposable != null) {
            // A disposed container can't take new entries, so a fresh one is created
            if (this.disposables == null || this.disposables.isDisposed()) {
                this.disposables = new CompositeDisposable();
            }

            this.disposables.add(disposable);
        }

        // Returns its argument unchanged, null included, so a call can wrap a subscription inline.
        return disposable;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.releaseDisposables();
    }

    public void observeData() {
        if (this.getViewModel() != null) {
            // The fragment is the LiveData owner here too, so updates stop once it is destroyed.
            this.getViewModel().stateLiveData.observe(this, (state) -> {
                this.handleUiState(state);
            });
        }

    }

    public boolean useDataBinding() {
        return true;
    }

    public abstract int getLayoutId();

    public abstract VM createViewModel();

    public StatefulPageView createStatusView() {
        return new StatusViewDelegate();
    }

    // Maps the view model's state code to the request callback and the status views
    private void handleUiState(UiState uiState) {
        switch(uiState.getCode()) {
            // Code 1 starts the callback, and codes 2 to 5 finish it. Codes 3 to 5 also update the
            // page, and other codes are ignored.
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
            // Null from createStatusView falls back to StatusViewImpl, so this getter never
            // returns null.
            if (this.statusView == null) {
                this.statusView = new StatusViewImpl();
            }

            // Added as an observer only when first created, tying the status view to the
            // fragment's lifecycle.
            this.getLifecycle().addObserver(this.statusView);
        }

        return this.statusView;
    }

    /**
     * With finished true, a NET_TYPE_ERROR bean sets isNetDataError and toasts the message, and
     * any other type sets isDataError and shows it in the error view. With finished false both
     * flags are cleared, leaving only the tip when loading is true.
     */
    public void showErrorMsg(ErrorMsgBean msgBean, boolean loading, boolean finished) {
        this.showStatus(msgBean.getMsg(), loading, finished && msgBean.getType() == ErrorMsgBean.NET_TYPE_ERROR, finished && msgBean.getType() != ErrorMsgBean.NET_TYPE_ERROR);
    }

    public void showStatus(String message, boolean loading, boolean isNetDataError, boolean isDataError) {
        this.getStatusView().showLoading();
        this.getStatusView().hideLoading();
        // Each flag is tested on its own, so a message can be shown several ways in one call.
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
        // Routes through showMessage, which passes isDataError true, so the empty text appears via
        // showError.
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
        this.getStatusView().showLoading();
        this.getStatusView().hideLoading();
    }

    public VM getViewModel() {
        // Without a stored model this returns a fresh instance each time and does not keep it.
        return this.viewModel == null ? this.createViewModel() : this.viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
