package com.valtatra.appops;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

import app.config.plugin.bus.EventBusManager;

/**
 * The app's application in the tests (robolectric.properties): each test starts with the app's own
 * event bus set up afresh, without the screens of earlier tests on it, and ends only when the
 * answers to its requests (and its image loads) have been handled, so nothing from one test lands
 * in the next.
 */
public class TestApplication extends MyApplication {
    @Override
    public void onCreate() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field installed = EventBusManager.class.getDeclaredField("initialized");
            installed.setAccessible(true);
            installed.set(EventBusManager.getInstance(), false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        AppRun.await(() -> true);
        // Glide's loads run on its own threads: it stops them and hands its answers to the main
        // looper, handled below; the next test's screens get a Glide of their own application.
        Glide.tearDown();
        AppRun.await(() -> true);
        super.onTerminate();
    }
}
