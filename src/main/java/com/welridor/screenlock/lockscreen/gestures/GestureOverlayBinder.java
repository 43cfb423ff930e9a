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
    public static final int STATE_NEW = 0;
    public static final int STATE_CONFIRM = 1;
    public static final int STATE_CHECK = 2;
    public static final int EVENT_NEW = 0;
    public static final int EVENT_MISMATCH = 1;
    public static final int EVENT_MATCH = 2;
    /**
     * Predictions scoring above this count as the same gesture.
     */
    private static final double THRESHOLD = 2.0;
    private static final String REFERENCE = "reference";

    private final GestureOverlayView overlay;
    private GestureListener listener;
    private GestureStore reference;
    private int state;

    public GestureOverlayBinder(GestureOverlayView overlay) {
        this.overlay = overlay;
    }

    /**
     * Starts in CHECK when a gesture is stored, else in NEW. A later bind replaces the listener.
     */
    public void bind(GestureListener listener) {
        this.listener = listener;
        this.overlay.removeOnGesturePerformedListener(this);
        this.overlay.addOnGesturePerformedListener(this);
        Gesture gesture = SettingsActivity.getGesture(this.overlay.getContext());
        if (gesture == null) {
            this.reference = null;
            setState(STATE_NEW);
        } else {
            setReference(gesture);
            setState(STATE_CHECK);
        }
    }

    private void setReference(Gesture gesture) {
        this.reference = new GestureStore();
        this.reference.addGesture(REFERENCE, gesture);
    }

    private void setState(int state) {
        this.state = state;
        this.listener.onStateChanged(state);
    }

    @Override
    public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
        if (this.state == STATE_NEW) {
            setReference(gesture);
            this.listener.onGestureEvent(gesture, EVENT_NEW);
            setState(STATE_CONFIRM);
        } else if (matches(gesture)) {
            this.listener.onGestureEvent(gesture, EVENT_MATCH);
        } else if (this.state == STATE_CONFIRM) {
            this.listener.onGestureEvent(gesture, EVENT_MISMATCH);
        }
    }

    private boolean matches(Gesture gesture) {
        ArrayList<Prediction> predictions = this.reference.recognize(gesture);
        if (predictions.isEmpty())
            return false;
        double score = predictions.get(0).score;
        // Two drawings with the very same points score NaN, as their vectors are identical.
        return Double.isNaN(score) || score > THRESHOLD;
    }
}
