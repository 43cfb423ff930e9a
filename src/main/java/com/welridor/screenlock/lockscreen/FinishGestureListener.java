/*
 * Listener for GestureActivity that closes the activity with RESULT_OK on any overlay event,
 * whatever the event code, and on state changes sets the main locker's visibility from the sound
 * setting.
 */
package com.welridor.screenlock.lockscreen;

import android.app.Activity;
import android.gesture.Gesture;
import com.welridor.screenlock.lockscreen.gestures.GestureListener;

public final class FinishGestureListener implements GestureListener {
    final GestureActivity activity;

    public FinishGestureListener(GestureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGestureEvent(Gesture gesture, int event) {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public final void onStateChanged(int state) {
        if (this.activity.mainLocker != null)
            this.activity.mainLocker.setVisible(SettingsSoundActivity.isSoundEnabled(this.activity));
    }
}
