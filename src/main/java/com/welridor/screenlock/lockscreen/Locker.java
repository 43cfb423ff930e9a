package com.welridor.screenlock.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import com.util.ViewUtils;
import com.welridor.screenlock.lockscreen.editor.EditorActivity;
import qlocker.common.battery.BatteryView;
import qlocker.common.bg.BackgroundActivity;
import qlocker.common.utils.ClockViews;

/**
 * The lock screen, shown as its activity's content: the clock page as the editor lays it out,
 * under the stored gesture, or on a pager that is swiped aside when no gesture is stored.
 */
final class Locker {
    final Context mContext;
    LockerBase mPlayer;
    private final Activity activity;
    private final ClockViews clockViews;
    private final BatteryView batteryView;

    Locker(Activity activity) {
        this.mContext = activity;
        this.activity = activity;
        RelativeLayout layout = new RelativeLayout(activity);
        View content = ViewUtils.inflate(LayoutResources.locker, activity);
        this.clockViews = EditorActivity.bindClock(content);
        this.batteryView = EditorActivity.attachBatteryIfEnabled((RelativeLayout) content);
        BackgroundActivity.loadBackground(content.findViewById(IdResources.background));
        if (SettingsActivity.isGestureEnabled(activity))
            new RecoveryGestureLocker(this, layout, content);
        else
            new ViewPagerLocker(this, layout, content);
        activity.setContentView(layout);
        // The clock and the battery follow their broadcasts until the screen unlocks.
        this.clockViews.start();
        if (this.batteryView != null)
            this.batteryView.start();
    }

    void unlock() {
        // The pager may report the unlocking position more than once.
        if (this.activity.isFinishing())
            return;
        this.clockViews.stop();
        if (this.batteryView != null)
            this.batteryView.stop();
        this.activity.finish();
    }
}
