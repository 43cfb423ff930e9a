package com.welridor.screenlock.lockscreen;

import android.content.Context;

/**
 * Reads the sound and vibration settings from the shared preferences.
 */
public final class SettingsSoundActivity {

    public static boolean isSoundEnabled(Context context) {
        return SettingsActivity.getPreferences(context).getBoolean("sound", true);
    }

    public static boolean isVibrateEnabled(Context context) {
        return SettingsActivity.getPreferences(context).getBoolean("vibrate", true);
    }
}
