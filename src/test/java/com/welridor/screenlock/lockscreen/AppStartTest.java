/*
 * Asks the package manager for each activity of this package that answers the launcher's MAIN
 * intent. It then builds each one through its full start, with that intent aimed at it, and checks
 * that it stays open with its window shown. The label and class of each opened screen are printed.
 */
package com.welridor.screenlock.lockscreen;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: every launcher entry of the manifest opens its screen, as the home screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void everyLauncherEntryOpensItsScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> entries = context.getPackageManager().queryIntentActivities(launcher, 0);
        // The manifest must declare exactly four launcher entries; adding or removing one changes
        // this number.
        assertEquals(4, entries.size());
        for (ResolveInfo entry : entries) {
            Class<? extends Activity> type = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            // setup runs create, start and resume and makes the window visible.
            Activity activity = Robolectric.buildActivity(type, new Intent(launcher).setClassName(context, entry.activityInfo.name)).setup().get();
            assertFalse(activity.isFinishing());
            assertTrue(activity.getWindow().getDecorView().isShown());
            System.out.println("opened " + entry.loadLabel(context.getPackageManager()) + " (" + type.getSimpleName() + ")");
        }
    }
}
