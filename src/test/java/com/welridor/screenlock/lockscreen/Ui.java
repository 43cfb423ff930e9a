package com.welridor.screenlock.lockscreen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.gesture.Gesture;
import android.gesture.GesturePoint;
import android.gesture.GestureStroke;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;

/** Touches and clicks as a user makes them, for the tests. */
public final class Ui {
    /** A zigzag and a circle, in pixels. */
    public static final float[][] ZIGZAG = {{40, 40}, {100, 100}, {160, 40}, {220, 100}, {280, 40}};
    public static final float[][] CIRCLE = circle();

    private static float[][] circle() {
        float[][] points = new float[17][];
        for (int i = 0; i <= 16; i++)
            points[i] = new float[]{150 + 80 * (float) Math.cos(i * Math.PI / 8), 200 + 80 * (float) Math.sin(i * Math.PI / 8)};
        return points;
    }

    /** Draws the shape on the view in ten moves between each two points, and lets it fade. */
    public static void draw(View view, float[][] shape) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, shape[0][0], shape[0][1], 0));
        long t = down;
        for (int i = 1; i < shape.length; i++)
            for (int s = 1; s <= 10; s++) {
                float x = shape[i - 1][0] + (shape[i][0] - shape[i - 1][0]) * s / 10;
                float y = shape[i - 1][1] + (shape[i][1] - shape[i - 1][1]) * s / 10;
                t += 10;
                view.dispatchTouchEvent(MotionEvent.obtain(down, t, s == 10 && i == shape.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x, y, 0));
            }
        idle(2);
    }

    /** The shape as a stored gesture. */
    public static Gesture gesture(float[][] shape) {
        ArrayList<GesturePoint> points = new ArrayList<>();
        for (int i = 0; i < shape.length; i++)
            points.add(new GesturePoint(shape[i][0], shape[i][1], i * 100L));
        Gesture gesture = new Gesture();
        gesture.addStroke(new GestureStroke(points));
        return gesture;
    }

    public static boolean vibrating(Context context) {
        return shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Clicks the keypad's digit buttons under root, one per character. */
    public static void type(View root, String digits) {
        for (char c : digits.toCharArray())
            find(root, Button.class, String.valueOf(c)).performClick();
    }

    /** The first shown view of the type under view, with the text unless that is null. */
    public static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && view.isShown() && (text == null || ((TextView) view).getText().toString().equals(text)))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null)
                    return found;
            }
        return null;
    }
}
