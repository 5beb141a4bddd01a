/*
 * Reports whether a call comes under 500 ms after the previous one, using one static timestamp
 * shared by every caller.
 */
package app.map.util;

/**
 *  用于防止快速点击的频率过高
 */
public class ClickGuard {

    public static long lastClickTime;
    /**
     * 不可连点
     */
    public static boolean isRapidClick() {
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;
        // Updated even for rapid calls, so taps 300 ms apart keep returning true.
        lastClickTime = currentClickTime;
        if (elapsedTime < 500) {
            return true;
        }
        return false;
    }
}
