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
    int gestureState;
    LockerBase mainLocker;
    View recoveryLocker;
    ImageView previewView;
    ImageView deleteView;
    private GestureOverlayView overlay;
    private GestureOverlayBinder binder;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        ActivitySetup.apply(this);
        setContentView(LayoutResources.gesture);
        this.overlay = (GestureOverlayView) findViewById(IdResources.gestures_overlay);
        this.binder = new GestureOverlayBinder(this.overlay);
        this.gestureState = getIntent().getIntExtra("extra.GESTURE_STATE", 0);
        GestureListener localGestureListener;
        if (this.gestureState == 1)
            localGestureListener = new FinishGestureListener(this);
        else if (SettingsActivity.isGestureEnabled(this))
            localGestureListener = new ResetGestureListener(this);
        else
            localGestureListener = new ActivityGestureListener(this);
        this.binder.bind(localGestureListener);
    }

    /**
     * Forgets the stored gesture and the drawn preview, and starts a new gesture.
     */
    void resetGesture() {
        SettingsActivity.saveGesture(this, null);
        RelativeLayout localRelativeLayout = (RelativeLayout) findViewById(IdResources.fits_system_windows);
        localRelativeLayout.removeView(this.previewView);
        localRelativeLayout.removeView(this.deleteView);
        this.previewView = null;
        this.deleteView = null;
        this.binder.bind(new ActivityGestureListener(this));
    }

    @Override
    public void onClick(View paramView) {
        if (paramView == this.deleteView)
            resetGesture();
        else
            showRecoveryPanel();
    }

    /**
     * Adds the hidden recovery panel, which takes the stored password in place of the gesture, and
     * the toggle that shows it.
     */
    static void createRecoveryLocker(final GestureActivity paramGestureActivity) {
        RelativeLayout localRelativeLayout = (RelativeLayout) paramGestureActivity.findViewById(IdResources.fits_system_windows);
        View.inflate(paramGestureActivity, LayoutResources.passcode, localRelativeLayout);
        final View localView = localRelativeLayout.getChildAt(localRelativeLayout.getChildCount() - 1);
        localView.setVisibility(View.GONE);
        new PasscodeController(localView.findViewById(IdResources.root)).setup(SettingsActivity.getPassword(paramGestureActivity), new PasscodeListener() {
            @Override
            public void onRecoveryRequested() {
                if (SettingsSoundActivity.isVibrateEnabled(paramGestureActivity))
                    PasscodeController.vibrate(paramGestureActivity);
            }

            @Override
            public void onStateChanged(PasscodeMode paramMode) {
            }

            @Override
            public void onPasswordEntered(String paramString, PasscodeMode paramMode) {
                localView.setVisibility(View.GONE);
                paramGestureActivity.overlay.setVisibility(View.VISIBLE);
                paramGestureActivity.resetGesture();
            }
        }, new String[]{"Enter recovery password", "Wrong password"});
        PasswordActivity.createToggle(localRelativeLayout, DrawableResources.password).setOnClickListener(paramGestureActivity);
        paramGestureActivity.recoveryLocker = localView;
    }

    void showRecoveryPanel() {
        ViewUtils.setViewVisible(this.overlay, false);
        ViewUtils.setViewVisible(this.recoveryLocker, true);
    }
}
