/*
 * Sets a new numeric password or checks the stored one on a PasscodeController panel. onCreate
 * picks the mode from whether a password is stored. Without one, the panel takes and confirms a
 * new password, and a button opens the length choice. With one, it checks entries.
 * createGestureLocker adds a hidden gesture overlay, and showGestureLocker swaps the panel for it
 * until the stored gesture is drawn. createToggle adds the corner button that GestureActivity also
 * uses.
 */
package com.welridor.screenlock.lockscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.util.DisplayUtils;
import com.util.ViewUtils;
import com.welridor.screenlock.lockscreen.gestures.GestureListener;
import com.welridor.screenlock.lockscreen.gestures.GestureOverlayBinder;
import qlocker.common.ActivitySetup;
import qlocker.common.passcode.PasscodeController;

/**
 * Sets the numeric password when none is stored, else checks it. While a new password is set, a
 * stored gesture must be drawn before the password is confirmed.
 */
public class PasswordActivity extends Activity implements View.OnClickListener {
    PasscodeController passcodeController;
    LockerBase passwordLocker;
    View gestureLocker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetup.apply(this);
        setContentView(LayoutResources.password);
        this.passcodeController = new PasscodeController(findViewById(IdResources.root));
        String password = SettingsActivity.getPassword(this);
        View lengthButton = findViewById(IdResources.settings);
        // A null password means none is stored.
        if (password == null) {
            // setup with a null password leaves the digit count alone, so it is set here from the
            // saved type, which is 4 unless changed.
            this.passcodeController.passcodeView.setPasscodeType(SettingsActivity.getPasswordType(this));
            // The third prompt is shown while the new password is asked for again.
            this.passcodeController.setup(null, new PasswordConfirmListener(this), new String[]{"Enter new password", "Passwords do not match", "Enter the password again"});
            lengthButton.setOnClickListener(this);
        } else {
            // setup takes the digit count from the stored password; for example, a five-digit
            // password shows five circles.
            this.passcodeController.setup(password, new PasswordDoneListener(this), new String[]{"Enter password", "Wrong password"});
            // The stored password fixes the length, so the button is hidden.
            lengthButton.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the choice of the password length.
     */
    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(this).setItems(new String[]{"4 digits", "5 digits"}, new PasswordDialogClickListener(this)).show();
    }

    /**
     * Adds a hidden overlay that takes the stored gesture; drawing it brings the passcode panel
     * back.
     */
    static void createGestureLocker(final PasswordActivity activity) {
        // Inflated without a parent, then added to fill the whole layout.
        final GestureOverlayView overlay = (GestureOverlayView) ViewUtils.inflate(LayoutResources.gesture_overlay, activity);
        // Whether the drawn stroke shows follows the gesture_visible setting, which defaults to
        // true.
        overlay.setGestureVisible(SettingsActivity.isGestureVisible(activity));
        overlay.setVisibility(View.GONE);
        ((RelativeLayout) activity.findViewById(IdResources.fits_system_windows)).addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With a stored gesture the binder starts in CHECK and calls onGestureEvent only on a
        // match, so any call here means the gesture was drawn.
        new GestureOverlayBinder(overlay).bind(new GestureListener() {
            @Override
            public void onGestureEvent(Gesture gesture, int event) {
                ViewUtils.setViewVisible(overlay, false);
                ViewUtils.setViewVisible(activity.findViewById(IdResources.root), true);
            }

            @Override
            public void onStateChanged(int state) {
            }
        });
        // Set only here, so this must run before showGestureLocker.
        activity.gestureLocker = overlay;
    }

    void showGestureLocker() {
        ViewUtils.setViewVisible(findViewById(IdResources.root), false);
        ViewUtils.setViewVisible(this.gestureLocker, true);
    }

    /**
     * Adds a 48 dp image in the layout's top right corner.
     */
    static ImageView createToggle(RelativeLayout layout, int drawable) {
        ImageView toggle = new ImageView(layout.getContext());
        toggle.setImageResource(drawable);
        // 48 dp is scaled by density and truncated; for example, 48 × 2.0 gives a 96 px square.
        int size = (int) DisplayUtils.dpToPx(48.0F, layout.getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Added last, so it draws above the layout's earlier children.
        layout.addView(toggle, layoutParams);
        return toggle;
    }
}
