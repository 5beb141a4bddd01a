/*
 * Four static entry points, one per top-bar button, each accepting a TopBarListener and returning
 * without using it.
 */
package app.ui.topbar;

/**
 * 顶部条回调的空实现入口。
 */
public final class TopBarActions {

    public static void bindBackButton(TopBarListener listener) {
    }

    public static void bindRightButton(TopBarListener listener) {
    }

    public static void bindRightImageButton(TopBarListener listener) {
    }

    public static void bindLeftButton(TopBarListener listener) {
    }
}
