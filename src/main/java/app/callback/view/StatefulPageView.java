package app.callback.view;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;

public interface StatefulPageView<T> extends LifecycleObserver {

    /**
     * Tells the page that the last page of a paged list has been loaded.
     */
    void showNoMoreData();

    /**
     * 获取视图
     *
     * @return view
     */
    View getRootView();

    /**
     * 绑定视图
     *
     * @param mRoot root
     * @param mContext activity
     */
    void init(View mRoot, Activity mContext);

    /**
     * The view that holds the page's content, or null.
     */
    View getContentView();

    /**
     * The data-error (and empty) view, or null until it exists.
     */
    View getErrorView();

    /**
     * The return type lets configuration calls be chained before showing any state.
     */
    StatefulPageView<T> setLoadingEnabled(boolean enabled);

    /**
     * Same chaining return type as setLoadingEnabled.
     */
    StatefulPageView<T> setEmptyEnabled(boolean enabled);

    void showLoading();

    void showError(String errorMsg);

    void showEmpty();

    /**
     * 显示提示
     *
     * @param msg 提示信息
     */
    void showToast(String msg);

    void hideLoading();

    /**
     * Hides the empty/error state and shows the content again.
     */
    void hideEmpty();
}
