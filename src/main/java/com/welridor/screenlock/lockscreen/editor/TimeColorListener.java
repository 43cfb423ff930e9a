/*
 * Applies a color picked for the time text to the on-screen time view at once and saves it as
 * time_color, the key bindClock reads when the editor loads.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.widget.TextView;

import net.margaritov.preference.colorpicker.OnColorChangedListener;

final class TimeColorListener implements OnColorChangedListener {
	final DateTimeDialog owner;
	private final TextView textView;

	TimeColorListener(DateTimeDialog owner, TextView textView) {
		this.owner = owner;
		this.textView = textView;
	}

	@Override
	public final void onColorChanged(int color) {
		textView.setTextColor(color);
		EditorPrefs.saveInt(owner.activity, "time_color", color);
	}
}
