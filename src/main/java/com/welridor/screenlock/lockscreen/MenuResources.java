package com.welridor.screenlock.lockscreen;

/**
 * Menu resource identifiers. Each value must match the resource table entry.
 */
public final class MenuResources {
    public static final int editor = 2131689472;
    public static final int main = 2131689473;
}
