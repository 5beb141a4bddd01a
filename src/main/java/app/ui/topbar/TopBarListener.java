package app.ui.topbar;

/**
 * 顶部条事件监听。
 *
 * 使用方式：
 * 1. 在 Activity 中通过 TopBarBinder.bindTopBar(this, listener) 绑定即可。
 * 2. 通过 getTitleResId() 指定标题文案来源。
 * 3. 点击回调：onLeftClick / onRightClick / onRightImageClick / onBack。
 */
public interface TopBarListener {

    /**
     * 标题字符串资源 id。
     */
    int getTitleResId();

    /** 左侧按钮点击。*/
    void onLeftClick();

    /** 右侧按钮点击。*/
    void onRightClick();

    /** 右侧图标按钮点击。*/
    void onRightImageClick();

    /** 返回按钮点击。*/
    void onBack();
}
