/*
 * Holds two int constants for raw resources, looked up by name.
 */
package com.welridor.screenlock.lockscreen;

public final class RawResources {
    public static final int gtm_analytics = 2131099648;
    public static final int sl = 2131099649;
}
