package com.welridor.screenlock.lockscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.os.Bundle;
import android.view.View;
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
    PasscodeController dialogHelper;
    LockerBase passwordLocker;
    View gestureLocker;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        ActivitySetup.apply(this);
        setContentView(LayoutResources.password);
        this.dialogHelper = new PasscodeController(findViewById(IdResources.root));
        String str = SettingsActivity.getPassword(this);
        View localView = findViewById(IdResources.settings);
        if (str == null) {
            this.dialogHelper.passcodeView.setPasscodeType(SettingsActivity.getPasswordType(this));
            this.dialogHelper.setup(null, new PasswordConfirmListener(this), new String[]{"Enter new password", "Passwords do not match", "Enter the password again"});
            localView.setOnClickListener(this);
        } else {
            this.dialogHelper.setup(str, new PasswordDoneListener(this), new String[]{"Enter password", "Wrong password"});
            localView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the choice of the password length.
     */
    @Override
    public void onClick(View paramView) {
        new AlertDialog.Builder(this).setItems(new String[]{"4 digits", "5 digits"}, new PasswordDialogClickListener(this)).show();
    }

    /**
     * Adds a hidden overlay that takes the stored gesture; drawing it brings the passcode panel
     * back.
     */
    static void createGestureLocker(final PasswordActivity paramPasswordActivity) {
        final GestureOverlayView localGestureOverlayView = (GestureOverlayView) ViewUtils.inflate(LayoutResources.gesture_overlay, paramPasswordActivity);
        localGestureOverlayView.setGestureVisible(SettingsActivity.isGestureVisible(paramPasswordActivity));
        localGestureOverlayView.setVisibility(View.GONE);
        ((RelativeLayout) paramPasswordActivity.findViewById(IdResources.fits_system_windows)).addView(localGestureOverlayView, -1, -1);
        new GestureOverlayBinder(localGestureOverlayView).bind(new GestureListener() {
            @Override
            public void onGestureEvent(Gesture paramGesture, int paramInt) {
                ViewUtils.setViewVisible(localGestureOverlayView, false);
                ViewUtils.setViewVisible(paramPasswordActivity.findViewById(IdResources.root), true);
            }

            @Override
            public void onStateChanged(int paramInt) {
            }
        });
        paramPasswordActivity.gestureLocker = localGestureOverlayView;
    }

    void showGestureLocker() {
        ViewUtils.setViewVisible(findViewById(IdResources.root), false);
        ViewUtils.setViewVisible(this.gestureLocker, true);
    }

    /**
     * Adds a 48 dp image in the layout's top right corner.
     */
    static ImageView createToggle(RelativeLayout paramRelativeLayout, int paramInt) {
        ImageView localImageView = new ImageView(paramRelativeLayout.getContext());
        localImageView.setImageResource(paramInt);
        int i = (int) DisplayUtils.dpToPx(48.0F, paramRelativeLayout.getContext());
        RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(i, i);
        localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        paramRelativeLayout.addView(localImageView, localLayoutParams);
        return localImageView;
    }
}
