/*
 * Keeps a time view and a date view on the current time: start paints both once, then registers
 * this receiver on the time view's context for minute-tick, time-set and time-zone broadcasts, and
 * each of these repaints both views. stop unregisters it and only works after start. The setters
 * store a new format and repaint at once. The date goes through DateFormats.format, so dateFormat
 * must be a decimal index string.
 */
package qlocker.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the time and date in two text views and, once started, keeps them current.
 */
public final class ClockViews extends BroadcastReceiver {
    private final TextView time;
    private final TextView date;
    private boolean format24;
    private String dateFormat;

    public ClockViews(TextView time, boolean format24, TextView date, String dateFormat) {
        this.time = time;
        this.format24 = format24;
        this.date = date;
        this.dateFormat = dateFormat;
    }

    public void start() {
        // Painting first matters because the tick only arrives at the next minute change.
        show();
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        time.getContext().registerReceiver(this, filter);
    }

    public void stop() {
        time.getContext().unregisterReceiver(this);
    }

    /**
     * true shows the time in 24-hour form.
     */
    public void setTimeFormat(boolean format24) {
        this.format24 = format24;
        show();
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
        show();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        show();
    }

    private void show() {
        Date now = new Date();
        // The 12-hour pattern has no AM/PM marker, so 13:05 shows as 1:05.
        time.setText(new SimpleDateFormat(format24 ? "HH:mm" : "h:mm").format(now));
        date.setText(DateFormats.format(dateFormat, now));
    }
}
