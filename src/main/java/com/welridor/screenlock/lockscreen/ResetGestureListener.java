/*
 * Listener for GestureActivity that resets the stored gesture on every overlay event, whatever the
 * event code. On each state change it sets the main locker's visibility from the sound setting and
 * builds the recovery locker when a password is stored and none exists yet, in any state, unlike
 * the confirm-only check in ActivityGestureListener.
 */
package com.welridor.screenlock.lockscreen;

import android.gesture.Gesture;
import com.welridor.screenlock.lockscreen.gestures.GestureListener;

public final class ResetGestureListener implements GestureListener {
    final GestureActivity activity;

    public ResetGestureListener(GestureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGestureEvent(Gesture gesture, int event) {
        this.activity.resetGesture();
    }

    @Override
    public final void onStateChanged(int state) {
        if (this.activity.mainLocker != null)
            this.activity.mainLocker.setVisible(SettingsSoundActivity.isSoundEnabled(this.activity));
        if ((this.activity.recoveryLocker == null) && (SettingsActivity.getPassword(this.activity) != null))
            GestureActivity.createRecoveryLocker(this.activity);
    }
}
