/*
 * Application entry that, at process start, sets up the event bus, starts messaging and push only
 * when the stored preferences report a logged-in user, and resets the saved contact filter to an
 * empty string.
 */
package com.valtatra.appops;

import com.base.common.CommonApplication;
import com.orhanobut.logger.Logger;

import app.storage.PushManager;
import app.config.AppPreferences;
import app.config.plugin.bus.EventBusConfig;
import app.config.plugin.bus.EventBusManager;
import app.message.MsgHelper;

public class MyApplication extends CommonApplication {


    @Override
    public void onCreate() {
        super.onCreate();
        Logger.d("\u534e\u4e3apush= token", "received refresh token: ===1=");
        initEventBus();

        if (AppPreferences.getDefaultInstance().isLoggedIn()) {
            MsgHelper.init(this);
        }
        // Push is pre-initialised on every start with the login flag; full init follows only when
        // logged in.
        initPushIfLoggedIn();
        AppPreferences.getDefaultInstance().setFilterContactBean("");
    }

    /**
     * 登录了才需要初始化push
     */
    public void initPushIfLoggedIn() {
        PushManager.preInit(this, AppPreferences.getDefaultInstance().isLoggedIn());
        if (AppPreferences.getDefaultInstance().isLoggedIn()) {
            PushManager.init(this);
        }

    }


    public final void initEventBus() {
        EventBusManager.install(new EventBusConfig());
        EventBusManager.getInstance().init(this);
    }
}
