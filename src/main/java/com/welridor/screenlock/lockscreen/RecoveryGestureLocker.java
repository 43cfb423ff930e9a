/*
 * Lock view that unlocks on any event from its gesture overlay or, when a password is stored,
 * through a hidden recovery passcode panel. The constructor stacks the content and overlay
 * straight into the given layout, or with a password inside a FrameLayout, and later code finds
 * views by walking up from the overlay: one level to its parent, two to the layout. On the first
 * overlay state change the panel and a toggle button are added; toggle clicks then swap the frame
 * and the panel. Each state change sets the sound player's visibility from the sound setting.
 */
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

final class RecoveryGestureLocker extends LockerBase implements View.OnClickListener, GestureListener, PasscodeListener {
    private ImageView passwordToggle;
    /**
     * Null until the first overlay state change with a stored password; onClick uses it unchecked,
     * and the toggle that calls onClick is created at the same moment.
     */
    private View recoveryPanel;
    private GestureOverlayView gestureOverlay;

    RecoveryGestureLocker(Locker locker, RelativeLayout layout, View content) {
        super(locker);
        this.gestureOverlay = (GestureOverlayView) ViewUtils.inflate(LayoutResources.gesture_overlay, locker.mContext);
        this.gestureOverlay.setGestureVisible(SettingsActivity.isGestureVisible(locker.mContext));
        // Both children fill their parent.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (SettingsActivity.getPassword(locker.mContext) == null) {
            layout.addView(content, layoutParams);
            layout.addView(this.gestureOverlay, layoutParams);
        } else {
            // Wrapped in a frame so the recovery password panel can be shown in its place.
            FrameLayout frame = new FrameLayout(locker.mContext);
            frame.addView(content, layoutParams);
            frame.addView(this.gestureOverlay, layoutParams);
            layout.addView(frame, layoutParams);
        }
        // Bound once the overlay is in its layout, where onStateChanged looks for it.
        new GestureOverlayBinder(this.gestureOverlay).bind(this);
    }

    @Override
    final void setVisible(boolean visible) {
        // Without a password the overlay's parent is the given layout, so the whole layout is
        // shown or hidden; with one, the parent is the frame and the layout is one level up. The
        // password is read again here, so this matches the constructor's tree only while that
        // setting is unchanged.
        View parent = (View) this.gestureOverlay.getParent();
        View view;
        if (SettingsActivity.getPassword(this.locker.mContext) == null)
            view = parent;
        else
            view = (View) parent.getParent();
        ViewUtils.setViewVisible(view, visible);
    }

    @Override
    public final void onGestureEvent(Gesture gesture, int event) {
        // The event code is not checked, so every event the binder reports unlocks.
        this.locker.unlock();
    }

    @Override
    public final void onStateChanged(int state) {
        if (this.locker.mPlayer != null)
            this.locker.mPlayer.setVisible(SettingsSoundActivity.isSoundEnabled(this.locker.mContext));
        // Adds the hidden recovery password panel and its toggle button once.
        if ((this.recoveryPanel == null) && (SettingsActivity.getPassword(this.locker.mContext) != null)) {
            // Only reached with a stored password, so the overlay sits in the frame and the frame
            // in the layout, and two getParent calls reach the RelativeLayout.
            RelativeLayout layout = (RelativeLayout) this.gestureOverlay.getParent().getParent();
            View.inflate(this.locker.mContext, LayoutResources.passcode, layout);
            // View.inflate attaches the inflated view to the layout as its last child, so the
            // panel is read from the final index.
            this.recoveryPanel = layout.getChildAt(layout.getChildCount() - 1);
            // The panel stays hidden until the toggle is clicked.
            this.recoveryPanel.setVisibility(View.GONE);
            View root = this.recoveryPanel.findViewById(IdResources.root);
            // The controller gets the stored password, this object as its listener and two prompt
            // strings.
            new PasscodeController(root).setup(SettingsActivity.getPassword(this.locker.mContext), this, new String[]{"Enter recovery password", "Wrong password"});
            // The toggle is added to the same layout and routes its clicks to onClick.
            this.passwordToggle = PasswordActivity.createToggle(layout, DrawableResources.password);
            this.passwordToggle.setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(View view) {
        // Each click swaps which of the frame and the panel is shown.
        if (this.recoveryPanel.getVisibility() == View.VISIBLE) {
            ((View) this.gestureOverlay.getParent()).setVisibility(View.VISIBLE);
            this.recoveryPanel.setVisibility(View.GONE);
            // The icon changes only while the toggle setting is on; otherwise it keeps the image
            // set by createToggle.
            if (SettingsActivity.isPasswordToggleEnabled(this.locker.mContext))
                this.passwordToggle.setImageResource(DrawableResources.password);
        } else {
            ((View) this.gestureOverlay.getParent()).setVisibility(View.GONE);
            this.recoveryPanel.setVisibility(View.VISIBLE);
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
    public final void onPasswordEntered(String password, PasscodeMode mode) {
        // Any entry the controller reports as entered unlocks, regardless of mode.
        this.locker.unlock();
    }

    @Override
    public final void onStateChanged(PasscodeMode mode) {
        if (this.locker.mPlayer != null)
            this.locker.mPlayer.setVisible(SettingsSoundActivity.isSoundEnabled(this.locker.mContext));
    }
}
