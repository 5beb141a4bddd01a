/*
 * Activity base for MVP pages: onCreate sets the content view, through data binding by default,
 * then creates and attaches the presenter, registers it as a lifecycle observer, binds the state
 * view to the activity's views and finally calls initView. The state view is built lazily once and
 * observes the activity lifecycle. Rx subscriptions kept in disposable are disposed when the
 * activity is destroyed.
 */
package com.base.library.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;

import com.base.library.base.BaseAppCompatActivity;
import com.base.library.base.delegate.StatusViewDelegate;
import com.base.library.base.delegate.StatusViewImpl;

import app.callback.mvp.MvpPresenter;
import app.callback.mvp.PresenterBase;
import app.callback.view.StatefulPageView;

/**
 * BaseMvpActivity
 *
 * @param <P> P
 */
public abstract class BaseMvpActivity<P extends MvpPresenter, V extends ViewDataBinding> extends BaseAppCompatActivity implements PresenterBase {
    public P presenter;
    public V binding;
    public StatefulPageView stateView;


    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDataBindingEnabled()) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
            if (binding != null) {
                // Variable 358 is the layouts' click target: clicks reach this activity's handlers.
                binding.setVariable(358, this);
                binding.setLifecycleOwner(this);
            }

        }

        // With data binding off, the plain layout is set and binding stays null.
        if (!isDataBindingEnabled()) {
            setContentView(getLayoutId());
        }

        setPresenter(createPresenter());


        if (presenter != null) {
            // The cast throws ClassCastException if the presenter does not implement
            // LifecycleObserver.
            getLifecycle().addObserver((LifecycleObserver) presenter);
        }

        // Runs after the content view is set, since init finds its views with findViewById on this
        // activity.
        getStateView().init(null, this);

        // Last step, so subclasses see binding, presenter and state views already set.
        initView(savedInstanceState);
    }

    public boolean isDataBindingEnabled() {
        return true;
    }

    public StatefulPageView createStateView() {
        return new StatusViewDelegate();
    }

    public StatefulPageView getStateView() {
        if (stateView == null) {
            stateView = createStateView();
            if (null == stateView) {
                // Fallback when createStateView returns null; the observer is added only on this
                // first creation.
                stateView = new StatusViewImpl();
            }
            getLifecycle().addObserver(stateView);
        }

        return stateView;
    }

    public void initView(Bundle savedInstanceState) {
    }

    public abstract int getLayoutId();

    @Override
    public void onBack() {
    }

    @Override
    public void load() {

    }

    @Override
    public void release() {

    }

    @Override
    public void reset() {

    }

    public io.reactivex.rxjava3.disposables.CompositeDisposable disposable;

    public void clearDisposables() {
        if (disposable != null) {
            disposable.dispose();
            // The field is nulled afterwards, so new subscriptions need a new CompositeDisposable
            // assigned.
            disposable.clear();
            disposable = null;
        }
    }


    public abstract P createPresenter();


    public void setPresenter(P presenter) {
        this.presenter = presenter;
        if (presenter != null) {
            presenter.attachView(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        clearDisposables();
    }
}
