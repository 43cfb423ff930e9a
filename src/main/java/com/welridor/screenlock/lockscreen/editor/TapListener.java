/*
 * Gesture callbacks that open the editor dialog numbered dialogId through activity.showDialog. A
 * double tap always opens it; a confirmed single tap opens it only when the touch was brief and
 * barely moved.
 */
package com.welridor.screenlock.lockscreen.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

final class TapListener extends GestureDetector.SimpleOnGestureListener {
	final EditorActivity activity;

    public TapListener(EditorActivity activity, int dialogId) {
    	this.activity = activity;
        this.dialogId = dialogId;
    }

    private final int dialogId;

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        activity.showDialog(dialogId);
        return true;
    }
    
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        // dragDistance is summed by TouchListener. A press held past the tap timeout, or one that
        // moved 10 px or more in total, counts as a drag, not a tap.
        if ( event.getEventTime() - event.getDownTime()
                < ViewConfiguration.getTapTimeout()
                && activity.dragDistance < 10)
            activity.showDialog(dialogId);
        return true;
    }
}
