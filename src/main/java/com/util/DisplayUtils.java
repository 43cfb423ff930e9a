package com.util;

import android.content.Context;

public final class DisplayUtils {

    /**
     * Converts density-independent pixels to pixels for the context's display.
     */
    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
