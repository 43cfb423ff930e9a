package qlocker.common.passcode;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welridor.screenlock.lockscreen.IdResources;

/**
 * Drives a passcode panel: a prompt, the indicator and a digit keypad. With a password it checks
 * the entry against it; without one it takes a new password and asks for it again.
 */
public final class PasscodeController implements View.OnClickListener {
    public final PasscodeView passcodeView;
    private final TextView prompt;
    private String password;
    private PasscodeListener listener;
    private String[] prompts;
    private PasscodeMode mode;

    public PasscodeController(View root) {
        passcodeView = root.findViewById(IdResources.indicator);
        prompt = root.findViewById(IdResources.title);
        listenToDigits(root.findViewById(IdResources.keypad));
    }

    private void listenToDigits(View view) {
        if (view instanceof Button)
            view.setOnClickListener(this);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                listenToDigits(((ViewGroup) view).getChildAt(i));
    }

    /**
     * prompts[0] asks for the password, prompts[1] tells of a wrong entry and prompts[2], if
     * given, asks to confirm a new one.
     */
    public void setup(String password, PasscodeListener listener, String[] prompts) {
        this.password = password;
        this.listener = listener;
        this.prompts = prompts;
        if (password != null) {
            passcodeView.setPasscodeType(password.length());
            setMode(PasscodeMode.CHECK);
        } else {
            setMode(PasscodeMode.CHANGE);
        }
    }

    private void setMode(PasscodeMode mode) {
        this.mode = mode;
        passcodeView.clear();
        prompt.setText(prompts[mode == PasscodeMode.CONFIRM && prompts.length > 2 ? 2 : 0]);
        listener.onStateChanged(mode);
    }

    @Override
    public void onClick(View v) {
        String entry = passcodeView.add(((Button) v).getText());
        if (entry == null)
            return;
        passcodeView.clear();
        if (mode == PasscodeMode.CHANGE) {
            password = entry;
            listener.onPasswordEntered(entry, mode);
            setMode(PasscodeMode.CONFIRM);
        } else if (entry.equals(password)) {
            listener.onPasswordEntered(entry, mode);
        } else {
            if (mode == PasscodeMode.CONFIRM)
                setMode(PasscodeMode.CHANGE);
            prompt.setText(prompts[1]);
            listener.onRecoveryRequested();
        }
    }

    /**
     * A short vibration, for a wrong entry.
     */
    public static void vibrate(Context context) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
    }
}
