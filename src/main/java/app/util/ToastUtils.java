/*
 * Shows short toasts using the application context, so callers need no Activity. Calls from any
 * thread are allowed: off the main thread the toast is posted to a Handler on the main looper.
 * Null or empty messages are dropped silently. Every named variant, including showRes, leads to
 * show.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.base.library.base.BaseApplication;

/**
 * Short toasts on the main thread, shown with the application context.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Compares loopers to tell whether this is the main thread. On the main thread the toast
        // is shown at once, and elsewhere it is posted, because a toast has to be created on a
        // looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showToast(CharSequence msg) {
        show(msg);
    }

    public static void showMessage(CharSequence msg) {
        show(msg);
    }

    public static void showShort(CharSequence msg) {
        show(msg);
    }

    public static void showText(CharSequence msg) {
        show(msg);
    }

    public static void showErrorMessage(CharSequence msg) {
        show(msg);
    }

    public static void showNullableToast(CharSequence msg) {
        show(msg);
    }

    /**
     * The string is looked up here, so an empty resource string is dropped by show like any empty
     * text.
     */
    public static void showRes(int resId) {
        show(BaseApplication.getContext().getString(resId));
    }
}
