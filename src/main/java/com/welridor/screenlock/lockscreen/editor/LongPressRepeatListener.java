/*
 * Turns holding a view into a repeated action. On touch down it calls onPress and schedules
 * RepeatRunnable after the long-press timeout; RepeatRunnable calls onRepeat and schedules itself
 * again every 150 ms. On release or cancel the schedule is removed and onRelease runs, and the
 * pressed flag tells whether any repeat already happened.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class LongPressRepeatListener implements View.OnTouchListener {

	Handler handler = new Handler();	
	View pressedView;
	boolean pressed;
	
	/**
	 * RepeatRunnable reposts this same instance, so one removeCallbacks on release stops the whole
	 * chain.
	 */
	Runnable repeatRunnable = new RepeatRunnable(this);

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			handler.postDelayed(repeatRunnable, ViewConfiguration.getLongPressTimeout());
			pressedView = view;
			onPress(view);
			view.setPressed(true);
			pressed = false;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			handler.removeCallbacks(repeatRunnable);
			// a short press that never repeated still counts as one step
			if (!pressed)
				onRepeat(pressedView);
			onRelease(pressedView);
			view.setPressed(false);
			break;
		}
		return true;
	}

	protected abstract void onPress(View view);

	protected abstract void onRepeat(View view);

	protected abstract void onRelease(View view);
}
