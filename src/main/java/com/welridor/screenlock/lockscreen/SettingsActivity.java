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

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getSharedPrefs(Context context) {
        return getPreferences(context);
    }

    private static GestureLibrary getGestureLibrary(Context context) {
        GestureLibrary library = GestureLibraries.fromFile(new File(context.getFilesDir(), GESTURE));
        library.load();
        return library;
    }

    /**
     * Replaces the stored gesture; null forgets it.
     */
    public static void saveGesture(Context context, Gesture gesture) {
        GestureLibrary library = getGestureLibrary(context);
        library.removeEntry(GESTURE);
        if (gesture != null)
            library.addGesture(GESTURE, gesture);
        library.save();
    }

    /**
     * Returns null when no gesture is stored.
     */
    public static Gesture getGesture(Context context) {
        List<Gesture> gestures = getGestureLibrary(context).getGestures(GESTURE);
        return (gestures == null) || (gestures.isEmpty()) ? null : gestures.get(0);
    }

    public static boolean isGestureEnabled(Context context) {
        return getGesture(context) != null;
    }

    /**
     * A stored gesture guards the setting of a new password.
     */
    public static boolean isRecoveryEnabled(Context context) {
        return isGestureEnabled(context);
    }

    public static int getGestureColor(Context context) {
        return getPreferences(context).getInt("gesture_color", context.getResources().getColor(ColorResources.default_gesture_color));
    }

    public static boolean isGestureVisible(Context context) {
        return getPreferences(context).getBoolean("gesture_visible", true);
    }

    /**
     * Returns null when no password is stored.
     */
    public static String getPassword(Context context) {
        return getPreferences(context).getString("password", null);
    }

    public static void savePassword(Context context, String password) {
        getPreferences(context).edit().putString("password", password).commit();
    }

    /**
     * The type is the number of digits of a new password.
     */
    public static void savePasswordType(int type, Context context) {
        getPreferences(context).edit().putInt("password_type", type).commit();
    }

    public static int getPasswordType(Context context) {
        return getPreferences(context).getInt("password_type", 4);
    }

    public static boolean isPasswordToggleEnabled(Context context) {
        return getPreferences(context).getBoolean("password_toggle", true);
    }
}
