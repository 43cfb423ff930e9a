/*
 * Passcode listener that closes PasswordActivity with RESULT_OK on any entered password, whatever
 * the mode.
 */
package com.welridor.screenlock.lockscreen;

import android.app.Activity;
import qlocker.common.passcode.PasscodeMode;

final class PasswordDoneListener extends PasswordCallbackBase {
    PasswordDoneListener(PasswordActivity activity) {
        super(activity);
    }

    @Override
    public final void onPasswordEntered(String password, PasscodeMode mode) {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
