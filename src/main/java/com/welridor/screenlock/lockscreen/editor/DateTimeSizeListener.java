/*
 * Resizes the time or date text while a size button is held. onPress picks the target view and
 * loads its stored size. Each repeat adds 1 or applies EditorPrefs.decrementSize and sets the
 * result on the view. onRelease saves the size as time_size or date_size, so a press has to come
 * before the repeats.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.view.View;
import android.widget.TextView;

import com.welridor.screenlock.lockscreen.IdResources;

final class DateTimeSizeListener extends LongPressRepeatListener {
	final DateTimeDialog owner;
	private TextView textView;
	private float textSize;

	DateTimeSizeListener(DateTimeDialog owner) {
		super();
		this.owner = owner;
	}

	@Override
	protected final void onPress(View v) {
		int id = v.getId();
		if(id == IdResources.time_dec || id == IdResources.time_inc) {
			textView = (TextView) owner.activity.findViewById(IdResources.time);
			textSize = EditorPrefs.getTimeSize(owner.activity);
		}
		else if(id == IdResources.date_dec || id == IdResources.date_inc) {
			textView = (TextView) owner.activity.findViewById(IdResources.date);
			textSize = EditorPrefs.getDateSize(owner.activity);
		}
	}

	@Override
	protected final void onRepeat(View v) {
		int id = v.getId();
		if(id == IdResources.time_inc || id == IdResources.date_inc) {
			textSize += 1.0f;
			// Unit 2 is TypedValue.COMPLEX_UNIT_SP, the unit bindClock uses for the saved sizes;
			// increases have no upper bound here.
			textView.setTextSize(2, textSize);
		}
		else if(id == IdResources.time_dec || id == IdResources.date_dec) {
			textSize = EditorPrefs.decrementSize(textSize);
			textView.setTextSize(2, textSize);
		}
	}

	@Override
	protected final void onRelease(View v) {
		int id = v.getId();
		if(id == IdResources.time_inc || id == IdResources.time_dec) {
			EditorPrefs.saveFloat(owner.activity, "time_size", textSize);
		}
		else if(id == IdResources.date_inc || id == IdResources.date_dec) {
			EditorPrefs.saveFloat(owner.activity, "date_size", textSize);
		}
	}
}
