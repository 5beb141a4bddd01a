/*
 * Stores the user's privacy-terms answer as a boolean under KEY_AGREED in the private "privacy"
 * shared-preferences file. apply() writes it to disk in the background.
 */
package app.thirdparty.privacy;

import android.content.Context;

/**
 * Records the user's answer to the privacy terms.
 */
public final class PrivacyStorage {

    public static final String FILE = "privacy";
    public static final String KEY_AGREED = "agreed";

    private PrivacyStorage() {
    }

    public static void setAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
