/*
 * Handles a push broadcast carrying a PushMsgBean in its "data" extra. A non-empty token is
 * written to ServerUrls.defaultAdminHost and posted as a sticky PushTokenBean. If both cs and tc
 * are present, they overwrite the console and message hosts and the app is restarted at
 * SplashScreenActivity. The two branches are independent, so one broadcast can trigger both.
 */
package com.valtatra.appops.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valtatra.appops.SplashScreenActivity;
import com.valtatra.appops.beans.PushTokenBean;
import com.immotor.pushlibrary.bean.PushMsgBean;
import com.orhanobut.logger.Logger;

import app.config.ServerUrls;

import org.greenrobot.eventbus.EventBus;

public class PushReciver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without this extra yields null, and the receiver then does nothing.
        PushMsgBean msgBean = intent.getParcelableExtra("data");
        if (msgBean!=null){
            String tocken = msgBean.getToken();
            String cs = msgBean.getCs();
            String tc = msgBean.getTc();
            // the push token itself is not written to the log
            Logger.d("receiver push = PushReciver token:"+(TextUtils.isEmpty(tocken) ? "" : "***")+","+cs+","+tc);
            if (!TextUtils.isEmpty(msgBean.getToken())){
                //Token 信息
                ServerUrls.defaultAdminHost = msgBean.getToken();
                // Posted sticky, so a subscriber that registers after this broadcast still
                // receives the latest token.
                EventBus.getDefault().postSticky(new PushTokenBean(ServerUrls.defaultAdminHost));
            }

            // Both values are required; with only one present, no host changes and nothing starts.
            if (!TextUtils.isEmpty(cs) && !TextUtils.isEmpty(tc)){
                ServerUrls.defaultMessageHost =tc;
                ServerUrls.defaultConsoleHost =cs;
                Intent mainIntent = SplashScreenActivity.newIntent(context,tc,cs);
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's
                // non-activity Context. CLEAR_TASK with it discards the existing task, so the
                // splash screen starts fresh.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(mainIntent);
            }
        }
    }
}
