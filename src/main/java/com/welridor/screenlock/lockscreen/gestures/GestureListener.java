package com.welridor.screenlock.lockscreen.gestures;

import android.gesture.Gesture;

/**
 * Receives what a GestureOverlayBinder sees. States: 0 NEW, 1 CONFIRM, 2 CHECK. Events: 0 a new
 * gesture was drawn, 1 the confirming drawing did not match, 2 a drawing matched.
 */
public interface GestureListener {

    void onGestureEvent(Gesture gesture, int event);

    void onStateChanged(int state);
}
