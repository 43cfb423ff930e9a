/*
 * After a drag, stores the view's left and top margins as "msg_x" and "msg_y" and removes the
 * "msg_h" and "msg_v" centering flags in one commit. The saved position thereby replaces any
 * centering that SliderEditDialog recorded.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import com.welridor.screenlock.lockscreen.SettingsActivity;

final class PositionSaver implements DragEndListener {
	final EditorActivity activity;

	public PositionSaver(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDragEnd(View view) {
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();

		EditorActivity a = activity;
		int x = lp.leftMargin;
		int y = lp.topMargin;
		SharedPreferences.Editor editor = SettingsActivity.getSharedPrefs(a).edit();
		editor.putInt("msg_x", x);
		editor.putInt("msg_y", y);
		editor.remove("msg_h");
		editor.remove("msg_v");
		editor.commit();
	}
}
