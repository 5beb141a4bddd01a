/*
 * Fragment form of the non-list base. It binds the top bar inside its own root view and acts as
 * its own refresh and state-view listener. It makes a DialogLoading from the inherited activity
 * field on first use. Pull-to-refresh and state-view clicks reach retry() and load-more reaches
 * release(); both are empty here. Unlike the activity version it does no status-bar styling, and
 * back from the top bar goes through TopBarActions.bindBackButton.
 */
package com.base.common.base.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.common.base.delegate.CustomRegisterDelegate;
import com.base.common.base.delegate.StatusViewRefreshDelegate;
import com.base.common.net.loading.DialogLoading;
import com.base.library.base.delegate.RegisterSDKDelegate;
import com.base.library.base.mvvm.BaseVFragment;

import app.ui.topbar.TopBarActions;
import app.ui.topbar.TopBarBinder;
import app.ui.topbar.TopBarListener;
import app.callback.RequestCallback;
import app.callback.view.PageLifecycle;
import app.callback.view.StateViewClickListener;
import app.callback.view.StatefulPageView;
import app.viewmodel.BaseViewModel;

/**
 * VM : ViewModel Type
 * V : DataBinding Class
 */
public abstract class BaseNormalVFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseVFragment<VM, V>
        implements PageLifecycle, StateViewClickListener, TopBarListener {

    public void initDataBinding() {
        // Searches the fragment's own view, so only a top bar inside this fragment's layout is
        // bound.
        TopBarBinder.bindTopBar(getView(), this);
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onRightImageClick() {
        TopBarActions.bindRightImageButton(this);
    }

    /**
     * Empty hooks for subclasses, called by the refresh delegate: retry() on pull-to-refresh,
     * release() on load-more.
     */
    @Override
    public void retry() {

    }

    @Override
    public void release() {

    }

    @Override
    public void onRightClick() {
        TopBarActions.bindRightButton(this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Binds the top bar after the base setup has run.
        initDataBinding();
    }

    @Override
    public void onBack() {
        TopBarActions.bindBackButton(this);
    }

    @Override
    public void onStateViewClick(View v) {
        // A click on a state view reloads through retry(), the same path as pull-to-refresh.
        retry();
    }

    @Override
    public void onLeftClick() {
        TopBarActions.bindLeftButton(this);
    }

    @Override
    public RegisterSDKDelegate createRegisterDelegate() {
        CustomRegisterDelegate registerDelegate = new CustomRegisterDelegate(this);
        // The hook is read once, when the delegate is built.
        registerDelegate.setRegisterEnabled(isEventBusEnabled());
        return registerDelegate;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public RequestCallback getStatusListener() {
        if (statusListener == null) {
            // Uses the inherited activity field, not getActivity(); the dialog is built once and
            // reused.
            statusListener = new DialogLoading(activity, false);
        }
        return statusListener;
    }

    /**
     * The status view is always the refresh delegate made by createStatusView.
     */
    @Override
    public StatusViewRefreshDelegate getStatusView() {
        return (StatusViewRefreshDelegate) super.getStatusView();
    }

    /**
     * This fragment serves as both the refresh listener and the state-view click listener.
     */
    @Override
    public StatefulPageView createStatusView() {
        return new StatusViewRefreshDelegate()
                .setRefreshListener(this)
                .setStatusListener(this);
    }
}
