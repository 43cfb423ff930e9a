/*
 * Passcode listener for setting a password. In CONFIRM mode an entry is saved and the activity
 * closes with RESULT_OK; in CHANGE mode it switches to the gesture locker when one exists.
 */
package com.welridor.screenlock.lockscreen;

import android.app.Activity;
import qlocker.common.passcode.PasscodeMode;

final class PasswordConfirmListener extends PasswordCallbackBase {
    PasswordConfirmListener(PasswordActivity activity) {
        super(activity);
    }

    @Override
    public final void onPasswordEntered(String password, PasscodeMode mode) {
        if (mode == PasscodeMode.CONFIRM) {
            SettingsActivity.savePassword(this.activity, password);
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        } else if ((mode == PasscodeMode.CHANGE) && (this.activity.gestureLocker != null)) {
            this.activity.showGestureLocker();
        }
    }

    @Override
    public final void onStateChanged(PasscodeMode mode) {
        super.onStateChanged(mode);
        // The base step runs first; the gesture locker is then built only in CHANGE mode, when
        // recovery is enabled and none exists yet.
        if ((mode == PasscodeMode.CHANGE) && (this.activity.gestureLocker == null) && (SettingsActivity.isRecoveryEnabled(this.activity)))
            PasswordActivity.createGestureLocker(this.activity);
    }
}
