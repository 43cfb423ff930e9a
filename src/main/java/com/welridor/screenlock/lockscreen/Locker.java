package com.welridor.screenlock.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import com.util.ViewUtils;
import com.welridor.screenlock.lockscreen.editor.EditorActivity;
import qlocker.common.battery.BatteryView;
import qlocker.common.bg.BackgroundActivity;
import qlocker.common.bg.PhotoView;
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

    Locker(Activity paramActivity) {
        this.mContext = paramActivity;
        this.activity = paramActivity;
        RelativeLayout localRelativeLayout = new RelativeLayout(paramActivity);
        View localView = ViewUtils.inflate(LayoutResources.locker, paramActivity);
        this.clockViews = EditorActivity.bindClock(localView);
        this.batteryView = EditorActivity.attachBatteryIfEnabled((RelativeLayout) localView);
        BackgroundActivity.loadBackground((PhotoView) localView.findViewById(IdResources.background));
        if (SettingsActivity.isGestureEnabled(paramActivity))
            new RecoveryGestureLocker(this, localRelativeLayout, localView);
        else
            new ViewPagerLocker(this, localRelativeLayout, localView);
        paramActivity.setContentView(localRelativeLayout);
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
