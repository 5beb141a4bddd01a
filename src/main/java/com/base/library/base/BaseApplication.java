package com.base.library.base;

import android.app.Application;
import android.content.Context;

/**
 * Application base: holds the application context for code that has no other.
 */
public class BaseApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    /**
     * Sets up the base library's shared pieces for the given application.
     */
    public void initComponents(Application application) {
        context = application.getApplicationContext();
    }
}
