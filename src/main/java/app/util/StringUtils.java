/*
 * Returns true when the text is neither null nor zero-length.
 */
package app.util;

import android.text.TextUtils;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !TextUtils.isEmpty(s);
    }
}
