/*
 * Sets, replaces or checks the unlock gesture on a full-screen overlay, with a password panel as a
 * way back. onCreate builds one GestureOverlayBinder and binds a listener chosen by the gesture
 * state extra and by whether a gesture is stored. resetGesture forgets the gesture and rebinds, so
 * drawing starts over. createRecoveryLocker adds a hidden passcode panel and a corner toggle.
 * Clicking the toggle reaches onClick, which swaps the overlay for the panel, and a correct
 * password swaps them back and resets the gesture.
 */
package com.welridor.screenlock.lockscreen;

import android.app.Activity;
import android.gesture.GestureOverlayView;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.util.ViewUtils;
import com.welridor.screenlock.lockscreen.gestures.GestureListener;
import com.welridor.screenlock.lockscreen.gestures.GestureOverlayBinder;
import qlocker.common.ActivitySetup;
import qlocker.common.passcode.PasscodeController;
import qlocker.common.passcode.PasscodeListener;
import qlocker.common.passcode.PasscodeMode;

/**
 * Sets, changes or checks the unlock gesture. The int extra "extra.GESTURE_STATE" is 0 to set or
 * change the gesture, 1 to check it.
 */
public class GestureActivity extends Activity implements View.OnClickListener {
    /**
     * Read from the extra in onCreate; a missing extra gives 0.
     */
    int gestureState;
    LockerBase mainLocker;
    View recoveryLocker;
    ImageView previewView;
    /**
     * previewView and deleteView stay null until set. onClick picks out the delete view by
     * identity, so resetGesture nulls both after removing them.
     */
    ImageView deleteView;
    private GestureOverlayView overlay;
    private GestureOverlayBinder binder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetup.apply(this);
        setContentView(LayoutResources.gesture);
        this.overlay = findViewById(IdResources.gestures_overlay);
        // This one binder is reused; each later bind replaces its listener.
        this.binder = new GestureOverlayBinder(this.overlay);
        this.gestureState = getIntent().getIntExtra("extra.GESTURE_STATE", 0);
        GestureListener listener;
        // Checking takes precedence; otherwise a stored gesture picks ResetGestureListener and
        // none picks ActivityGestureListener.
        if (this.gestureState == 1)
            listener = new FinishGestureListener(this);
        else if (SettingsActivity.isGestureEnabled(this))
            listener = new ResetGestureListener(this);
        else
            listener = new ActivityGestureListener(this);
        // bind reads the stored gesture, so the binder starts in CHECK when one exists and in NEW
        // otherwise.
        this.binder.bind(listener);
    }

    /**
     * Forgets the stored gesture and the drawn preview, and starts a new gesture.
     */
    void resetGesture() {
        // Must come before the bind below: bind then finds no stored gesture and starts in NEW, so
        // the next drawing becomes the new reference.
        SettingsActivity.saveGesture(this, null);
        RelativeLayout layout = findViewById(IdResources.fits_system_windows);
        layout.removeView(this.previewView);
        layout.removeView(this.deleteView);
        this.previewView = null;
        this.deleteView = null;
        this.binder.bind(new ActivityGestureListener(this));
    }

    @Override
    public void onClick(View view) {
        // Any other view routed here, such as the recovery toggle, opens the recovery panel.
        if (view == this.deleteView)
            resetGesture();
        else
            showRecoveryPanel();
    }

    /**
     * Adds the hidden recovery panel, which takes the stored password in place of the gesture, and
     * the toggle that shows it.
     */
    static void createRecoveryLocker(final GestureActivity activity) {
        RelativeLayout layout = activity.findViewById(IdResources.fits_system_windows);
        // With the layout as root, inflate attaches the panel and returns the layout, so the panel
        // is read back as its last child.
        View.inflate(activity, LayoutResources.passcode, layout);
        final View panel = layout.getChildAt(layout.getChildCount() - 1);
        panel.setVisibility(View.GONE);
        // With a stored password the controller checks entries against it. Only two prompts are
        // given, so no confirm prompt exists.
        new PasscodeController(panel.findViewById(IdResources.root)).setup(SettingsActivity.getPassword(activity), new PasscodeListener() {
            @Override
            public void onRecoveryRequested() {
                // Runs after each wrong entry.
                if (SettingsSoundActivity.isVibrateEnabled(activity))
                    PasscodeController.vibrate(activity);
            }

            @Override
            public void onStateChanged(PasscodeMode mode) {
            }

            @Override
            public void onPasswordEntered(String password, PasscodeMode mode) {
                panel.setVisibility(View.GONE);
                activity.overlay.setVisibility(View.VISIBLE);
                // A correct recovery password forgets the gesture, so a new one must be drawn.
                activity.resetGesture();
            }
        }, new String[]{"Enter recovery password", "Wrong password"});
        // Added after the panel, the toggle sits at the top right above it, and its clicks go to
        // onClick.
        PasswordActivity.createToggle(layout, DrawableResources.password).setOnClickListener(activity);
        // Set only here, so this must run before showRecoveryPanel.
        activity.recoveryLocker = panel;
    }

    void showRecoveryPanel() {
        ViewUtils.setViewVisible(this.overlay, false);
        ViewUtils.setViewVisible(this.recoveryLocker, true);
    }
}
