package com.welridor.screenlock.lockscreen;

import qlocker.common.passcode.PasscodeMode;

final class PasswordDoneListener extends PasswordCallbackBase {
    PasswordDoneListener(PasswordActivity activity) {
        super(activity);
    }

    @Override
    public final void onPasswordEntered(String paramString, PasscodeMode paramMode) {
        // Any entered password finishes the activity with -1, whatever the mode. Nothing is saved.
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
