/*
 * Sends each message to the Logger library at debug level.
 */
package app.config.utils;

import com.orhanobut.logger.Logger;

public final class LogUtil {

    private LogUtil() {
    }

    public static void log(String msg) {
        Logger.d(msg);
    }
}
