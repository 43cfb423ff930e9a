/*
 * Holds int constants for view identifiers, passed to findViewById, setId and RelativeLayout
 * rules. Fields are listed in name order while their values are not, so find a constant by name.
 * Being compile-time constants, the values are copied into callers and need a rebuild of those
 * callers after any change.
 */
package com.welridor.screenlock.lockscreen;

public final class IdResources {
    public static final int adjust_height = 2131623941;
    public static final int adjust_width = 2131623942;
    public static final int admob_banner = 2131623938;
    public static final int background = 2131623972;
    public static final int backgrounds = 2131623974;
    public static final int battery = 2131624018;
    public static final int book_now = 2131623958;
    public static final int buyButton = 2131623954;
    public static final int buy_now = 2131623959;
    public static final int buy_with = 2131623960;
    public static final int buy_with_google = 2131623961;
    public static final int cast_notification_id = 2131623937;
    public static final int classic = 2131623965;
    public static final int color_picker_view = 2131623978;
    public static final int date = 2131624013;
    public static final int date_color = 2131623996;
    public static final int date_dec = 2131623995;
    public static final int date_format = 2131623994;
    public static final int date_inc = 2131623997;
    public static final int dec = 2131623985;
    public static final int donate_with = 2131623962;
    public static final int donate_with_google = 2131623963;
    public static final int dt = 2131624011;
    public static final int dt_center_h = 2131623989;
    public static final int dt_center_v = 2131623988;
    public static final int feedback = 2131623977;
    /**
     * ActivityGestureListener looks this id up in the activity and treats the view as a
     * RelativeLayout, adding the preview and delete button to it; the view it names must stay a
     * RelativeLayout.
     */
    public static final int fits_system_windows = 2131624009;
    public static final int gestures_overlay = 2131624010;
    public static final int google_wallet_classic = 2131623966;
    public static final int google_wallet_grayscale = 2131623967;
    public static final int google_wallet_monochrome = 2131623968;
    public static final int grayscale = 2131623969;
    public static final int help = 2131624019;
    public static final int hex_val = 2131623980;
    public static final int holo_dark = 2131623948;
    public static final int holo_light = 2131623949;
    public static final int hybrid = 2131623944;
    public static final int inc = 2131623986;
    public static final int indicator = 2131624014;
    public static final int keypad = 2131624015;
    public static final int left = 2131623939;
    public static final int logo_only = 2131623964;
    public static final int main = 2131623984;
    public static final int match_parent = 2131623956;
    public static final int monochrome = 2131623970;
    public static final int msg = 2131623998;
    public static final int msg_center_h = 2131624004;
    public static final int msg_center_v = 2131624003;
    public static final int msg_color = 2131624001;
    public static final int msg_dec = 2131624000;
    public static final int msg_inc = 2131624002;
    public static final int new_color_panel = 2131623982;
    /**
     * Not found in a layout but assigned at runtime to the preview ImageView; the delete button's
     * RIGHT_OF and ALIGN_TOP rules refer to it, so the preview must carry it before those rules
     * are resolved.
     */
    public static final int new_gesture_preview = 2131623936;
    public static final int none = 2131623943;
    public static final int normal = 2131623945;
    public static final int old_color_panel = 2131623981;
    public static final int pro = 2131624020;
    public static final int production = 2131623950;
    public static final int rate = 2131623975;
    public static final int reset_position = 2131623987;
    public static final int right = 2131623940;
    /**
     * Looked up inside the inflated recovery panel and handed to PasscodeController as the view it
     * sets up.
     */
    public static final int root = 2131624005;
    public static final int sandbox = 2131623951;
    public static final int satellite = 2131623946;
    public static final int selectionDetails = 2131623955;
    public static final int set_background = 2131623973;
    public static final int settings = 2131624006;
    public static final int share = 2131623976;
    public static final int show_battery = 2131623983;
    public static final int slide = 2131623971;
    public static final int slider = 2131623999;
    public static final int slider_preference_seekbar = 2131624017;
    public static final int strict_sandbox = 2131623952;
    public static final int subtitle = 2131624008;
    public static final int terrain = 2131623947;
    public static final int test = 2131623953;
    public static final int text_hex_wrapper = 2131623979;
    public static final int time = 2131624012;
    public static final int time_color = 2131623992;
    public static final int time_dec = 2131623991;
    public static final int time_format = 2131623990;
    public static final int time_inc = 2131623993;
    public static final int title = 2131624007;
    public static final int widget = 2131624016;
    public static final int wrap_content = 2131623957;
}
