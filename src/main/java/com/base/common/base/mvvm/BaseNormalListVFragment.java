/*
 * Fragment counterpart of the list activity base: the adapter access, data methods, status view
 * and EventBus switch behave the same way. The top bar is looked up in the fragment's root view,
 * and no status-bar styling is done. initView binds the top bar after the base setup. The loading
 * dialog is created from the hosting activity on first use. Back from the top bar does nothing in
 * this class.
 */
package com.base.common.base.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.common.base.delegate.CustomRegisterDelegate;
import com.base.common.base.delegate.StatusViewRefreshDelegate;
import com.base.common.net.loading.DialogLoading;
import com.base.library.base.delegate.RegisterSDKDelegate;
import com.base.library.base.mvvm.BaseListVFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.topbar.TopBarActions;
import app.ui.topbar.TopBarBinder;
import app.ui.topbar.TopBarListener;
import app.callback.RequestCallback;
import app.callback.view.StatefulPageView;
import app.viewmodel.BaseViewModel;

import java.util.List;

/**
 * VM : ViewModel Type
 * V : DataBinding Class
 */
public abstract class BaseNormalListVFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseListVFragment<VM, V>
        implements TopBarListener {

    @Override
    public BaseQuickAdapter getAdapter() {
        // Assumes the inherited adapter field holds a BaseQuickAdapter; any other type throws
        // ClassCastException.
        return (BaseQuickAdapter) adapter;
    }

    /**
     * DataBinding Use
     */
    public void initDataBinding() {
        // Looks the top bar up in getView(), the fragment's root view, not in the whole activity.
        TopBarBinder.bindTopBar(getView(), this);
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
            // Replaces the list, whereas appendData adds to it; both do nothing while there is no
            // adapter.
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
            // Created on the first call from the fragment's current activity and then reused;
            // unlike the activity base, prepareLoading is not called.
            statusListener = new DialogLoading(getActivity(), false);
        }
        return statusListener;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        initDataBinding();
    }

    /**
     * Back from the top bar does nothing in this base; subclasses can override it.
     */
    @Override
    public void onBack() {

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
        // Refresh gestures and state-view clicks call back into this fragment.
        return new StatusViewRefreshDelegate()
                .setRefreshListener(this)
                .setStatusListener(this);
    }
}
