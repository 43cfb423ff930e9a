package com.welridor.screenlock.lockscreen;

/**
 * Integer resource identifiers. Each value must match the resource table entry of the same name.
 */
public final class IntegerResources {
    public static final int default_battery_size = 2131492867;
    public static final int default_date_size = 2131492865;
    public static final int default_slider_size = 2131492866;
    public static final int default_time_size = 2131492864;
    public static final int google_play_services_version = 2131492868;
}
