// Stand-in for the AMap navi SDK's resource class com.amap.api.navi.R (only the fields the code names).
package com.amap.api.navi;

/**
 * The app code names two of the navi SDK's attribute ids where it means its own animation
 * resources (a rotate animation and a popup animation style); the SDK and its resources are not
 * here, so the ids are 0 (no resource) until those callers name the app's own resources.
 */
public final class R {
    private R() {
    }

    public static final class attr {
        public static int nightModeBackGround = 0;
        public static int amap_navi_img_icon_strategy_tab_avoid_fee_pressed = 0;

        private attr() {
        }
    }
}
