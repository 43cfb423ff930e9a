package qlocker.common.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The date formats to pick from. The index of a format, as a decimal string, is what the
 * date_format2 setting stores.
 */
public final class DateFormats {
    static final String[] PATTERNS = { "EEEE, MMMM d", "EEE, MMM d", "d MMMM yyyy", "MM/dd/yyyy",
            "dd/MM/yyyy", "yyyy-MM-dd" };

    /**
     * Formats the date with the format at the stored index; an unknown index uses the first.
     */
    static String format(String index, Date date) {
        int i = Integer.parseInt(index);
        return new SimpleDateFormat(PATTERNS[i < PATTERNS.length ? i : 0]).format(date);
    }

    /**
     * Today's date in each format, in index order.
     */
    public static String[] getDisplayNames(Context context) {
        Date now = new Date();
        String[] names = new String[PATTERNS.length];
        for (int i = 0; i < PATTERNS.length; i++)
            names[i] = format(String.valueOf(i), now);
        return names;
    }
}
