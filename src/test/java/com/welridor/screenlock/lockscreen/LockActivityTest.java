/*
 * Runs LockActivity under Robolectric through each way to unlock: the pager swipe when no gesture
 * is stored, the gesture overlay when one is, and the recovery password panel switched in by an
 * image toggle. The swipe test also checks that stored look settings take effect at start: the
 * background file, full screen when the status bar is off, the time size in sp, the date colour
 * and the left margin of dt. Unlocking shows up as the activity finishing.
 */
package com.welridor.screenlock.lockscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.gesture.GestureOverlayView;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static LockActivity start() {
        return Robolectric.buildActivity(LockActivity.class).setup().get();
    }

    /** The layout the locker fills: the clock page, then the pager or the gesture overlay. */
    private static ViewGroup lockLayout(LockActivity activity) {
        // The first child of the content frame is the locker's own layout.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Drags the finger through the x positions, 10 ms apart, then draws the frames that settle the pager. */
    private static void swipe(View view, float... xs) {
        // Every event shares this down time so the view reads them as one gesture, and event times
        // step 10 ms per point.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            // The first point goes down, the last lifts and the rest move, all at y 200.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, action, xs[i], 200, 0));
        }
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        // Each of the 60 frames sleeps 16 ms and draws the whole window, about a second in all,
        // which gives the pager's scroll animation the time and draw passes it needs to settle.
        for (int frame = 0; frame < 60; frame++) {
            SystemClock.sleep(16);
            view.getRootView().draw(canvas);
        }
    }

    @Test
    public void swipeAsideUnlocks() throws Exception {
        SettingsActivity.getPreferences(context).edit().putFloat("time_size", 40).putInt("date_color", 0xFF00FF00).putInt("dt_x", 30)
                .putBoolean("show_status_bar", false).commit();
        // A 4×4 PNG in files/background serves as the stored background image the screen loads.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "background"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LockActivity activity = start();
        assertNotNull(((ImageView) activity.findViewById(IdResources.background)).getDrawable());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        TextView time = activity.findViewById(IdResources.time);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, context.getResources().getDisplayMetrics()), time.getTextSize(), 0.01);
        assertEquals(0xFF00FF00, ((TextView) activity.findViewById(IdResources.date)).getCurrentTextColor());
        assertEquals(30, ((RelativeLayout.LayoutParams) activity.findViewById(IdResources.dt).getLayoutParams()).leftMargin);
        assertEquals("Swipe to unlock", ((TextView) activity.findViewById(IdResources.slider)).getText().toString());
        View pager = lockLayout(activity).getChildAt(0);
        assertTrue(pager instanceof ViewPager);
        // Going out to 180 and back to 110 ends only 10 px right of the start, so the pager stays
        // on item 1 and nothing unlocks.
        swipe(pager, 100, 120, 140, 160, 180, 170, 160, 150, 140, 130, 120, 110);
        assertFalse(activity.isFinishing());
        assertEquals(1, ((ViewPager) pager).getCurrentItem());
        // A 100 px drag to the left unlocks, and the fresh run below shows that a 100 px drag to
        // the right unlocks too.
        swipe(pager, 200, 180, 160, 140, 120, 100);
        assertTrue(activity.isFinishing());
        activity = start();
        swipe(lockLayout(activity).getChildAt(0), 100, 120, 140, 160, 180, 200);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedGestureUnlocks() {
        SettingsActivity.saveGesture(context, Ui.gesture(Ui.ZIGZAG));
        LockActivity activity = start();
        // With a gesture stored, the layout's second child is the overlay and the hint text
        // changes to match.
        View overlay = lockLayout(activity).getChildAt(1);
        assertTrue(overlay instanceof GestureOverlayView);
        assertEquals("Draw your gesture to unlock", ((TextView) activity.findViewById(IdResources.slider)).getText().toString());
        Ui.draw(overlay, Ui.CIRCLE);
        assertFalse(activity.isFinishing());
        Ui.draw(overlay, Ui.ZIGZAG);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recoveryPasswordUnlocks() {
        SettingsActivity.saveGesture(context, Ui.gesture(Ui.ZIGZAG));
        SettingsActivity.savePassword(context, "1234");
        LockActivity activity = start();
        ViewGroup layout = lockLayout(activity);
        // The layout's children are the swipe frame, the hidden password panel and the toggle that
        // switches between them.
        View frame = layout.getChildAt(0);
        View panel = layout.getChildAt(1);
        ImageView toggle = (ImageView) layout.getChildAt(2);
        assertFalse(panel.isShown());
        toggle.performClick();
        assertTrue(panel.isShown());
        assertFalse(frame.isShown());
        // The toggle shows the gesture icon while the panel is up and the password icon while the
        // frame is up.
        assertEquals(DrawableResources.gesture, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        Ui.type(panel, "4321");
        assertEquals("Wrong password", ((TextView) panel.findViewById(IdResources.title)).getText().toString());
        assertTrue(Ui.vibrating(context));
        assertFalse(activity.isFinishing());
        toggle.performClick();
        assertTrue(frame.isShown());
        assertFalse(panel.isShown());
        assertEquals(DrawableResources.password, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        // Reopens the panel, since the last click closed it, before typing the right password.
        toggle.performClick();
        Ui.type(panel, "1234");
        assertTrue(activity.isFinishing());
    }
}
