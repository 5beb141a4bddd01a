/*
 * Builds and shows one PopupWindow at a time. The window, its inflated content view, the dimmed
 * activity window and a builder sit in static fields shared by every caller. A caller takes the
 * builder from getBuilder, chains setters and calls show(context), which inflates the layout,
 * creates and configures the window, optionally dims the activity, and runs ViewInflatedListener.
 * That call returns a PopupHelper whose show methods place the window. Every dismissal goes
 * through the builder's dismiss listener into dismissPopup, which restores the activity's opacity.
 */
package app.filter.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupHelper {

    public static PopupWindow popupWindow;
    public static View contentView;
    public static Window window;
    public static PopupBuilder builder;

    public interface ViewInflatedListener {
        void onLayoutInflated(PopupWindow popupWindow, View view, int layoutResId);
    }

    /**
     * Each construction replaces the static builder, and PopupBuilder.show constructs one. After
     * each show, the next getBuilder call therefore returns a builder with default settings
     * instead of the previous caller's.
     */
    public PopupHelper() {
        builder = new PopupBuilder();
    }

    public static PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public static PopupWindow setPopupWindow(PopupWindow popupWindow) {
        PopupHelper.popupWindow = popupWindow;
        return popupWindow;
    }

    public static View getContentView() {
        return contentView;
    }

    public static View setContentView(View contentView) {
        PopupHelper.contentView = contentView;
        return contentView;
    }

    public static Window getWindow() {
        return window;
    }

    public static Window setWindow(Window window) {
        PopupHelper.window = window;
        return window;
    }

    public static void dismissPopup() {
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 1.0f; // 恢复背景透明度
            window.setAttributes(params);
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Creates the shared builder on first use. Settings chained on it persist until the next
     * PopupHelper is constructed.
     */
    public static PopupBuilder getBuilder(){
        if (builder == null) {
            builder = new PopupBuilder();
        }
        return builder;
    }


    /**
     * Both branches place the popup relative to the window that holds the anchor, not the anchor
     * itself. A gone anchor puts it at the window's top-left, and a visible one at the bottom. The
     * gone branch needs popupWindow to exist already, so show(context) must run first.
     */
    public PopupHelper show(View anchor) {
        if (anchor.getVisibility() == View.GONE) {
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            if (popupWindow != null) popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
        return this;
    }

    /**
     * 在指定目标视图下方显示弹窗。
     */
    public PopupHelper showAsDropDown(View anchor) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor);
        }
        return this;
    }
    /**
     * Like showAsDropDown, this does nothing until a window has been created.
     */
    public PopupHelper showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    public static class PopupBuilder implements PopupWindow.OnDismissListener {
        public int layoutResId;
        public int width;
        public int height;
        public ViewInflatedListener listener;
        public boolean touchable = true;
        public boolean focusable = true;
        public boolean outsideTouchable = true;
        public Drawable background;
        public Context context;
        public boolean dimBackground = false;
        public float dimAmount =1.0f;
        public int animationStyle; // 动画样式

        /**
         * A width or height of zero means the size is unset. The window is then created as
         * wrap-content, and after configuration the content is measured and the measured size
         * written back into width and height. Constants such as MATCH_PARENT (-1) are non-zero, so
         * they count as set.
         */
        public final void createPopup() {
            if (layoutResId != 0) {
                setContentView(LayoutInflater.from(context).inflate(layoutResId, null));
            }

            if (width != 0 && height != 0) {
                setPopupWindow(new PopupWindow(getContentView(), width, height));
            } else {
                setPopupWindow(new PopupWindow(getContentView(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            getPopupWindow().setTouchable(touchable);
            getPopupWindow().setFocusable(focusable);
            getPopupWindow().setOutsideTouchable(outsideTouchable);
            if (background != null) {
                getPopupWindow().setBackgroundDrawable(background);
            } else {
                getPopupWindow().setBackgroundDrawable(new ColorDrawable());
            }
            // The field defaults to 0, which is not -1, so an unset style is still passed to
            // setAnimationStyle.
            if (animationStyle != -1) {
                getPopupWindow().setAnimationStyle(animationStyle);
            }
            if (width == 0 || height == 0) {
                measurePopup(getContentView());
                width = popupWindow.getContentView().getMeasuredWidth();
                height = popupWindow.getContentView().getMeasuredHeight();
            }
            // context must be an Activity or null here, because the cast runs before the null
            // check. Dimming lowers the whole activity window's alpha; for example, 0.7 draws it
            // at 70% opacity. setWindow records that window so dismissPopup can reset it.
            Activity activity = (Activity) context;
            if (activity != null && dimBackground) {
                // only NaN fails both bounds and falls back to 0.7
                float alpha = !(dimAmount >= 0.0f) && !(dimAmount <= 1.0f) ? 0.7f : dimAmount;
                setWindow(activity.getWindow());
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = alpha;
                getWindow().setAttributes(params);
            }

            // 设置 PopupWindow 关闭时的监听器
            getPopupWindow().setOnDismissListener(this);
            getPopupWindow().update();
        }

        /**
         * createPopup must finish before the listener runs, because the listener receives the
         * static window and content view that createPopup sets. The returned helper only wraps
         * that static state, so its show methods act on the window just created.
         */
        public PopupHelper show(Context activity) {
            this.context = activity;
            PopupHelper helper = new PopupHelper();
            createPopup();
            if (listener != null && layoutResId != 0) {
                listener.onLayoutInflated(getPopupWindow(), getContentView(), layoutResId);
            }
            return helper;
        }

        /**
         * Each axis is measured AT_MOST with (1 << 30) - 1, the largest size a MeasureSpec can
         * carry, so the content reports its natural size.
         */
        public final void measurePopup(View contentView) {
            contentView.measure(
                    View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST)
            );
        }

        public PopupBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public PopupBuilder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public PopupBuilder setDimBackground(boolean dimBackground) {
            this.dimBackground = dimBackground;
            return this;
        }

        public PopupBuilder setBackground(Drawable background) {
            this.background = background;
            return this;
        }

        public PopupBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Clearing the content view makes the next createPopup inflate afresh. With a layoutResId
         * of 0, nothing is inflated and the window gets a null content view.
         */
        public PopupBuilder setLayoutResId(int layoutResId) {
            setContentView(null);
            this.layoutResId = layoutResId;
            return this;
        }


        public PopupBuilder setListener(ViewInflatedListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onDismiss() {
            dismissPopup();
        }
    }
}
