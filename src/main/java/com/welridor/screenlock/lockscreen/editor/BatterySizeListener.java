/*
 * Changes the battery panel size while a size button is held: the stored size is loaded on press,
 * each repeat steps it by 8 within 24 to 72 and applies it to the dialog's anchor panel, and
 * release saves it as battery_size.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.view.View;

import com.util.NumberRange;
import com.welridor.screenlock.lockscreen.IdResources;

import qlocker.common.battery.BatteryPanel;

final class BatterySizeListener extends LongPressRepeatListener {
	final BatteryDialog dialog;
	private float batterySize;

	BatterySizeListener(BatteryDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	protected final void onPress(View v) {
		batterySize = EditorPrefs.getBatterySize(dialog.getContext());
	}

	@Override
	protected final void onRepeat(View v) {
		if (v.getId() == IdResources.inc) {
			// Example: from 64, two increase repeats give 72 and then 72 again, because 80 is
			// clamped to 72.
			batterySize = (Float) (NumberRange.clamp(batterySize + 8f, 24f, 72f));
		}
		else {
			batterySize = (Float) (NumberRange.clamp(batterySize - 8f, 24f, 72f));
		}
		((BatteryPanel) dialog.anchor).setBatterySize(batterySize);
	}

	@Override
	protected final void onRelease(View v) {
		EditorPrefs.saveFloat(dialog.getContext(), "battery_size", batterySize);
	}
}
