package com.welridor.screenlock.lockscreen;

/**
 * String resource identifiers. Each value must match the resource table entry of the same name.
 */
public final class StringRes {
    public static final int date_color = 2131165184;
    public static final int default_slider_message_gesture = 2131165185;
    public static final int default_slider_message_slide = 2131165186;
    public static final int slider_color = 2131165187;
    public static final int time_color = 2131165188;
}
