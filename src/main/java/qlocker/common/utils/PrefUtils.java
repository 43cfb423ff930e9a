/*
 * Reads a boolean from the app's default shared preferences, giving defaultValue when the key is
 * absent.
 */
package qlocker.common.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public final class PrefUtils {

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }
}
