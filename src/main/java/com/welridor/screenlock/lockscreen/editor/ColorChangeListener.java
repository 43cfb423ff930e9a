package com.welridor.screenlock.lockscreen.editor;

/**
 * Applies the color it receives to the slider text and saves it as slider_color.
 */
final class ColorChangeListener implements net.margaritov.preference.colorpicker.d {
	final SliderEditDialog dialog;

	ColorChangeListener(SliderEditDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void a(int color) {
		dialog.sliderText.setTextColor(color);
		EditorPrefs.saveInt(dialog.activity, "slider_color", color);
	}
}
