/*
 * Static gate around Android logging: each method writes at info, warn or error level under the
 * shared tag, but only while enabled is true and the message is non-null.
 */
package app.ble.util;

import android.util.Log;

public final class BleLog {

    public static boolean enabled = true;

    public static String tag = "FastBle";

    public static void logInfo(String msg) {
        if (enabled && msg != null) {
            Log.i(tag, msg);
        }
    }

    public static void logWarn(String msg) {
        if (enabled && msg != null) {
            Log.w(tag, msg);
        }
    }

    public static void logError(String msg) {
        if (enabled && msg != null) {
            Log.e(tag, msg);
        }
    }


}
