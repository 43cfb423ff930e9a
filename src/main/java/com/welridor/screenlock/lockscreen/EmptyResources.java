/*
 * Declares no members, so nothing can be read from it.
 */
package com.welridor.screenlock.lockscreen;

public final class EmptyResources {
}
