package com.welridor.screenlock.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.preference.PreferenceManager;
import java.io.File;
import java.util.List;

/**
 * Reads and writes the lock settings. Every setting, the editor's included, lives in the default
 * shared preferences; the unlock gesture lives in a gesture library file.
 */
public final class SettingsActivity {
    private static final String GESTURE = "gesture";

    public static SharedPreferences getPreferences(Context paramContext) {
        return PreferenceManager.getDefaultSharedPreferences(paramContext);
    }

    public static SharedPreferences getSharedPrefs(Context paramContext) {
        return getPreferences(paramContext);
    }

    private static GestureLibrary getGestureLibrary(Context paramContext) {
        GestureLibrary localGestureLibrary = GestureLibraries.fromFile(new File(paramContext.getFilesDir(), GESTURE));
        localGestureLibrary.load();
        return localGestureLibrary;
    }

    /**
     * Replaces the stored gesture; null forgets it.
     */
    public static void saveGesture(Context paramContext, Gesture paramGesture) {
        GestureLibrary localGestureLibrary = getGestureLibrary(paramContext);
        localGestureLibrary.removeEntry(GESTURE);
        if (paramGesture != null)
            localGestureLibrary.addGesture(GESTURE, paramGesture);
        localGestureLibrary.save();
    }

    /**
     * Returns null when no gesture is stored.
     */
    public static Gesture getGesture(Context paramContext) {
        List<Gesture> localList = getGestureLibrary(paramContext).getGestures(GESTURE);
        return (localList == null) || (localList.isEmpty()) ? null : localList.get(0);
    }

    public static boolean isGestureEnabled(Context paramContext) {
        return getGesture(paramContext) != null;
    }

    /**
     * A stored gesture guards the setting of a new password.
     */
    public static boolean isRecoveryEnabled(Context paramContext) {
        return isGestureEnabled(paramContext);
    }

    public static int getGestureColor(Context paramContext) {
        return getPreferences(paramContext).getInt("gesture_color", paramContext.getResources().getColor(ColorResources.default_gesture_color));
    }

    public static boolean isGestureVisible(Context paramContext) {
        return getPreferences(paramContext).getBoolean("gesture_visible", true);
    }

    /**
     * Returns null when no password is stored.
     */
    public static String getPassword(Context paramContext) {
        return getPreferences(paramContext).getString("password", null);
    }

    public static void savePassword(Context paramContext, String paramString) {
        getPreferences(paramContext).edit().putString("password", paramString).commit();
    }

    /**
     * The type is the number of digits of a new password.
     */
    public static void savePasswordType(int paramInt, Context paramContext) {
        getPreferences(paramContext).edit().putInt("password_type", paramInt).commit();
    }

    public static int getPasswordType(Context paramContext) {
        return getPreferences(paramContext).getInt("password_type", 4);
    }

    public static boolean isPasswordToggleEnabled(Context paramContext) {
        return getPreferences(paramContext).getBoolean("password_toggle", true);
    }
}
