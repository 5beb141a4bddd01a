/*
 * Finds net-error, data-error and content views plus two ViewStubs in a fragment root or activity,
 * then switches their visibility for content, net-error and data-error states. Error views held as
 * stubs are inflated on first need, and each inflated error view gets a click listener that
 * forwards taps to the registered StateViewClickListener. Every step checks for null, so a layout
 * lacking any of these ids simply skips that view. All references are cleared on ON_DESTROY.
 */
package com.base.library.base.delegate;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.orhanobut.logger.Logger;

import app.R;
import app.callback.view.StateViewClickListener;
import app.util.StringUtils;

/**
 * StatusViewDelegate
 *
 * @param <T> 数据类
 */
public class StatusViewDelegate<T> extends StatusViewImpl<T> {

    /**
     * Receives taps on error views; while null, taps are ignored.
     */
    public StateViewClickListener stateViewListener;


    public View netErrorView;

    public View dataErrorView;

    public View contentDataView;


    /**
     * Stub replaced by netErrorView on the first showNetError when no netErrorView was found
     * directly.
     */
    public ViewStub netErrorViewSub;

    public ViewStub dataErrorViewSub;

    @Override
    public void init(View view, Activity activity) {
        super.init(view, activity);

        Logger.i("StatusViewDelegateImpl");
        // A non-null root view wins; the activity is searched only when view is null, as
        // BaseMvpActivity passes (null, this).
        if (null != view) {
            bindViews(view);
        } else {
            if (null != activity) {
                bindActivityViews(activity);
            }
        }
    }

    public void bindViews(View view) {
        if (null == view) {
            return;
        }
        // findViewById returns null for ids the layout lacks, leaving that field null.
        setNetErrorView(view.findViewById(R.id.netErrorView));
        setDataErrorView(view.findViewById(R.id.dataErrorView));
        setContentDataView(view.findViewById(R.id.contentDataView));


        setNetErrorViewSub(view.findViewById(R.id.netErrorViewSub));
        setDataErrorViewSub(view.findViewById(R.id.dataErrorViewSub));

    }

    public void bindActivityViews(Activity activity) {
        if (null == activity) {
            return;
        }
        setNetErrorView(activity.findViewById(R.id.netErrorView));
        setDataErrorView(activity.findViewById(R.id.dataErrorView));
        setContentDataView(activity.findViewById(R.id.contentDataView));


        setNetErrorViewSub(activity.findViewById(R.id.netErrorViewSub));
        setDataErrorViewSub(activity.findViewById(R.id.dataErrorViewSub));

    }


    @Override
    public View getContentView() {
        return contentDataView;
    }

    @Override
    public View getErrorView() {
        return dataErrorView;
    }

    public ViewStub getDataErrorViewSub() {
        return dataErrorViewSub;
    }

    public View getNetErrorView() {
        return netErrorView;
    }

    public ViewStub getNetErrorViewSub() {
        return netErrorViewSub;
    }


    public StatusViewDelegate setStateViewListener(StateViewClickListener listener) {
        stateViewListener = listener;
        return this;
    }

    public void notifyStateViewClick(View v) {
        if (stateViewListener != null) {
            stateViewListener.onStateViewClick(v);
        }
    }

    public void setNetErrorView(View netErrorView) {
        this.netErrorView = netErrorView;
    }

    public void setDataErrorView(View errorView) {
        this.dataErrorView = errorView;
    }

    public void setContentDataView(View contentDataView) {
        this.contentDataView = contentDataView;
    }

    public void setNetErrorViewSub(ViewStub netErrorViewSub) {
        this.netErrorViewSub = netErrorViewSub;
    }

    public void setDataErrorViewSub(ViewStub dataErrorViewSub) {
        this.dataErrorViewSub = dataErrorViewSub;
    }


    private void onNetErrorViewClick(View v) {
        notifyStateViewClick(v);
    }

    private void onDataErrorViewClick(View v) {
        notifyStateViewClick(v);
    }


    @Override
    public void showContent() {
        super.showContent();

        if (getContentView() != null) {
            getContentView().setVisibility(View.VISIBLE);
        }

        // Error views are set INVISIBLE, not GONE, so they still take layout space.
        if (getErrorView() != null) {
            getErrorView().setVisibility(View.INVISIBLE);
        }

        if (getNetErrorView() != null) {
            getNetErrorView().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hideContent() {
        super.hideContent();

        if (getContentView() != null) {
            getContentView().setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public void showNetError() {
        super.showNetError();

        // ViewStub.inflate works only while the stub is in the hierarchy, so it runs once, when no
        // net-error view exists yet; its result replaces the stub.
        if (getNetErrorViewSub() != null && getNetErrorView() == null) {
            setNetErrorView(getNetErrorViewSub().inflate());
        }

        if (getNetErrorView() != null) {
            hideContent();
            getNetErrorView().setVisibility(View.VISIBLE);

            // Set on every call, replacing the previous listener; taps go through
            // onNetErrorViewClick to the listener.
            getNetErrorView().setOnClickListener(v -> onNetErrorViewClick(v));
        }


    }

    @Override
    public void showDataError() {
        super.showDataError();

        // Inflates the data-error stub at most once, as for the net-error stub.
        if (getDataErrorViewSub() != null && getErrorView() == null) {
            setDataErrorView(getDataErrorViewSub().inflate());
        }
        if (getErrorView() != null) {

            // Taps are forwarded through onDataErrorViewClick to stateViewListener.
            getErrorView().setOnClickListener(v -> onDataErrorViewClick(v));


        }
    }


    @Override
    public void showNetErrorInfo(String info) {
        super.showNetErrorInfo(info);


        // Hands first-time stub inflation and listener setup to showNetError, which already shows
        // the view.
        if (getNetErrorViewSub() != null && getNetErrorView() == null) {
            showNetError();
        }

        if (getNetErrorView() != null) {
            hideContent();
            getNetErrorView().setVisibility(View.VISIBLE);
            TextView netErrorInfoTv = getNetErrorView().findViewById(R.id.netErrorInfoTv);
            // When StringUtils.isNotEmpty rejects info, the text view keeps its current text.
            if (null != netErrorInfoTv && StringUtils.isNotEmpty(info)) {
                netErrorInfoTv.setText(info);
            }
        }
    }

    @Override
    public void showDataErrorInfo(String info) {
        super.showDataErrorInfo(info);

        if (getDataErrorViewSub() != null && getErrorView() == null) {
            // The first call inflates the stub and attaches the tap listener via showDataError;
            // the view is then made visible below.
            showDataError();
        }

        if (getErrorView() != null) {
            hideContent();
            getErrorView().setVisibility(View.VISIBLE);

            // The text view is looked up inside the error view, so its id only needs to exist in
            // that layout.
            TextView dataErrorInfoTv = getErrorView().findViewById(R.id.dataErrorInfoTv);
            if (null != dataErrorInfoTv && StringUtils.isNotEmpty(info)) {
                dataErrorInfoTv.setText(info);
            }
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener and views keeps the delegate from holding the page's views after
        // destroy; super.onDestroy runs first.
        stateViewListener = null;
        netErrorView = null;
        dataErrorView = null;
        contentDataView = null;
        netErrorViewSub = null;
        dataErrorViewSub = null;
    }


}
