package com.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {

    public static View inflate(int layout, Context context) {
        return View.inflate(context, layout, null);
    }

    /**
     * Hidden views are GONE, so they take no room in the layout.
     */
    public static void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Enables or disables the view and every view inside it.
     */
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                setEnabled(group.getChildAt(i), enabled);
        }
    }
}
