package app.sdk.init;

import android.app.Application;

import com.base.common.CommonApplication;

/**
 * Starts the SDKs that may only run once the user has accepted the privacy terms.
 */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void init(Application application) {
        if (application instanceof CommonApplication) {
            ((CommonApplication) application).initBugly();
        }
    }
}
