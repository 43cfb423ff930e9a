package qlocker.common;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import qlocker.common.utils.PrefUtils;

public final class ActivitySetup {

    /**
     * Call before setContentView: removes the title bar, and the status bar while the
     * show_status_bar setting is off.
     */
    public static void apply(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (!PrefUtils.getBoolean(activity, "show_status_bar", true))
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
