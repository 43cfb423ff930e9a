package com.welridor.screenlock.lockscreen;

import qlocker.common.passcode.PasscodeMode;

final class PasswordConfirmListener extends PasswordCallbackBase {
    final PasswordActivity activity2;

    private PasswordConfirmListener(PasswordActivity paramPasswordActivity) {
        super(paramPasswordActivity, (byte) 0);
        this.activity2 = paramPasswordActivity;
    }

    PasswordConfirmListener(PasswordActivity paramPasswordActivity, byte paramByte) {
        this(paramPasswordActivity);
    }

    @Override
    public final void onPasswordEntered(String paramString, PasscodeMode paramMode) {
        // CONFIRM stores the entered password and closes with -1. CHANGE switches to the gesture
        // locker only once it exists.
        if (paramMode == PasscodeMode.CONFIRM) {
            SettingsActivity.savePassword(this.activity2, paramString);
            this.activity2.setResult(-1);
            this.activity2.finish();
        } else if ((paramMode == PasscodeMode.CHANGE) && (this.activity2.gestureLocker != null)) {
            this.activity2.showGestureLocker();
        }
    }

    @Override
    public final void onStateChanged(PasscodeMode paramMode) {
        // The base call runs first to update visibility. Then, in CHANGE mode with recovery
        // enabled, the gesture locker is created at most once.
        super.onStateChanged(paramMode);
        if ((paramMode == PasscodeMode.CHANGE) && (this.activity2.gestureLocker == null) && (SettingsActivity.isRecoveryEnabled(this.activity2)))
            PasswordActivity.createGestureLocker(this.activity2);
    }
}
