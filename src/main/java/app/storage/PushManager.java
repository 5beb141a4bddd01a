package app.storage;

import android.content.Context;

/**
 * The app's side of push: it remembers whether push may run. The maker's push library registers
 * the device itself and hands its token and messages to PushReciver as broadcasts.
 */
public final class PushManager {

    private static Context appContext;
    private static boolean loggedIn;
    private static boolean initialized;

    private PushManager() {
    }

    /**
     * Runs at every start, with the login state.
     */
    public static void preInit(Context context, boolean isLoggedIn) {
        appContext = context.getApplicationContext();
        loggedIn = isLoggedIn;
    }

    /**
     * Runs only for a logged-in user.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        loggedIn = true;
        initialized = true;
    }
}
