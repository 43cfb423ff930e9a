package com.welridor.screenlock.lockscreen;

import android.gesture.Gesture;
import com.welridor.screenlock.lockscreen.gestures.GestureListener;

public final class ResetGestureListener implements GestureListener {
    final GestureActivity activity;

    public ResetGestureListener(GestureActivity paramGestureActivity) {
        this.activity = paramGestureActivity;
    }

    @Override
    public final void onGestureEvent(Gesture paramGesture, int paramInt) {
        // Any gesture event resets the gesture, regardless of its type.
        this.activity.resetGesture();
    }

    @Override
    public final void onStateChanged(int paramInt) {
        if (this.activity.mainLocker != null)
            this.activity.mainLocker.setVisible(SettingsSoundActivity.isSoundEnabled(this.activity));
        // Unlike ActivityGestureListener, this creates the recovery locker on any state value once
        // a password is stored.
        if ((this.activity.recoveryLocker == null) && (SettingsActivity.getPassword(this.activity) != null))
            GestureActivity.createRecoveryLocker(this.activity);
    }
}
