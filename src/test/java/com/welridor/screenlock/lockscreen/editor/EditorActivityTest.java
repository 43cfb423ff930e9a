/*
 * Exercises EditorActivity, which lays out the lock screen's items for editing, under Robolectric.
 * At start it applies stored preferences and shows a help dialog until that dialog is
 * acknowledged. Each item (dt, slider and the battery panel) can be dragged, and its new position
 * is saved under its key with _x and _y. Tapping an item or picking it from the settings menu
 * opens its dialog at the top of the window with the item highlighted. Every change made in a
 * dialog is applied to the view and saved at once.
 */
package com.welridor.screenlock.lockscreen.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.welridor.screenlock.lockscreen.DrawableResources;
import com.welridor.screenlock.lockscreen.IdResources;
import com.welridor.screenlock.lockscreen.SettingsActivity;
import com.welridor.screenlock.lockscreen.Ui;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the same preference store the activity reads and writes, so the tests preset and
     * check values through it.
     */
    private final SharedPreferences prefs = SettingsActivity.getPreferences(context);

    private static EditorActivity start() {
        return Robolectric.buildActivity(EditorActivity.class).setup().get();
    }

    /** Starts the editor with its help seen, and opens the dialog of a settings menu item. */
    private EditorActivity startWithDialog(int item) {
        // Marking help as seen keeps the help alert from opening, so the latest dialog is the
        // item's own.
        prefs.edit().putBoolean("edit_help_shown", true).commit();
        EditorActivity activity = start();
        activity.findViewById(IdResources.settings).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu item ids are the view ids, so the listener is invoked directly with the item
        // for that view.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        // Idling runs the posted work, including showing the dialog.
        Ui.idle(1);
        return activity;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Holds a button down for the time given, then lets it go. */
    private static void press(View button, long millis) {
        touch(button, MotionEvent.ACTION_DOWN, 1, 1);
        // Advancing the main looper by millis runs whatever the button posts for that span, such
        // as long-press or repeat steps, before the release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        touch(button, MotionEvent.ACTION_UP, 1, 1);
    }

    /** Enters the colour in the open colour picker and confirms it. */
    private static void pickColor(String hex) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first shown EditText in the picker takes the hex, and its OK button applies it.
        Ui.find(picker, EditText.class, null).setText(hex);
        Ui.find(picker, Button.class, "OK").performClick();
    }

    private static int rule(View view, int verb) {
        // A nonzero entry at a verb means that rule is set on the view.
        return ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRules()[verb];
    }

    private static float sp(float size) {
        // getTextSize returns pixels, so expected sizes go through the same sp conversion.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    @Test
    public void opensWithStoredSettingsAndHelpOnce() {
        // time_format false means 12-hour time, and date_format2 "5" picks the sixth pattern,
        // yyyy-MM-dd.
        prefs.edit().putBoolean("time_format", false).putString("date_format2", "5").putFloat("time_size", 50)
                .putInt("time_color", 0xFFFF0000).putInt("msg_y", 77).commit();
        // A sticky battery broadcast of level 42 out of 100 is read at start and shown as 42%.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42).putExtra("scale", 100));
        // The time is read both before and after start, so a minute change in between still
        // matches one of them.
        String before = now("h:mm");
        EditorActivity activity = start();
        TextView time = activity.findViewById(IdResources.time);
        assertTrue(time.getText().toString().equals(before) || time.getText().toString().equals(now("h:mm")));
        assertEquals(sp(50), time.getTextSize(), 0.01);
        assertEquals(0xFFFF0000, time.getCurrentTextColor());
        assertEquals(now("yyyy-MM-dd"), ((TextView) activity.findViewById(IdResources.date)).getText().toString());
        TextView slider = activity.findViewById(IdResources.slider);
        assertEquals("Swipe to unlock", slider.getText().toString());
        assertEquals(77, ((RelativeLayout.LayoutParams) slider.getLayoutParams()).topMargin);
        assertEquals("42%", activity.getBatteryPanel().getText().toString());
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(help.isShowing());
        // Confirming the help saves edit_help_shown, so a second start opens no new alert and the
        // latest alert is still this help.
        help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.idle(1);
        assertTrue(prefs.getBoolean("edit_help_shown", false));
        start();
        assertSame(help, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void dragMovesAndSavesEachItem() {
        EditorActivity activity = start();
        View[] items = {activity.findViewById(IdResources.dt), activity.findViewById(IdResources.slider), activity.getBatteryPanel()};
        String[] keys = {"dt", "msg", "battery"};
        for (int i = 0; i < items.length; i++) {
            int left = items[i].getLeft();
            int top = items[i].getTop();
            // The shift is measured from the first move at (20, 20), not from the down at (10,
            // 10): 50 − 20 = 30 and 60 − 20 = 40 are added to the start position.
            touch(items[i], MotionEvent.ACTION_DOWN, 10, 10);
            touch(items[i], MotionEvent.ACTION_MOVE, 20, 20);
            touch(items[i], MotionEvent.ACTION_MOVE, 50, 60);
            touch(items[i], MotionEvent.ACTION_UP, 50, 60);
            assertEquals(left + 30, prefs.getInt(keys[i] + "_x", -1));
            assertEquals(top + 40, prefs.getInt(keys[i] + "_y", -1));
        }
        // A new start places each item at the position saved for it.
        activity = start();
        items = new View[]{activity.findViewById(IdResources.dt), activity.findViewById(IdResources.slider), activity.getBatteryPanel()};
        for (int i = 0; i < items.length; i++) {
            assertEquals(prefs.getInt(keys[i] + "_x", -1), items[i].getLeft());
            assertEquals(prefs.getInt(keys[i] + "_y", -1), items[i].getTop());
        }
    }

    @Test
    public void tapOrMenuOpensTheItemsDialogHighlighted() {
        EditorActivity activity = startWithDialog(IdResources.slider);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SliderEditDialog && dialog.isShowing());
        // The dialog sits at the top of the window, and the slider keeps the highlight background
        // until the dialog is dismissed.
        assertEquals(Gravity.TOP, dialog.getWindow().getAttributes().gravity);
        View slider = activity.findViewById(IdResources.slider);
        assertEquals(DrawableResources.highlight, shadowOf(slider.getBackground()).getCreatedFromResId());
        dialog.dismiss();
        Ui.idle(1);
        assertTrue(slider.getBackground() instanceof ColorDrawable);
        View dt = activity.findViewById(IdResources.dt);
        // A touch with no move counts as a tap, which opens the dt dialog and highlights dt.
        touch(dt, MotionEvent.ACTION_DOWN, 10, 10);
        touch(dt, MotionEvent.ACTION_UP, 10, 10);
        Ui.idle(1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DateTimeDialog);
        assertEquals(DrawableResources.highlight, shadowOf(dt.getBackground()).getCreatedFromResId());
    }

    @Test
    public void dateTimeDialogAppliesAndSavesEachChange() {
        EditorActivity activity = startWithDialog(IdResources.dt);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dt = activity.findViewById(IdResources.dt);
        // Each centring switch sets its layout rule and saves dt_h or dt_v.
        dialog.findViewById(IdResources.dt_center_h).performClick();
        dialog.findViewById(IdResources.dt_center_v).performClick();
        assertTrue(rule(dt, RelativeLayout.CENTER_HORIZONTAL) != 0 && rule(dt, RelativeLayout.CENTER_VERTICAL) != 0);
        assertTrue(prefs.getBoolean("dt_h", false) && prefs.getBoolean("dt_v", false));
        dialog.findViewById(IdResources.time_color).performClick();
        // An empty entry is confirmed first; the red entry after it is the one that must show and
        // be saved.
        pickColor("");
        pickColor("#FFFF0000");
        assertEquals(0xFFFF0000, ((TextView) activity.findViewById(IdResources.time)).getCurrentTextColor());
        assertEquals(0xFFFF0000, prefs.getInt("time_color", 0));
        dialog.findViewById(IdResources.date_color).performClick();
        pickColor("#FF00FF00");
        TextView date = activity.findViewById(IdResources.date);
        assertEquals(0xFF00FF00, date.getCurrentTextColor());
        assertEquals(0xFF00FF00, prefs.getInt("date_color", 0));
        // One 10 ms press is a single step, which brings time_size to 65, applied in sp.
        press(dialog.findViewById(IdResources.time_inc), 10);
        assertEquals(65, prefs.getFloat("time_size", 0), 0);
        assertEquals(sp(65), ((TextView) activity.findViewById(IdResources.time)).getTextSize(), 0.01);
        // A hold 200 ms past the long-press timeout lowers date_size to 16.
        press(dialog.findViewById(IdResources.date_dec), ViewConfiguration.getLongPressTimeout() + 200);
        assertEquals(16, prefs.getFloat("date_size", 0), 0);
        assertEquals(sp(16), date.getTextSize(), 0.01);
        // Turning 24-hour time off saves false and shows the time as h:mm, for example 1:05 rather
        // than 13:05.
        dialog.findViewById(IdResources.time_format).performClick();
        assertFalse(prefs.getBoolean("time_format", true));
        assertTrue(((TextView) activity.findViewById(IdResources.time)).getText().toString().matches("1?[0-9]:[0-5][0-9]"));
        ((Spinner) dialog.findViewById(IdResources.date_format)).setSelection(5);
        // Idling lets the spinner's selection callback run; index 5 is then saved and shown as
        // yyyy-MM-dd.
        Ui.idle(1);
        assertEquals("5", prefs.getString("date_format2", null));
        assertEquals(now("yyyy-MM-dd"), date.getText().toString());
    }

    @Test
    public void messageDialogAppliesAndSavesEachChange() {
        // slider_size starts at 1; a decrease leaves it at 1, while an increase makes it 2.
        prefs.edit().putFloat("slider_size", 1).commit();
        EditorActivity activity = startWithDialog(IdResources.slider);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView slider = activity.findViewById(IdResources.slider);
        EditText text = dialog.findViewById(IdResources.slider);
        text.setText("Hello");
        // The Done action applies and saves the text.
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Hello", slider.getText().toString());
        assertEquals("Hello", prefs.getString("slider_message", null));
        // An empty message shows the default Swipe to unlock.
        text.setText("");
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Swipe to unlock", slider.getText().toString());
        dialog.findViewById(IdResources.msg_color).performClick();
        pickColor("#FF0000FF");
        assertEquals(0xFF0000FF, slider.getCurrentTextColor());
        assertEquals(0xFF0000FF, prefs.getInt("slider_color", 0));
        dialog.findViewById(IdResources.msg_center_h).performClick();
        dialog.findViewById(IdResources.msg_center_v).performClick();
        assertTrue(rule(slider, RelativeLayout.CENTER_HORIZONTAL) != 0 && rule(slider, RelativeLayout.CENTER_VERTICAL) != 0);
        // Vertical centring drops the align-to-bottom rule.
        assertEquals(0, rule(slider, RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertTrue(prefs.getBoolean("msg_h", false) && prefs.getBoolean("msg_v", false));
        press(dialog.findViewById(IdResources.msg_dec), 10);
        assertEquals(1, prefs.getFloat("slider_size", 0), 0);
        press(dialog.findViewById(IdResources.msg_inc), 10);
        assertEquals(2, prefs.getFloat("slider_size", 0), 0);
        assertEquals(sp(2), slider.getTextSize(), 0.01);
    }

    @Test
    public void batteryDialogShowsSizesAndResetsThePanel() {
        // The battery panel starts hidden with a saved position of 40, 50, which the reset below
        // must clear.
        prefs.edit().putBoolean("show_battery", false).putInt("battery_x", 40).putInt("battery_y", 50).commit();
        EditorActivity activity = startWithDialog(IdResources.battery);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // While the panel is hidden there is no panel and the size buttons are disabled; showing
        // it creates the panel and enables them.
        assertNull(activity.getBatteryPanel());
        assertFalse(dialog.findViewById(IdResources.inc).isEnabled());
        dialog.findViewById(IdResources.show_battery).performClick();
        assertTrue(prefs.getBoolean("show_battery", false));
        assertTrue(dialog.findViewById(IdResources.inc).isEnabled());
        TextView panel = activity.getBatteryPanel();
        assertTrue(panel.isShown());
        // A short press gives 40 and a one-second hold gives 72; the short decrease from 72 to 64
        // shows a step of 8.
        press(dialog.findViewById(IdResources.inc), 10);
        assertEquals(40, prefs.getFloat("battery_size", 0), 0);
        press(dialog.findViewById(IdResources.inc), 1000);
        assertEquals(72, prefs.getFloat("battery_size", 0), 0);
        press(dialog.findViewById(IdResources.dec), 10);
        assertEquals(64, prefs.getFloat("battery_size", 0), 0);
        // Battery size is in dp, unlike the sp text sizes of the other items.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, context.getResources().getDisplayMetrics()), panel.getTextSize(), 0.01);
        // Reset removes the saved x and y and puts the panel back at left margin 0, aligned to the
        // bottom.
        dialog.findViewById(IdResources.reset_position).performClick();
        assertFalse(prefs.contains("battery_x") || prefs.contains("battery_y"));
        assertEquals(0, ((RelativeLayout.LayoutParams) panel.getLayoutParams()).leftMargin);
        assertTrue(rule(panel, RelativeLayout.ALIGN_PARENT_BOTTOM) != 0);
        // Hiding the panel again makes it GONE, disables the buttons and saves false.
        dialog.findViewById(IdResources.show_battery).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(dialog.findViewById(IdResources.inc).isEnabled());
        assertFalse(prefs.getBoolean("show_battery", true));
    }
}
