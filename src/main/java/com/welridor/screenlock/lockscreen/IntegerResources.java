package com.welridor.screenlock.lockscreen;

/**
 * Integer resource identifiers. Each value must match the resource table entry.
 */
public final class IntegerResources {
    public static final int editor = 2131689472;
    public static final int main = 2131689473;
}
