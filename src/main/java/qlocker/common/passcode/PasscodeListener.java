package qlocker.common.passcode;

public interface PasscodeListener {

    /**
     * Called after an entry that was wrong, or did not confirm the new password.
     */
    void onRecoveryRequested();

    void onStateChanged(PasscodeMode mode);

    void onPasswordEntered(String password, PasscodeMode mode);
}
