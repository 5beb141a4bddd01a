/*
 * Converts dp to whole pixels using either a given context's display density or the system's.
 */
package app.config.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversion, rounded to the nearest pixel.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        // Uses the system resources, so no context is needed.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
