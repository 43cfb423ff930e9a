/*
 * One repeat step for LongPressRepeatListener: apply onRepeat to the pressed view, queue itself
 * again 150 ms later, and record that a repeat ran.
 */
package com.welridor.screenlock.lockscreen.editor;

final class RepeatRunnable implements Runnable {
	final LongPressRepeatListener owner;

	RepeatRunnable(LongPressRepeatListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.onRepeat(((LongPressRepeatListener) owner).pressedView);
		owner.handler.postDelayed(owner.repeatRunnable, 150);
		owner.pressed = true;
	}
}
