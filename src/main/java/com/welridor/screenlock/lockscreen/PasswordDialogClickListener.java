package com.welridor.screenlock.lockscreen;

import android.content.DialogInterface;

final class PasswordDialogClickListener implements DialogInterface.OnClickListener {
    final PasswordActivity activity;

    PasswordDialogClickListener(PasswordActivity paramPasswordActivity) {
        this.activity = paramPasswordActivity;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // Maps the dialog item to a passcode type by adding 4: item 0 gives type 4, item 1 gives
        // type 5. The type is saved, then applied to the view.
        int i = paramInt + 4;
        SettingsActivity.savePasswordType(i, this.activity);
        this.activity.dialogHelper.passcodeView.setPasscodeType(i);
    }
}
