/*
 * Shared passcode listener for PasswordActivity: a recovery request vibrates when vibration is
 * enabled, and each state change sets passwordLocker's visibility from the sound setting.
 * Subclasses supply onPasswordEntered; onStateChanged stays overridable so PasswordConfirmListener
 * can add to it.
 */
package com.welridor.screenlock.lockscreen;

import qlocker.common.passcode.PasscodeController;
import qlocker.common.passcode.PasscodeListener;
import qlocker.common.passcode.PasscodeMode;

abstract class PasswordCallbackBase implements PasscodeListener {
    final PasswordActivity activity;

    PasswordCallbackBase(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecoveryRequested() {
        if (SettingsSoundActivity.isVibrateEnabled(this.activity))
            PasscodeController.vibrate(this.activity);
    }

    @Override
    public void onStateChanged(PasscodeMode mode) {
        if (this.activity.passwordLocker != null)
            this.activity.passwordLocker.setVisible(SettingsSoundActivity.isSoundEnabled(this.activity));
    }
}
