/*
 * Tracks the root view's visible window height through a global layout listener and reports large
 * changes to one KeyboardListener. One shared instance holds the view, the callback and the last
 * measured height in keyboardHeight; attach moves the listener from the previous view to the new
 * one.
 */
package app.map.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightWatcher {
    public static KeyboardHeightWatcher instance = new KeyboardHeightWatcher();

    public KeyboardListener callback;
    public View rootView;
    public int keyboardHeight = 0;

    public static KeyboardHeightWatcher getInstance() {
        return instance;
    }

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {

            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();

            // The first layout only records the height, as keyboardHeight starts at 0; later, a
            // drop over 300 px, say 1800 to 1000, calls onKeyboardHidden(800), and a rise over 300
            // calls onKeyboardShown with the rise.
            if (keyboardHeight != 0) {

                // 可见高度变化超过300才回调
                if (keyboardHeight - visibleHeight > 300) {
                    if (callback != null) {
                        callback.onKeyboardHidden(keyboardHeight - visibleHeight);
                    }
                }

                if (visibleHeight - keyboardHeight > 300) {
                    if (callback != null) {
                        callback.onKeyboardShown(visibleHeight - keyboardHeight);
                    }
                }
            }

            keyboardHeight = visibleHeight;
        }
    };

    /**
     * Each call adds layoutListener to the new rootView's observer after removing it from the
     * earlier view.
     */
    public void attach(View rootView, KeyboardListener callback) {
        setCallback(callback);
        if (this.rootView != null) {
            this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        // keyboardHeight is not reset here, so a new view's first layout is compared with the old
        // view's last height.
        this.rootView = rootView;
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setCallback(KeyboardListener callback) {
        this.callback = callback;
    }


    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

}
