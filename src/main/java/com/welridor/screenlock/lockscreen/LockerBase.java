package com.welridor.screenlock.lockscreen;

/**
 * Holds the owning Locker. Subclasses decide how their UI is shown or hidden.
 */
abstract class LockerBase {
    final Locker locker;

    private LockerBase(Locker paramLocker) {
        this.locker = paramLocker;
    }

    LockerBase(Locker paramLocker, byte paramByte) {
        this(paramLocker);
    }

    abstract void setVisible(boolean paramBoolean);
}
