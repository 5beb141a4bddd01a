/*
 * Extends the SDK register delegate so the hosting fragment or activity is subscribed to the
 * default EventBus when the flag is on, and unsubscribed on destroy. Both self() and onDestroy
 * read registerEnabled at call time. Set the flag before self() runs, and keep the same value
 * until destroy, so that registration and unregistration match.
 */
package com.base.common.base.delegate;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.base.library.base.delegate.RegisterSDK;
import com.base.library.base.delegate.RegisterSDKDelegate;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册实现EvenBus的Activity和Fragment
 */
public class CustomRegisterDelegate extends RegisterSDKDelegate {
    /**
     * is register event Enabled
     */
    public boolean registerEnabled;

    public CustomRegisterDelegate(Fragment fragment) {
        super(fragment);
    }

    public CustomRegisterDelegate(Activity activity) {
        super(activity);
    }

    @Override
    public RegisterSDK self() {
        super.self();
        // Both host fields are tried in turn; registerIfEnabled skips whichever one is null.
        registerIfEnabled(fragment);
        registerIfEnabled(activity);
        return this;
    }

    /**
     * if enabled,to register the eventBus
     *
     * @param fragment   Object
     */
    public void registerIfEnabled(Object fragment) {
        if (isRegisterEnabled() && fragment != null) {
            // EventBus.register throws if the object has no @Subscribe methods or is already
            // registered, so enable this only for hosts that declare subscribers.
            EventBus.getDefault().register(fragment);
        }
    }


    /**
     * is register enabled
     */
    public boolean isRegisterEnabled() {
        return this.registerEnabled;
    }

    /**
     * set register enabled
     */
    public CustomRegisterDelegate setRegisterEnabled(boolean registerEnabled) {
        this.registerEnabled = registerEnabled;
        return this;
    }

    /**
     * to unregister
     *
     * @param fragment Object
     */
    public void unregisterIfEnabled(Object fragment) {
        if (isRegisterEnabled() && fragment != null) {
            EventBus.getDefault().unregister(fragment);
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Unregisters both hosts before the base teardown runs.
        unregisterIfEnabled(fragment);
        unregisterIfEnabled(activity);
        super.onDestroy();
    }
}
