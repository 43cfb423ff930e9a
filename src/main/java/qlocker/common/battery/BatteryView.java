package qlocker.common.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Once started, shows each battery level the system broadcasts in its panel.
 */
public final class BatteryView extends BroadcastReceiver {
    public final BatteryPanel panel;

    public BatteryView(BatteryPanel panel) {
        this.panel = panel;
    }

    public void start() {
        // The broadcast is sticky: the last level, if any, comes back at once.
        Intent last = panel.getContext().registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (last != null)
            onReceive(panel.getContext(), last);
    }

    public void stop() {
        panel.getContext().unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        panel.setLevel(level * 100 / scale);
    }
}
