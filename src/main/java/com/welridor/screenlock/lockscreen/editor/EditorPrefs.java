/*
 * Static helpers that read and write the editor's settings in the preferences returned by
 * SettingsActivity.getSharedPrefs, plus a layout helper and a size helper. Each size getter goes
 * through readFloatPref, which falls back to an integer resource when nothing usable is stored.
 * Each save commits a single key at once.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import com.welridor.screenlock.lockscreen.IntegerResources;
import com.welridor.screenlock.lockscreen.StringRes;
import com.welridor.screenlock.lockscreen.SettingsActivity;

final class EditorPrefs {

	public static boolean isTimeFormatEnabled(Context context) {
		return SettingsActivity.getSharedPrefs(context).getBoolean(
				"time_format", true);
	}
	
	public static float getTimeSize(Context context) {
		return readFloatPref(context, "time_size",
				IntegerResources.default_time_size);
	}

	/**
	 * Any value below zero counts as unset, so a missing key or a stored negative value returns
	 * the resource integer as a float. For example, with no "time_size" stored, the result is
	 * IntegerResources.default_time_size.
	 */
	private static float readFloatPref(Context context, String key, int defaultResId) {
		SharedPreferences prefs = SettingsActivity.getSharedPrefs(context);
		float size = prefs.getFloat(key, -1.0f);
		if (size < 0.0f) {
			size = context.getResources().getInteger(defaultResId);
		}
		return size;
	}

	/**
	 * Never goes to zero or below: 5 becomes 4, but 1 stays 1 because 0 is not greater than zero,
	 * and 0.5 stays 0.5.
	 */
	public static float decrementSize(float size) {
		float newSize = size - 1.0f;
		if (newSize > 0.0f) {
			size = newSize;
		}
		return size;
	}

	public static String getDateFormat(Context context) {
		return SettingsActivity.getSharedPrefs(context).getString("date_format2", "0");
	}
	
	public static float getDateSize(Context context) {
		return readFloatPref(context, "date_size",
				IntegerResources.default_date_size);
	}

	/**
	 * A null message and an empty one both fall back to a built-in string, chosen by whether
	 * gestures are enabled, so clearing the message brings back the default text.
	 */
	public static String getSliderMessageOrDefault(Context context) {
		String message = getSliderMessage(context);
		if (message == null || message.isEmpty()) {
			boolean showGesture = SettingsActivity.isGestureEnabled(context);
	        message = context.getString(showGesture ? StringRes.default_slider_message_gesture
	                : StringRes.default_slider_message_slide);
		}
		return message;
	}

	public static String getSliderMessage(Context context) {
		return SettingsActivity.getSharedPrefs(context).getString("slider_message", null);
	}

	public static float getSliderSize(Context context) {
		return readFloatPref(context, "slider_size",
				IntegerResources.default_slider_size);
	}

	public static boolean isBatteryShown(Context context) {
		return SettingsActivity.getSharedPrefs(context).getBoolean("show_battery", true);
	}

	public static float getBatterySize(Context context) {
		return readFloatPref(context, "battery_size",
				IntegerResources.default_battery_size);
	}

	/**
	 * Passing 0 to addRule removes ALIGN_PARENT_BOTTOM, which would otherwise compete with the
	 * vertical centering.
	 */
	static void centerVertically(View view) {
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view
		            .getLayoutParams();
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
		view.setLayoutParams(lp);
	}

	/**
	 * commit writes synchronously before returning, so the value is stored even if the editor
	 * closes right after.
	 */
	static void saveBoolean(Context context, String key, boolean value) {
		SharedPreferences.Editor editor = SettingsActivity.getSharedPrefs(context).edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	static void saveInt(Context context, String key, int value) {
		SharedPreferences.Editor editor = SettingsActivity.getSharedPrefs(context).edit();
		editor.putInt(key, value);
		editor.commit();
	}

	static void saveFloat(Context context, String key, float value) {
		SharedPreferences.Editor editor = SettingsActivity.getSharedPrefs(context).edit();
		editor.putFloat(key, value);
		editor.commit();
	}

	static void saveString(Context context, String key, String value) {
		SharedPreferences.Editor editor = SettingsActivity.getSharedPrefs(context).edit();
		editor.putString(key, value);
		editor.commit();
	}
	
}
