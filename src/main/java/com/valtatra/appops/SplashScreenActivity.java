/*
 * Startup screen used for push handling: newIntent packs a push type and action into the extras,
 * and on creation the activity hands itself to the push helper to act on that intent.
 */
package com.valtatra.appops;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.base.library.base.BaseAppCompatActivity;

import app.push.PushHelper;

public class SplashScreenActivity extends BaseAppCompatActivity {

    /**
     * 空启动页，用于处理推送
     *
     * @param context
     * @param pushType   推送的数据类型
     * @param pushAction 推送的action
     * @return
     */

    public static Intent newIntent(Context context, String pushType, String pushAction) {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        Bundle bundle = new Bundle();
        // Keys must match whatever reads these extras back from the intent.
        bundle.putString("pushType", pushType);
        bundle.putString("pushAction", pushAction);
        intent.putExtras(bundle);
        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //处理各种推送
        PushHelper.handlePushIntent(this);
    }


}
