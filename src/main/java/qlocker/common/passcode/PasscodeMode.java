package qlocker.common.passcode;

/**
 * CHECK asks for the stored password; CHANGE takes a new one, which CONFIRM asks for again.
 */
public enum PasscodeMode {
    CHECK, CHANGE, CONFIRM
}
