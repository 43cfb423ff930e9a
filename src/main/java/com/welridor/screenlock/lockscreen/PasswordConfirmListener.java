package com.welridor.screenlock.lockscreen;

import qlocker.common.passcode.PasscodeMode;

final class PasswordConfirmListener extends PasswordCallbackBase {
    PasswordConfirmListener(PasswordActivity activity) {
        super(activity);
    }

    @Override
    public final void onPasswordEntered(String paramString, PasscodeMode paramMode) {
        // CONFIRM stores the entered password and closes with -1. CHANGE switches to the gesture
        // locker only once it exists.
        if (paramMode == PasscodeMode.CONFIRM) {
            SettingsActivity.savePassword(this.activity, paramString);
            this.activity.setResult(-1);
            this.activity.finish();
        } else if ((paramMode == PasscodeMode.CHANGE) && (this.activity.gestureLocker != null)) {
            this.activity.showGestureLocker();
        }
    }

    @Override
    public final void onStateChanged(PasscodeMode paramMode) {
        // The base call runs first to update visibility. Then, in CHANGE mode with recovery
        // enabled, the gesture locker is created at most once.
        super.onStateChanged(paramMode);
        if ((paramMode == PasscodeMode.CHANGE) && (this.activity.gestureLocker == null) && (SettingsActivity.isRecoveryEnabled(this.activity)))
            PasswordActivity.createGestureLocker(this.activity);
    }
}
