/*
 * Holds three int constants, one per animation resource name.
 */
package com.welridor.screenlock.lockscreen;

public final class AnimResources {
    public static final int promotion_push_up_in = 2130968576;
    public static final int promotion_push_up_out = 2130968577;
    public static final int shake = 2130968578;
}
