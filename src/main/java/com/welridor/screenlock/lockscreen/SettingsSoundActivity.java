package com.welridor.screenlock.lockscreen;

import android.content.Context;

/**
 * Reads the sound and vibration settings from the shared preferences.
 */
public final class SettingsSoundActivity {

    public static boolean isSoundEnabled(Context paramContext) {
        return SettingsActivity.getPreferences(paramContext).getBoolean("sound", true);
    }

    public static boolean isVibrateEnabled(Context paramContext) {
        return SettingsActivity.getPreferences(paramContext).getBoolean("vibrate", true);
    }
}
