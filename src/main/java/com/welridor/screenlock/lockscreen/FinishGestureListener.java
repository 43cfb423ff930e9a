package com.welridor.screenlock.lockscreen;

import android.gesture.Gesture;
import com.welridor.screenlock.lockscreen.gestures.GestureListener;

/**
 * Accepts any gesture. Every event, whatever its type, finishes the activity with result -1.
 */
public final class FinishGestureListener implements GestureListener {
    final GestureActivity activity;

    public FinishGestureListener(GestureActivity paramGestureActivity) {
        this.activity = paramGestureActivity;
    }

    @Override
    public final void onGestureEvent(Gesture paramGesture, int paramInt) {
        this.activity.setResult(-1);
        this.activity.finish();
    }

    @Override
    public final void onStateChanged(int paramInt) {
        // Keeps the locker's visibility in step with the sound setting on each state change.
        if (this.activity.mainLocker != null)
            this.activity.mainLocker.setVisible(SettingsSoundActivity.isSoundEnabled(this.activity));
    }
}
