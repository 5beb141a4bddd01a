/*
 * Changes the alpha of an activity's window and toggles FLAG_DIM_BEHIND with it; a null activity
 * or window does nothing.
 */
package app.map.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Dims (alpha below 1) or restores (alpha 1) an activity's window behind a popup.
 */
public final class WindowAlphaUtil {

    private WindowAlphaUtil() {
    }

    public static void setWindowAlpha(Activity activity, float alpha) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // Any alpha below 1 turns dimming on, and 1 or more turns it off.
        if (alpha < 1f) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Changes to the attributes object only take effect once it is set back on the window.
        activity.getWindow().setAttributes(lp);
    }
}
