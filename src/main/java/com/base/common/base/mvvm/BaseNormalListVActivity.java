/*
 * Base for list screens shown in an activity, wiring a BaseQuickAdapter, top bar, status bar and
 * refresh delegate together. initView runs the base setup, then binds the top bar with this
 * activity as listener, then styles the status bar. The status view is a StatusViewRefreshDelegate
 * whose gestures and state-view clicks call back into this activity. List pages reach the adapter
 * through showData and appendData, and the request callback is a DialogLoading made on first use.
 * EventBus registration stays off unless a subclass overrides isEventBusEnabled.
 */
package com.base.common.base.mvvm;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.base.common.base.delegate.CustomRegisterDelegate;
import com.base.common.base.delegate.StatusViewRefreshDelegate;
import com.base.common.net.loading.DialogLoading;
import com.base.library.base.delegate.RegisterSDKDelegate;
import com.base.library.base.mvvm.BaseListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.core.common.ColorIds;
import app.ui.topbar.TopBarActions;
import app.ui.topbar.TopBarBinder;
import app.ui.topbar.TopBarListener;
import app.callback.RequestCallback;
import app.callback.view.StatefulPageView;
import app.viewmodel.BaseViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * VM : ViewModel Type
 * V : DataBinding Class
 */
public abstract class BaseNormalListVActivity<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseListVActivity<VM, V>
        implements TopBarListener {

    public ImmersionBar statusBar;

    @Override
    public BaseQuickAdapter getAdapter() {
        // Assumes the inherited adapter field holds a BaseQuickAdapter; any other type throws
        // ClassCastException here.
        return (BaseQuickAdapter) adapter;
    }

    public void initStatusBar() {
        statusBar = ImmersionBar.with(this);
        // When isImmersionEnabled returns false, none of the styling runs and init() is never
        // called.
        if (isImmersionEnabled()) {
            statusBar.fitsSystemWindows(true);
            statusBar.statusBarColor(ColorIds.white);
            statusBar.statusBarDarkFont(true, 0.2f);
            statusBar.statusBarDarkFont(true);
            statusBar.init();
        }
    }

    /**
     * DataBinding Use
     */
    public void initDataBinding() {
        TopBarBinder.bindTopBar(this, this);
    }

    /**
     * is Enabled Immersion Status Bar
     */
    public boolean isImmersionEnabled() {
        return true;
    }

    /**
     * is Enabled Register EventBus
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showData(List data) {
        if (getAdapter() != null) {
            // setNewData replaces the whole list, while appendData below adds to its end; both are
            // skipped while there is no adapter.
            getAdapter().setNewData(data);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void appendData(List data) {
        if (getAdapter() != null) {
            getAdapter().addData(data);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public List getDataList() {
        // Returns null, not an empty list, when there is no adapter.
        return getAdapter() != null ? getAdapter().getData() : null;
    }


    @Override
    public void onRightClick() {
        TopBarActions.bindRightButton(this);
    }

    @Override
    public void onRightImageClick() {
        TopBarActions.bindRightImageButton(this);
    }

    @Override
    public void onLeftClick() {
        TopBarActions.bindLeftButton(this);
    }

    @Override
    public RegisterSDKDelegate createRegisterDelegate() {
        CustomRegisterDelegate registerDelegate = new CustomRegisterDelegate(this);
        // The hook is read once, here; later changes to what isEventBusEnabled returns do not
        // affect this delegate.
        registerDelegate.setRegisterEnabled(isEventBusEnabled());
        return registerDelegate;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public RequestCallback getStatusListener() {
        // Built on the first call and reused afterwards; prepareLoading runs only on that first
        // call.
        if (statusListener == null) {
            prepareLoading();
            statusListener = new DialogLoading(this, false);
        }
        return statusListener;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initDataBinding();
        initStatusBar();
    }

    /**
     * The status view is always the refresh delegate made by createStatusView.
     */
    @Override
    public StatusViewRefreshDelegate getStatusView() {
        return (StatusViewRefreshDelegate) super.getStatusView();
    }

    @Override
    public StatefulPageView createStatusView() {
        // This activity receives refresh and load-more gestures as well as clicks on state views.
        return new StatusViewRefreshDelegate()
                .setRefreshListener(this)
                .setStatusListener(this);
    }

    @Override
    public void onBack() {
        finish();
    }
}
