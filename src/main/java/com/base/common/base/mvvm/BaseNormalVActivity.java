/*
 * Base for non-list activity screens. Besides binding the top bar and making a DialogLoading on
 * first use, it implements PageLifecycle and StateViewClickListener itself, so the
 * StatusViewRefreshDelegate it creates calls back into it. A click on a state view and a
 * pull-to-refresh both end in retry(), and load-more ends in release(); both are empty here for
 * subclasses to fill. initView styles the status bar before binding the top bar.
 */
package com.base.common.base.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.common.base.delegate.CustomRegisterDelegate;
import com.base.common.base.delegate.StatusViewRefreshDelegate;
import com.base.common.net.loading.DialogLoading;
import com.base.library.base.delegate.RegisterSDKDelegate;
import com.base.library.base.mvvm.BaseVActivity;

import app.core.common.ColorIds;
import app.ui.topbar.TopBarActions;
import app.ui.topbar.TopBarBinder;
import app.ui.topbar.TopBarListener;
import app.callback.RequestCallback;
import app.callback.view.PageLifecycle;
import app.callback.view.StateViewClickListener;
import app.callback.view.StatefulPageView;
import app.viewmodel.BaseViewModel;
import com.gyf.immersionbar.ImmersionBar;

/**
 * VM : ViewModel Type
 * V : DataBinding Class
 */
public abstract class BaseNormalVActivity<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseVActivity<VM, V>
        implements PageLifecycle, StateViewClickListener, TopBarListener {

    public ImmersionBar statusBar;

    public void initStatusBar() {
        statusBar = ImmersionBar.with(this);
        // Both branches set dark status-bar icons. The default true branch also fits system
        // windows and paints the status bar white. The false branch leaves the status-bar colour
        // alone and makes the navigation bar white with dark icons.
        if (isStatusBarDark()) {
            statusBar.fitsSystemWindows(true);
            statusBar.statusBarColor(ColorIds.white);
            statusBar.statusBarDarkFont(true, 0.2f);
            statusBar.statusBarDarkFont(true);
        } else {
            statusBar.statusBarDarkFont(true, 0.2f);
            statusBar.statusBarDarkFont(true);
            statusBar.navigationBarColor(ColorIds.white);
            statusBar.navigationBarDarkIcon(true);
        }
        // Applies the settings from whichever branch ran.
        statusBar.init();
    }

    public void initDataBinding() {
        TopBarBinder.bindTopBar(this, this);
    }

    /**
     * Read once when the register delegate is built; return true here only for subclasses that
     * declare EventBus subscribers.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    public boolean isStatusBarDark() {
        return true;
    }

    @Override
    public void onRightClick() {
        TopBarActions.bindRightButton(this);
    }

    @Override
    public void onRightImageClick() {
        TopBarActions.bindRightImageButton(this);
    }

    /**
     * Empty hooks for subclasses. The refresh delegate calls retry() on pull-to-refresh and
     * release() on load-more.
     */
    @Override
    public void retry() {

    }

    @Override
    public void release() {

    }

    @Override
    public void onStateViewClick(View v) {
        // State-view clicks reuse the pull-to-refresh path, so a subclass overrides only retry()
        // to reload.
        retry();
    }

    @Override
    public void onLeftClick() {
        TopBarActions.bindLeftButton(this);
    }

    @Override
    public RegisterSDKDelegate createRegisterDelegate() {
        CustomRegisterDelegate registerDelegate = new CustomRegisterDelegate(this);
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
            // First call only: prepareLoading runs, then the dialog is kept for reuse.
            prepareLoading();
            statusListener = new DialogLoading(this, false);
        }
        return statusListener;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initStatusBar();
        initDataBinding();
    }

    @Override
    public void onBack() {
        finish();
    }

    /**
     * The status view is always the refresh delegate made by createStatusView.
     */
    @Override
    public StatusViewRefreshDelegate getStatusView() {
        return (StatusViewRefreshDelegate) super.getStatusView();
    }

    /**
     * This activity serves as both the refresh listener and the state-view click listener.
     */
    @Override
    public StatefulPageView createStatusView() {
        return new StatusViewRefreshDelegate()
                .setRefreshListener(this)
                .setStatusListener(this);
    }
}
