/*
 * Drives GestureActivity under Robolectric by drawing shapes on its overlay with Ui.draw. The
 * extra.GESTURE_STATE extra picks the mode: 0 sets a gesture, and 1 checks a drawing against the
 * stored one and finishes on a match. Setting needs the same shape twice, a stored gesture must be
 * drawn before it can be changed, and the recovery password can stand in for that check. Results
 * are read back through SettingsActivity and through a fresh check-mode run.
 */
package com.welridor.screenlock.lockscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestureActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private GestureActivity start(int state) {
        Intent intent = new Intent(context, GestureActivity.class).putExtra("extra.GESTURE_STATE", state);
        // setup takes the activity to resumed and visible, so the overlay is laid out before any
        // drawing.
        return Robolectric.buildActivity(GestureActivity.class, intent).setup().get();
    }

    private static View overlay(Activity activity) {
        return activity.findViewById(IdResources.gestures_overlay);
    }

    private void assertStored(float[][] shape) {
        // A check run finishes only when the drawing matches what was saved, so a wrong stored
        // gesture fails here.
        GestureActivity check = start(1);
        Ui.draw(overlay(check), shape);
        assertTrue(check.isFinishing());
    }

    @Test
    public void setsGestureDrawnTwice() {
        GestureActivity activity = start(0);
        Ui.draw(overlay(activity), Ui.ZIGZAG);
        assertEquals(activity.findViewById(IdResources.fits_system_windows), activity.previewView.getParent());
        assertNotNull(activity.deleteView.getParent());
        // A second shape that differs from the first saves nothing; the first zigzag is kept, so
        // the next zigzag completes the pair.
        Ui.draw(overlay(activity), Ui.CIRCLE);
        assertFalse(SettingsActivity.isGestureEnabled(context));
        Ui.draw(overlay(activity), Ui.ZIGZAG);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("extra.GESTURE_STATE", -1));
        assertStored(Ui.ZIGZAG);
    }

    @Test
    public void deleteStartsTheGestureOver() {
        GestureActivity activity = start(0);
        Ui.draw(overlay(activity), Ui.ZIGZAG);
        View preview = activity.previewView;
        // Delete drops the first drawing and detaches its preview, so the next two circles form a
        // new pair.
        activity.deleteView.performClick();
        assertNull(preview.getParent());
        Ui.draw(overlay(activity), Ui.CIRCLE);
        Ui.draw(overlay(activity), Ui.CIRCLE);
        assertTrue(activity.isFinishing());
        assertStored(Ui.CIRCLE);
    }

    @Test
    public void changeAsksForTheStoredGestureFirst() {
        SettingsActivity.saveGesture(context, Ui.gesture(Ui.ZIGZAG));
        GestureActivity activity = start(0);
        // With a zigzag stored, mode 0 first wants that zigzag: the circle fails this check and
        // shows no preview, the zigzag passes, and the two circles after it set the new gesture.
        Ui.draw(overlay(activity), Ui.CIRCLE);
        assertNull(activity.previewView);
        Ui.draw(overlay(activity), Ui.ZIGZAG);
        Ui.draw(overlay(activity), Ui.CIRCLE);
        assertNotNull(activity.previewView);
        Ui.draw(overlay(activity), Ui.CIRCLE);
        assertTrue(activity.isFinishing());
        assertStored(Ui.CIRCLE);
    }

    @Test
    public void checkFinishesOnTheStoredGestureOnly() {
        SettingsActivity.saveGesture(context, Ui.gesture(Ui.ZIGZAG));
        GestureActivity activity = start(1);
        Ui.draw(overlay(activity), Ui.CIRCLE);
        assertFalse(activity.isFinishing());
        Ui.draw(overlay(activity), Ui.ZIGZAG);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void recoveryPasswordStartsANewGesture() {
        SettingsActivity.saveGesture(context, Ui.gesture(Ui.ZIGZAG));
        SettingsActivity.savePassword(context, "1234");
        GestureActivity activity = start(0);
        ViewGroup layout = activity.findViewById(IdResources.fits_system_windows);
        // The layout's last child opens the recovery password, and the overlay is hidden while it
        // is shown.
        layout.getChildAt(layout.getChildCount() - 1).performClick();
        assertEquals(View.GONE, overlay(activity).getVisibility());
        assertTrue(activity.recoveryLocker.isShown());
        Ui.type(activity.recoveryLocker, "1111");
        assertEquals("Wrong password", ((TextView) activity.recoveryLocker.findViewById(IdResources.title)).getText().toString());
        assertTrue(Ui.vibrating(context));
        assertTrue(SettingsActivity.isGestureEnabled(context));
        Ui.type(activity.recoveryLocker, "1234");
        // The right password turns the stored gesture off and brings the overlay back for a new
        // pair.
        assertFalse(SettingsActivity.isGestureEnabled(context));
        assertTrue(overlay(activity).isShown());
        Ui.draw(overlay(activity), Ui.CIRCLE);
        Ui.draw(overlay(activity), Ui.CIRCLE);
        assertStored(Ui.CIRCLE);
    }
}
