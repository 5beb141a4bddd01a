/*
 * Walks the text with indexOf and adds one ForegroundColorSpan per match of the keyword.
 */
package app.ops.main.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Colours every occurrence of a keyword in a text.
 */
public final class HighlightUtils {

    private HighlightUtils() {
    }

    public static SpannableString highlight(int color, String text, String keyword) {
        // Null text gives an empty spannable; an empty keyword returns the text without spans.
        SpannableString ss = new SpannableString(text == null ? "" : text);
        if (text == null || TextUtils.isEmpty(keyword)) {
            return ss;
        }
        int from = text.indexOf(keyword);
        while (from >= 0) {
            ss.setSpan(new ForegroundColorSpan(color), from, from + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of each match, so matches never overlap: "aa" in
            // "aaa" colours only 0 to 2.
            from = text.indexOf(keyword, from + keyword.length());
        }
        return ss;
    }
}
