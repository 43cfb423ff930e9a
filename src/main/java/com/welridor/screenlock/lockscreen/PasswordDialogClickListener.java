/*
 * Applies a choice from the password-type dialog: it is saved to settings, then pushed to the live
 * passcode view.
 */
package com.welridor.screenlock.lockscreen;

import android.content.DialogInterface;

final class PasswordDialogClickListener implements DialogInterface.OnClickListener {
    final PasswordActivity activity;

    PasswordDialogClickListener(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dialog items are numbered from 0, so item 0 becomes type 4 and item 1 becomes type 5.
        int type = which + 4;
        SettingsActivity.savePasswordType(type, this.activity);
        this.activity.passcodeController.passcodeView.setPasscodeType(type);
    }
}
