/*
 * Saves the date/time block's position when a drag ends, as the dt_x and dt_y margins. It also
 * removes the dt_h and dt_v centering flags, so the stored state matches the drag and bindClock
 * restores the block from the margins.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import com.welridor.screenlock.lockscreen.SettingsActivity;

final class DateTimePositionSaver implements DragEndListener {
	final EditorActivity activity;

	DateTimePositionSaver(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDragEnd(View v) {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
		EditorActivity context = activity;
		int x = layoutParams.leftMargin;
		int y = layoutParams.topMargin;
		SharedPreferences.Editor editor = SettingsActivity.getPreferences(context).edit();
		editor.putInt("dt_x", x);
		editor.putInt("dt_y", y);
		editor.remove("dt_h");
		editor.remove("dt_v");
		editor.commit();
	}
}
