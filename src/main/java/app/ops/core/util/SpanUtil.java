/*
 * Forwards to HighlightUtils.highlight with the same arguments and result.
 */
package app.ops.core.util;

import android.text.SpannableString;

import app.ops.main.util.HighlightUtils;

public final class SpanUtil {

    private SpanUtil() {
    }

    public static SpannableString highlight(int color, String text, String keyword) {
        return HighlightUtils.highlight(color, text, keyword);
    }
}
