/*
 * Applies each colour picked in the picker to the slider text at once and stores it under
 * "slider_color", so every change persists without a separate confirm step.
 */
package com.welridor.screenlock.lockscreen.editor;

import net.margaritov.preference.colorpicker.OnColorChangedListener;

final class ColorChangeListener implements OnColorChangedListener {
	final SliderEditDialog dialog;

	ColorChangeListener(SliderEditDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onColorChanged(int color) {
		dialog.sliderText.setTextColor(color);
		EditorPrefs.saveInt(dialog.activity, "slider_color", color);
	}
}
