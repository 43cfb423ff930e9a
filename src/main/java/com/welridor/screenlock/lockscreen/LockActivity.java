/*
 * Lock screen activity: prepares the window, then lets a Locker build and set the content.
 */
package com.welridor.screenlock.lockscreen;

import android.app.Activity;
import android.os.Bundle;
import qlocker.common.ActivitySetup;

/**
 * Shows the lock screen; unlocking finishes it.
 */
public class LockActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the Locker sets the content view.
        ActivitySetup.apply(this);
        new Locker(this);
    }
}
