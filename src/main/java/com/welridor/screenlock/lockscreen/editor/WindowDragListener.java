/*
 * Lets the user drag an AnchoredDialog's window up or down by its content: each move adds the
 * finger's raw vertical change to the window's y offset.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

final class WindowDragListener implements View.OnTouchListener {
	
	WindowDragListener(AnchoredDialog dialog) {
		this.dialog = dialog;
	}

	final AnchoredDialog dialog;

	private int lastY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
    	int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.y += y - lastY;
                dialog.getWindow().setAttributes(lp);
                break;
        }
        // Set on every event, including the down, so each move's delta is measured from the
        // previous touch point.
        lastY = y;
        return true;
    }
}
