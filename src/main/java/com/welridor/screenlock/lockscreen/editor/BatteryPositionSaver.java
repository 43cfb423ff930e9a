/*
 * Persists the battery panel's position when a drag ends by saving its left and top margins as
 * battery_x and battery_y, which createBatteryView reads back; a stored battery_y replaces the
 * default bottom alignment.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import com.welridor.screenlock.lockscreen.SettingsActivity;

final class BatteryPositionSaver implements DragEndListener {
	final EditorActivity activity;

	BatteryPositionSaver(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDragEnd(View v) {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
		EditorActivity context = activity;
		int x = layoutParams.leftMargin;
		int y = layoutParams.topMargin;
		SharedPreferences.Editor editor = SettingsActivity.getPreferences(context).edit();
		editor.putInt("battery_x", x);
		editor.putInt("battery_y", y);
		editor.commit();
	}
}
