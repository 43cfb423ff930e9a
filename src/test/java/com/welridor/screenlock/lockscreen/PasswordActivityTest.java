/*
 * Types digits on PasswordActivity's keypad through Ui.type to check each rule of its flow. A new
 * password is saved only when it is entered twice alike, and the settings button offers four or
 * five digits. A stored password hides that button, and only the same digits finish the screen.
 * Vibration on a wrong entry follows the vibrate setting, and a stored gesture must be drawn
 * between the first and the confirming entry.
 */
package com.welridor.screenlock.lockscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static PasswordActivity start() {
        return Robolectric.buildActivity(PasswordActivity.class).setup().get();
    }

    private static String prompt(Activity activity) {
        // The title view carries each prompt and error message.
        return ((TextView) activity.findViewById(IdResources.title)).getText().toString();
    }

    private static View panel(Activity activity) {
        return activity.findViewById(IdResources.root);
    }

    @Test
    public void setsPasswordEnteredTwice() {
        PasswordActivity activity = start();
        Ui.type(panel(activity), "1234");
        assertEquals("Enter the password again", prompt(activity));
        // A mismatch saves nothing and starts over, so the next two entries of 1111 are a fresh
        // pair.
        Ui.type(panel(activity), "5678");
        assertEquals("Passwords do not match", prompt(activity));
        assertTrue(Ui.vibrating(context));
        assertNull(SettingsActivity.getPassword(context));
        Ui.type(panel(activity), "1111");
        Ui.type(panel(activity), "1111");
        assertEquals("1111", SettingsActivity.getPassword(context));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void lengthDialogChoosesFourOrFiveDigits() {
        PasswordActivity activity = start();
        activity.findViewById(IdResources.settings).performClick();
        // Item 1 of the length dialog picks five digits, and item 0 picks four.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(5, SettingsActivity.getPasswordType(context));
        Ui.type(panel(activity), "12345");
        Ui.type(panel(activity), "12345");
        assertEquals("12345", SettingsActivity.getPassword(context));
        SettingsActivity.savePassword(context, null);
        // A fresh start keeps the chosen length, so the passcode view's text is five characters
        // long; picking item 0 shortens it to four at once.
        activity = start();
        assertEquals(5, activity.passcodeController.passcodeView.getText().length());
        activity.findViewById(IdResources.settings).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(4, activity.passcodeController.passcodeView.getText().length());
        assertEquals(4, SettingsActivity.getPasswordType(context));
    }

    @Test
    public void checkFinishesOnTheStoredPasswordOnly() {
        SettingsActivity.savePassword(context, "1234");
        PasswordActivity activity = start();
        // With a password stored, the length button is hidden.
        assertEquals(View.GONE, activity.findViewById(IdResources.settings).getVisibility());
        Ui.type(panel(activity), "9999");
        assertEquals("Wrong password", prompt(activity));
        assertTrue(Ui.vibrating(context));
        assertFalse(activity.isFinishing());
        Ui.type(panel(activity), "1234");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void wrongEntryDoesNotVibrateWhenVibrationIsOff() {
        // commit writes the vibrate setting before the activity starts and reads it.
        SettingsActivity.getPreferences(context).edit().putBoolean("vibrate", false).commit();
        SettingsActivity.savePassword(context, "1234");
        PasswordActivity activity = start();
        Ui.type(panel(activity), "9999");
        assertEquals("Wrong password", prompt(activity));
        assertFalse(Ui.vibrating(context));
    }

    @Test
    public void storedGestureGuardsTheConfirmingEntry() {
        SettingsActivity.saveGesture(context, Ui.gesture(Ui.ZIGZAG));
        PasswordActivity activity = start();
        // The first entry hides the keypad and shows the gesture locker. A wrong circle keeps the
        // locker up, the stored zigzag dismisses it, and the entry after that confirms the
        // password.
        Ui.type(panel(activity), "1234");
        assertFalse(panel(activity).isShown());
        assertTrue(activity.gestureLocker.isShown());
        Ui.draw(activity.gestureLocker, Ui.CIRCLE);
        assertTrue(activity.gestureLocker.isShown());
        Ui.draw(activity.gestureLocker, Ui.ZIGZAG);
        assertFalse(activity.gestureLocker.isShown());
        Ui.type(panel(activity), "1234");
        assertEquals("1234", SettingsActivity.getPassword(context));
        assertTrue(activity.isFinishing());
    }
}
