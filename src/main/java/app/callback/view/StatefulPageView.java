package app.callback.view;

import android.app.Activity;
import android.view.View;

import f.s.j_2;

public interface StatefulPageView<T> extends j_2 {

    void initView();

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
    void bindView(View mRoot, Activity mContext);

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
}
