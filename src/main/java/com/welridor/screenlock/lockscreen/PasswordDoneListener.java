package com.welridor.screenlock.lockscreen;

import qlocker.common.passcode.PasscodeMode;

final class PasswordDoneListener extends PasswordCallbackBase {
    final PasswordActivity activity3;

    private PasswordDoneListener(PasswordActivity paramPasswordActivity) {
        super(paramPasswordActivity, (byte) 0);
        this.activity3 = paramPasswordActivity;
    }

    PasswordDoneListener(PasswordActivity paramPasswordActivity, byte paramByte) {
        this(paramPasswordActivity);
    }

    @Override
    public final void onPasswordEntered(String paramString, PasscodeMode paramMode) {
        // Any entered password finishes the activity with -1, whatever the mode. Nothing is saved.
        this.activity3.setResult(-1);
        this.activity3.finish();
    }
}
