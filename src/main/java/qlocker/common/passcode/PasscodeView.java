package qlocker.common.passcode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows a dot for each digit entered and a circle for each one still to come.
 */
public final class PasscodeView extends TextView {
    private int type = 4;
    private final StringBuilder digits = new StringBuilder();

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show();
    }

    /**
     * Sets the number of digits to enter and clears the entry.
     */
    public void setPasscodeType(int type) {
        this.type = type;
        clear();
    }

    /**
     * Adds a digit and returns the whole entry once it has all its digits, else null.
     */
    String add(CharSequence digit) {
        digits.append(digit);
        show();
        return digits.length() < type ? null : digits.toString();
    }

    void clear() {
        digits.setLength(0);
        show();
    }

    private void show() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < type; i++)
            text.append(i < digits.length() ? '\u25CF' : '\u25CB');
        setText(text);
    }
}
