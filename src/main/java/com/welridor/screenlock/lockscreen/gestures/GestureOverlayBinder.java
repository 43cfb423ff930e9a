package com.welridor.screenlock.lockscreen.gestures;

import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.gesture.GestureStore;
import android.gesture.Prediction;
import com.welridor.screenlock.lockscreen.SettingsActivity;
import java.util.ArrayList;

/**
 * Compares the gestures drawn on an overlay with a reference: the stored gesture (state CHECK), or
 * the first drawing of a new one (NEW, then CONFIRM).
 */
public final class GestureOverlayBinder implements GestureOverlayView.OnGesturePerformedListener {
    private static final int STATE_NEW = 0;
    private static final int STATE_CONFIRM = 1;
    private static final int STATE_CHECK = 2;
    private static final int EVENT_NEW = 0;
    private static final int EVENT_MISMATCH = 1;
    private static final int EVENT_MATCH = 2;
    /**
     * Predictions scoring above this count as the same gesture.
     */
    private static final double THRESHOLD = 2.0;
    private static final String REFERENCE = "reference";

    private final GestureOverlayView overlay;
    private GestureListener listener;
    private GestureStore reference;
    private int state;

    public GestureOverlayBinder(GestureOverlayView paramGestureOverlayView) {
        this.overlay = paramGestureOverlayView;
    }

    /**
     * Starts in CHECK when a gesture is stored, else in NEW. A later bind replaces the listener.
     */
    public void bind(GestureListener paramGestureListener) {
        this.listener = paramGestureListener;
        this.overlay.removeOnGesturePerformedListener(this);
        this.overlay.addOnGesturePerformedListener(this);
        Gesture localGesture = SettingsActivity.getGesture(this.overlay.getContext());
        if (localGesture == null) {
            this.reference = null;
            setState(STATE_NEW);
        } else {
            setReference(localGesture);
            setState(STATE_CHECK);
        }
    }

    private void setReference(Gesture paramGesture) {
        this.reference = new GestureStore();
        this.reference.addGesture(REFERENCE, paramGesture);
    }

    private void setState(int paramInt) {
        this.state = paramInt;
        this.listener.onStateChanged(paramInt);
    }

    @Override
    public void onGesturePerformed(GestureOverlayView paramGestureOverlayView, Gesture paramGesture) {
        if (this.state == STATE_NEW) {
            setReference(paramGesture);
            this.listener.onGestureEvent(paramGesture, EVENT_NEW);
            setState(STATE_CONFIRM);
        } else if (matches(paramGesture)) {
            this.listener.onGestureEvent(paramGesture, EVENT_MATCH);
        } else if (this.state == STATE_CONFIRM) {
            this.listener.onGestureEvent(paramGesture, EVENT_MISMATCH);
        }
    }

    private boolean matches(Gesture paramGesture) {
        ArrayList<Prediction> localList = this.reference.recognize(paramGesture);
        if (localList.isEmpty())
            return false;
        double score = localList.get(0).score;
        // Two drawings with the very same points score NaN, as their vectors are identical.
        return Double.isNaN(score) || score > THRESHOLD;
    }
}
