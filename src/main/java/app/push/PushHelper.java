/*
 * Turns the data from a push-notification launch into navigation. handlePushIntent reads the
 * payload for each device vendor into static ServerUrls fields. parsePushUrl splits the action
 * string into a target page, a target id and a push id. buildSkipMessage turns those into a
 * message for the home screen and sets the current role. These steps share state only through the
 * static fields, so they must run in that order. With no payload, or an unmatched push type,
 * navigateToHome picks login, role selection or home.
 */
package app.push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.valtatra.appops.beans.RxEvent;
import com.valtatra.appops.ui.home.HomeActivity;
import com.valtatra.appops.views.login.LoginActivity;
import com.valtatra.appops.views.login.SelectRoleActivity;
import com.google.gson.Gson;

import app.config.AppPreferences;
import app.config.ServerUrls;
import app.config.utils.LogUtil;

/**
 * Description: 推送辅助类
 */
public class PushHelper {

    /**
     * workOrder gives type 1 with ywKey, and visitLog and report give types 2 and 3 with bdKey.
     * Any other page leaves the type unset and the role unchanged. The skip id and message id are
     * copied from the fields that parsePushUrl filled.
     */
    public static RxEvent.MessageSkip buildSkipMessage() {
        RxEvent.MessageSkip skipMessage = new RxEvent.MessageSkip();

        if ("workOrder".equals(ServerUrls.defaultOpsHost)) {
            AppPreferences.getDefaultInstance().setCurrentRole(AppPreferences.ywKey);
            skipMessage.setType(1);
        } else if ("visitLog".equals(ServerUrls.defaultOpsHost)) {
            AppPreferences.getDefaultInstance().setCurrentRole(AppPreferences.bdKey);
            skipMessage.setType(2);
        } else if ("report".equals(ServerUrls.defaultOpsHost)) {
            AppPreferences.getDefaultInstance().setCurrentRole(AppPreferences.bdKey);
            skipMessage.setType(3);
        }
        skipMessage.setSkipId(ServerUrls.defaultApiKey);
        skipMessage.setMessageId(ServerUrls.defaultSecret);
        return skipMessage;
    }

    /**
     * 解析推送地址得到参数
     */
    public static void parsePushUrl() {
        // Expects three '?'-separated key=value pieces. For example, a=workOrder?b=123?c=9 yields
        // page workOrder, id 123 and push id 9. Fewer than three pieces changes nothing. A string
        // with no '?' is taken whole as the page. A piece ending in '=' has no second element and
        // throws, which handlePushIntent catches.
        if (!TextUtils.isEmpty(ServerUrls.defaultConsoleHost)) {
            if (ServerUrls.defaultConsoleHost.contains("?")) {
                String[] keyParameters = ServerUrls.defaultConsoleHost.split("\\?");
                if (keyParameters.length >= 3) {
                    if (keyParameters[0].contains("=")) {//获取推送打开APP跳转的目标页面
                        ServerUrls.defaultOpsHost = keyParameters[0].split("=")[1];
                    }
                    if (keyParameters[1].contains("=")) {//获取推送打开APP跳转的目标页面某个ID值，比如工单id
                        ServerUrls.defaultApiKey = keyParameters[1].split("=")[1];
                    }
                    if (keyParameters[2].contains("=")) {//推送id,用于已读
                        ServerUrls.defaultSecret = keyParameters[2].split("=")[1];
                    }
                }
            } else {//防止推送没有传递目标页面的参数
                ServerUrls.defaultOpsHost = ServerUrls.defaultConsoleHost;
            }
        }
    }

