/*
 * Applies a color picked for the date text to the on-screen date view at once and saves it as
 * date_color, the key bindClock reads when the editor loads.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.widget.TextView;

import net.margaritov.preference.colorpicker.OnColorChangedListener;

final class DateColorListener implements OnColorChangedListener {
	final DateTimeDialog owner;
	private final TextView textView;

	DateColorListener(DateTimeDialog owner, TextView textView) {
		this.owner = owner;
		this.textView = textView;
	}

	@Override
	public final void onColorChanged(int color) {
		textView.setTextColor(color);
		EditorPrefs.saveInt(owner.activity, "date_color", color);
	}
}
