/*
 * Wraps the app's default SharedPreferences as a lazily created shared instance, with typed
 * getters and setters for login state, user profile, location and work-order search fields. Every
 * setter writes through the one Editor made in the constructor and calls apply, so later reads
 * from this object see the value at once while the disk write finishes in the background. Token
 * and password entries are keyed by the stored phone, so setPhone has to run before setToken or
 * setPassword for a user. Changing the phone switches which token and password the getters see.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.base.library.base.BaseApplication;

import app.config.utils.EncryptUtils;

public class AppPreferences {

    /**
     * Set once by getInstance, so the Context passed to the first call is the one the preferences
     * are bound to, and the Context given to later calls is ignored.
     */
    public static AppPreferences instance = null;

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    /**
     * These key strings, odd spellings included, are the keys stored data sits under; renaming any
     * of them makes values already saved under the old key unreachable.
     */
    public static String phoneKey = "phone";
    public static String accountKey = "account";
    public static String nameKey = "name";
    public static String avatarKey = "avator";
    public static String passwordKey = "user_psw";
    public static String tokenKey = "token";
    public static String languageKey = "language_name";

    // 定位经纬度
    public static String latitudeKey = "latitude";
    public static String longitudeKey = "lontitude";

    // 是否需要要退出登录
    public static String logoutKey = "logout";
    // 是否选择
    public static String selectKey = "select";

    // 登录方式
    public static String loginTypeKey = "loginType";
    //当前角色
    public static String currentRoleKey = "current_role";
    public static String bdKey = "BD";
    public static String ywKey = "YW";

    //当前地点
    public static String locationAddressKey = "location_address";

    //搜索工单编号
    public static String searchWorkOrderSnKey = "search_work_order_sn";

    //搜索工单标题
    public static String searchWorkOrderTitleKey = "search_work_order_title";

    //搜索工单类型
    public static String searchWorkOrderTypeKey = "search_work_order_type";
    public static String filterContactBeanKey = "filter_contact_bean";

    public static AppPreferences getDefaultInstance() {
        return getInstance(BaseApplication.getContext());
    }

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static AppPreferences getInstance(Context ctx) {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences(ctx);
                }
            }
        }
        return instance;
    }

    /**
     * An instance built directly reads and writes the same default preferences as the shared one,
     * since both come from getDefaultSharedPreferences for the same application.
     */
    public AppPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
    }

    public void setUserProtocol(boolean isUser) {
        editor.putBoolean("user_protocol", isUser).apply();
    }

    public boolean isUserProtocol() {
        return preferences.getBoolean("user_protocol", false);
    }

    public void setLoginType(String loginType) {
        editor.putString(loginTypeKey, loginType).apply();
    }

    public String getLoginType() {
        return preferences.getString(loginTypeKey, "");
    }

    public void setAccount(String account) {
        editor.putString(accountKey, account).apply();
    }

    public String getAccount() {
        return preferences.getString(accountKey, "");
    }

    public void setSelected(boolean isSelect) {
        editor.putBoolean(selectKey, isSelect).apply();
    }

    public boolean isSelected() {
        return preferences.getBoolean(selectKey, false);
    }

    public void setLogout(int out) {
        editor.putInt(logoutKey, out).apply();
    }

    /**
     * Returns 0 when nothing has been stored; isLoggedIn treats only the value 1 as a pending
     * logout.
     */
    public int getLogout() {
        return preferences.getInt(logoutKey, 0);
    }

    public void setLatitude(String latitude) {
        editor.putString(latitudeKey, latitude).apply();
    }

    public String getLatitude() {
        // Stored as text, so with nothing saved the caller gets the string "0.0" rather than a
        // number or null.
        return preferences.getString(latitudeKey, "0.0");
    }

    public void setLongitude(String longitude) {
        editor.putString(longitudeKey, longitude).apply();
    }

    public String getLongitude() {
        return preferences.getString(longitudeKey, "0.0");
    }

    public void setPhone(String phone) {
        editor.putString(phoneKey, phone).apply();
    }

    public String getPhone() {
        return preferences.getString(phoneKey, "");
    }

    public void setName(String name) {
        editor.putString(nameKey, name).apply();
    }

    public String getName() {
        return preferences.getString(nameKey, "");
    }

    // token and password are stored per phone number, the password only as its digest
    public void setToken(String token) {
        // Example: with phone "123" saved, the token is written under the key "123token".
        editor.putString(getPhone() + tokenKey, token).apply();
    }

    public String getToken() {
        return preferences.getString(getPhone() + tokenKey, "");
    }

    /**
     * A user is logged in while a token is stored and no logout is pending.
     */
    public boolean isLoggedIn() {
        // Example: token "abc" with logout flag 1 gives false, while the same token with flag 0 or
        // no flag stored gives true.
        return !android.text.TextUtils.isEmpty(getToken()) && getLogout() != 1;
    }

    public void setPassword(String pwd) {
        // Only the result of EncryptUtils.encrypt is stored, so getPassword returns that stored
        // form, not the text passed in here.
        editor.putString(getPhone() + passwordKey, EncryptUtils.encrypt(pwd)).apply();
    }

    public String getPassword() {
        return preferences.getString(getPhone() + passwordKey, "");
    }

    public void setAvatar(String avatar) {
        editor.putString(avatarKey, avatar).apply();
    }


    public String getLanguageName() {
        return preferences.getString(languageKey, "United States - English");
    }

    public void setCurrentRole(String flag) {
        editor.putString(currentRoleKey, flag).apply();
    }

    public String getCurrentRole() {
        return preferences.getString(currentRoleKey, "");
    }

    public void setLocationAddress(String address) {
        editor.putString(locationAddressKey, address).apply();
    }

    public String getLocationAddress() {
        return preferences.getString(locationAddressKey, "");
    }

    public void setSearchWorkOrderSn(String sn) {
        editor.putString(searchWorkOrderSnKey, sn).apply();
    }

    public String getSearchWorkOrderSn() {
        return preferences.getString(searchWorkOrderSnKey, "");
    }

    public void setSearchWorkOrderType(String type) {
        editor.putString(searchWorkOrderTypeKey, type).apply();
    }

    public String getSearchWorkOrderType() {
        return preferences.getString(searchWorkOrderTypeKey, "");
    }

    public void setSearchWorkOrderTitle(String title) {
        editor.putString(searchWorkOrderTitleKey, title).apply();
    }

    public String getSearchWorkOrderTitle() {
        return preferences.getString(searchWorkOrderTitleKey, "");
    }

    /**
     * Stores the JSON text unparsed; serialising and parsing it is up to the caller.
     */
    public void setFilterContactBean(String json) {
        editor.putString(filterContactBeanKey, json).apply();
    }

    public String getFilterContactBean() {
        return preferences.getString(filterContactBeanKey, "");
    }

}