    /**
     * 读取推送参数并导航到对应页面
     *
     * @param activity 当前页面
     */
    public static void handlePushIntent(Activity activity) {
        Intent intent = activity.getIntent();
        Bundle extras = intent.getExtras();

        // Without extras the launch is handled as a normal start through navigateToHome.
        if (intent != null && extras != null) {
            Uri uri = intent.getData();
            // The branch for isHuawei reads pushType and pushAction from the data URI. The isOppo
            // branch scans every string extra and treats a one-character value as the push type
            // and any longer value as the action. The isVivo branch reads the two named extras.
            if (isHuawei()) {
                if (uri != null) {
                    ServerUrls.defaultMessageHost = uri.getQueryParameter("pushType");
                    ServerUrls.defaultConsoleHost = uri.getQueryParameter("pushAction");
                    LogUtil.log("huawei pushdata pushType = " + ServerUrls.defaultMessageHost + ",pushAction = " + ServerUrls.defaultConsoleHost);
                }
            } else if (isOppo()) {
                if (extras != null) {
                    for (String key : extras.keySet()) {
                        String value = extras.getString(key);
                        if (!TextUtils.isEmpty(value)) {
                            LogUtil.log("oppo pushdata key-value=  " + key + " - " + value);
                            if (value.length() == 1) {
                                ServerUrls.defaultMessageHost = value;
                            } else {
                                ServerUrls.defaultConsoleHost = value;
                            }
                        }
                    }
                }
            } else if (isVivo()) {
                ServerUrls.defaultMessageHost = intent.getStringExtra("pushType");
                ServerUrls.defaultConsoleHost = intent.getStringExtra("pushAction");
                LogUtil.log("vivo pushdata pushType = " + ServerUrls.defaultMessageHost + ",pushAction = " + ServerUrls.defaultConsoleHost);
            }

            Intent homeIntent = new Intent(activity, HomeActivity.class);
            // On these vendor devices, home starts in a new task that replaces the existing one.
            if (isVendorDevice()) {
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            try {
                parsePushUrl();
                // Push type 2 with a target page sends the skip message to home as JSON. Type 3
                // opens the web page named by the action, stacked above home so that back returns
                // there. Any other type goes through navigateToHome. An exception starts home
                // directly.
                if ("2".equals(ServerUrls.defaultMessageHost) && !TextUtils.isEmpty(ServerUrls.defaultOpsHost)) {
                    homeIntent.putExtra("SkipMessage", new Gson().toJson(buildSkipMessage()));
                    activity.startActivity(homeIntent);
                } else if ("3".equals(ServerUrls.defaultMessageHost)) {
                    Intent jumpIntent = new Intent(ServerUrls.pushActionPrefix + ServerUrls.promoteWebTag);
                    jumpIntent.putExtra(ServerUrls.urlKey, ServerUrls.defaultConsoleHost);
                    activity.startActivities(new Intent[]{homeIntent, jumpIntent});
                } else {
                    navigateToHome(activity);
                }
            } catch (Exception e) {
                activity.startActivity(homeIntent);
            }
        } else {
            navigateToHome(activity);
        }
    }

    /**
     * 判断是否是华为手机
     *
     * @return true:是, false:不是。
     */
    public static boolean isHuawei() {
        if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是OPPO（一加，Realme）手机
     *
     * @return true:是, false:不是。
     */
    public static boolean isOppo() {
        if ("oppo".equalsIgnoreCase(Build.MANUFACTURER) || "OnePlus".equalsIgnoreCase(Build.MANUFACTURER) || "realme".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是vivo手机
     *
     * @return true:是, false:不是。
     */
    public static boolean isVivo() {
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是华为或者OPPO或者vivo等设备
     *
     * @return true:是, false:不是。
     */
    public static boolean isVendorDevice() {
        return (isOppo() || isHuawei() || isVivo());
    }

    /**
     * 导航到首页、登录页或选择角色页
     *
     * @param activity 当前页面
     */
    public static void navigateToHome(Activity activity) {
        // No token means login, a token without a role means role selection, and otherwise home;
        // the current activity is finished in every case.
        Intent returnIntent;
        if (TextUtils.isEmpty(AppPreferences.getDefaultInstance().getToken())) {
            returnIntent = new Intent(activity, LoginActivity.class);
            activity.startActivity(returnIntent);
        } else {
            if (TextUtils.isEmpty(AppPreferences.getDefaultInstance().getCurrentRole())) {
                SelectRoleActivity.launcher.start(activity);
            } else {
                returnIntent = new Intent(activity, HomeActivity.class);
                activity.startActivity(returnIntent);
            }
        }
        activity.finish();
    }
}
