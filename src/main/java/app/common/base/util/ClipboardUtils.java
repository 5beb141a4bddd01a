/*
 * Static helpers only; the private constructor blocks instances, and copyText forwards its
 * arguments unchanged to copy.
 */
package app.common.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.util.ToastUtils;

/**
 * Puts plain text on the clipboard, then toasts the given message.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copy(Context context, String text, String successMsg) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the method returns silently, so nothing is copied and no
        // toast is shown.
        if (cm == null) {
            return;
        }
        // The clip label is fixed at "text"; it describes the clip, while the text argument is
        // what gets pasted.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.show(successMsg);
    }

    public static void copyText(Context context, String text, String successMsg) {
        copy(context, text, successMsg);
    }
}
