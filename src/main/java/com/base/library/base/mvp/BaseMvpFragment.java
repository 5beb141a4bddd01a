/*
 * Fragment base for MVP pages: onCreate creates the presenter, attaches it and registers it as a
 * lifecycle observer; createContentView inflates the layout, through data binding when enabled;
 * onViewReady binds the state view to the root view. The binding is released in onDestroyView
 * while the presenter lives until the fragment's lifecycle ends, and Rx subscriptions kept in
 * disposable are disposed in onDestroy. The state view is created lazily once and observes the
 * fragment's lifecycle.
 */
package com.base.library.base.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;

import com.base.library.base.BaseAppCompatFragment;
import com.base.library.base.delegate.StatusViewDelegate;
import com.base.library.base.delegate.StatusViewImpl;

import app.callback.mvp.MvpPresenter;
import app.callback.mvp.PresenterBase;
import app.callback.view.StatefulPageView;

/**
 * 支持MVP模式的Fragment
 *
 * @param <P> P
 */

public abstract class BaseMvpFragment<P extends MvpPresenter, V extends ViewDataBinding> extends BaseAppCompatFragment implements PresenterBase {

    public P presenter;
    public V binding;

    public StatefulPageView stateView;

    public StatefulPageView createStateView() {
        return new StatusViewDelegate();
    }

    public StatefulPageView getStateView() {
        if (stateView == null) {
            stateView = createStateView();
            if (null == stateView) {
                // Fallback when createStateView returns null; observer registration happens only
                // once.
                stateView = new StatusViewImpl();
            }
            getLifecycle().addObserver(stateView);
        }

        return stateView;
    }

    @Override
    public View createContentView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View itemView = null;
        if (isDataBindingEnabled()) {
            // Inflated with no parent and attachToParent false; the root is returned as the
            // fragment's view.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
            if (binding != null) {
                // Variable 358 is the layouts' click target: clicks reach this fragment's handlers.
                binding.setVariable(358, this);

                itemView = binding.getRoot();
            } else {
                // Falls back to plain inflation when data binding yields no binding for this
                // layout.
                itemView = inflater.inflate(getLayoutId(), container, false);
            }

        } else {
            itemView = inflater.inflate(getLayoutId(), container, false);
        }

        if (isDataBindingEnabled() && binding != null) {
            // The fragment itself, not its view lifecycle, becomes the owner; onDestroyView
            // removes it.
            binding.setLifecycleOwner(this);
        }


        return itemView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Detaching the owner and nulling binding stops the binding from holding the destroyed
            // view hierarchy.
            binding.setLifecycleOwner(null);
            binding = null;
        }
    }

    public boolean isDataBindingEnabled() {
        return true;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        // Passes the root view, so the state view searches only within this fragment's layout;
        // overrides must call super to keep this.
        getStateView().init(view, null);
    }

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
            disposable.clear();
            disposable = null;
        }
    }

    public P getPresenter() {
        return presenter;
    }

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public void setPresenter(P presenter) {
        this.presenter = presenter;
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(createPresenter());
        if (getPresenter() != null) {
            // The cast throws ClassCastException if the presenter is not a LifecycleObserver.
            getLifecycle().addObserver((LifecycleObserver) getPresenter());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearDisposables();
    }
}
