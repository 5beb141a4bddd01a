/*
 * Keeps on/off switches in the default AppPreferences. isEnabled reads a switch and disable turns
 * it off, and both must build the identical key. Nothing in this class sets a switch back to true.
 */
package app.permission;

import android.text.TextUtils;

import com.valtatra.appops.ui.home.HomeActivity;

import app.config.AppPreferences;
import app.config.utils.EncryptUtils;

import app.util.ToastUtils;

/**
 * 权限进行管理
 */
public final class PermissionGuard {

    public static final boolean isEnabled(String name, String msg, String... permission) {

        // 只有首页受开关控制，开关的键为页面名和权限名拼接后加密
        if (HomeActivity.class.getName().equals(name)) {
            String key = name;
            for (String p : permission) {
                // Plain concatenation: permissions ("A","B") give the same key as ("AB") but a
                // different key from ("B","A").
                key += p;
            }
            key = EncryptUtils.encrypt(key);

            // A missing key reads as true, so a switch stays on until disable writes false.
            boolean enabled = AppPreferences.getDefaultInstance().preferences.getBoolean(key, true);
            if (!enabled && !TextUtils.isEmpty(msg)) {
                ToastUtils.showMessage(msg);
            }
            return enabled;
        }
        return true;
    }

    public static final void disable(String name, String... permission) {
        if (HomeActivity.class.getName().equals(name)) {
            String key = name;
            for (String p : permission) {
                key += p;
            }
            key = EncryptUtils.encrypt(key);

            // apply writes to disk asynchronously, but the in-memory value that isEnabled reads
            // changes at once.
            AppPreferences.getDefaultInstance().editor.putBoolean(key, false).apply();
        }
    }
}
