package com.welridor.screenlock.lockscreen;

import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.util.ViewUtils;
import com.welridor.screenlock.lockscreen.gestures.GestureOverlayBinder;
import com.welridor.screenlock.lockscreen.gestures.GestureListener;
import qlocker.common.passcode.PasscodeController;
import qlocker.common.passcode.PasscodeListener;
import qlocker.common.passcode.PasscodeMode;

/**
 * Gesture locker with an optional recovery password panel. Any gesture event, or any accepted
 * password, unlocks.
 */
final class RecoveryGestureLocker extends LockerBase implements View.OnClickListener, GestureListener, PasscodeListener {
    private ImageView passwordToggle;
    private View recoveryPanel;
    private GestureOverlayView gestureOverlay;

    RecoveryGestureLocker(Locker paramLocker, RelativeLayout paramRelativeLayout, View paramView) {
        super(paramLocker);
        this.gestureOverlay = ((GestureOverlayView) ViewUtils.inflate(LayoutResources.gesture_overlay, paramLocker.mContext));
        this.gestureOverlay.setGestureVisible(SettingsActivity.isGestureVisible(paramLocker.mContext));
        // -1 is MATCH_PARENT, so both children fill their parent.
        ViewGroup.LayoutParams localLayoutParams = new ViewGroup.LayoutParams(-1, -1);
        // The nesting chosen here must match setVisible and onStateChanged. With no password, the
        // overlay's parent is the given layout; with a password, an extra frame sits between them.
        if (SettingsActivity.getPassword(paramLocker.mContext) == null) {
            paramRelativeLayout.addView(paramView, localLayoutParams);
            paramRelativeLayout.addView(this.gestureOverlay, localLayoutParams);
        } else {
            // Wrapped in a frame so the recovery password panel can be shown in its place.
            FrameLayout localFrameLayout = new FrameLayout(paramLocker.mContext);
            localFrameLayout.addView(paramView, localLayoutParams);
            localFrameLayout.addView(this.gestureOverlay, localLayoutParams);
            paramRelativeLayout.addView(localFrameLayout, localLayoutParams);
        }
        // Bound once the overlay is in its layout, where onStateChanged looks for it.
        new GestureOverlayBinder(this.gestureOverlay).bind(this);
    }

    @Override
    final void setVisible(boolean paramBoolean) {
        // Both branches reach the given RelativeLayout. If the password is set or cleared after
        // construction, this check no longer matches the nesting and picks the wrong view.
        View localView1 = (View) this.gestureOverlay.getParent();
        View localView2;
        if (SettingsActivity.getPassword(this.locker.mContext) == null)
            localView2 = localView1;
        else
            localView2 = (View) localView1.getParent();
        ViewUtils.setViewVisible(localView2, paramBoolean);
    }

    @Override
    public final void onGestureEvent(Gesture paramGesture, int paramInt) {
        this.locker.unlock();
    }

    @Override
    public final void onStateChanged(int paramInt) {
        if (this.locker.mPlayer != null)
            this.locker.mPlayer.setVisible(SettingsSoundActivity.isSoundEnabled(this.locker.mContext));
        // Adds the hidden recovery password panel and its toggle button once.
        if ((this.recoveryPanel == null) && (SettingsActivity.getPassword(this.locker.mContext) != null)) {
            // Overlay, then frame, then layout. This depth exists only when a password was stored
            // at construction.
            RelativeLayout localRelativeLayout1 = (RelativeLayout) this.gestureOverlay.getParent().getParent();
            View.inflate(this.locker.mContext, LayoutResources.passcode, localRelativeLayout1);
            // Inflating with a root appends the panel, so it is the last child.
            this.recoveryPanel = localRelativeLayout1.getChildAt(-1 + localRelativeLayout1.getChildCount());
            // 8 is GONE. The panel stays hidden until the toggle is clicked.
            this.recoveryPanel.setVisibility(8);
            View localView = this.recoveryPanel.findViewById(IdResources.root);
            // The panel's controller gets the stored password, this listener and the two prompt
            // texts.
            new PasscodeController(localView).setup(SettingsActivity.getPassword(this.locker.mContext), this, new String[]{"Enter recovery password", "Wrong password"});
            // The toggle is created only here, so clicks cannot arrive before recoveryPanel is
            // set.
            this.passwordToggle = PasswordActivity.createToggle(localRelativeLayout1, DrawableResources.password);
            this.passwordToggle.setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(View paramView) {
        // 0 is VISIBLE. Each click swaps which of the frame and the panel is shown.
        if (this.recoveryPanel.getVisibility() == 0) {
            ((View) this.gestureOverlay.getParent()).setVisibility(0);
            this.recoveryPanel.setVisibility(8);
            // When enabled, the icon shows the mode a click would switch to.
            if (SettingsActivity.isPasswordToggleEnabled(this.locker.mContext))
                this.passwordToggle.setImageResource(DrawableResources.password);
        } else {
            ((View) this.gestureOverlay.getParent()).setVisibility(8);
            this.recoveryPanel.setVisibility(0);
            if (SettingsActivity.isPasswordToggleEnabled(this.locker.mContext))
                this.passwordToggle.setImageResource(DrawableResources.gesture);
        }
    }

    @Override
    public final void onRecoveryRequested() {
        if (SettingsSoundActivity.isVibrateEnabled(this.locker.mContext))
            PasscodeController.vibrate(this.locker.mContext);
    }

    @Override
    public final void onPasswordEntered(String paramString, PasscodeMode paramMode) {
        // Any entered password unlocks; the mode is ignored.
        this.locker.unlock();
    }

    @Override
    public final void onStateChanged(PasscodeMode paramMode) {
        if (this.locker.mPlayer != null)
            this.locker.mPlayer.setVisible(SettingsSoundActivity.isSoundEnabled(this.locker.mContext));
    }
}
