/*
 * Grows or shrinks the slider text by 1 sp per step while the increase or decrease view is held.
 * It starts from the stored size read on press and saves the result on release.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.util.TypedValue;
import android.view.View;

import com.welridor.screenlock.lockscreen.IdResources;

final class SizeAdjustListener extends LongPressRepeatListener {

	SizeAdjustListener(SliderEditDialog dialog) {
		this.dialog = dialog;
	}

	final SliderEditDialog dialog;
	private float size;

	@Override
	protected final void onPress(View view) {		
		size = EditorPrefs.getSliderSize(dialog.activity);
	}

	@Override
	protected final void onRepeat(View view) {
    	int id = view.getId();
		if (id == IdResources.msg_inc) {
			size += 1.0f;
			dialog.sliderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		} else if (id == IdResources.msg_dec) {
			// Holding decrease from 2 sp gives 1 sp, and the size then stays at 1 sp.
			size = EditorPrefs.decrementSize(size);
			dialog.sliderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		}
	}

	@Override
	protected final void onRelease(View view) {
		EditorPrefs.saveFloat(dialog.activity, "slider_size", size);
	}
}
