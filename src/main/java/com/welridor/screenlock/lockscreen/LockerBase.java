/*
 * Base for lock views: keeps their Locker and requires a visibility switch.
 */
package com.welridor.screenlock.lockscreen;

abstract class LockerBase {
    final Locker locker;

    LockerBase(Locker locker) {
        this.locker = locker;
    }

    abstract void setVisible(boolean visible);
}
