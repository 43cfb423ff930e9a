/*
 * Lock view that unlocks by swiping: it puts the content in a three-page ViewPager opened on the
 * middle page, and blocks swiping while hidden by consuming every touch.
 */
package com.welridor.screenlock.lockscreen;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

final class ViewPagerLocker extends LockerBase implements View.OnTouchListener {
    private ViewPager pager;

    ViewPagerLocker(Locker locker, ViewGroup layout, View content) {
        super(locker);
        this.pager = new ViewPager(locker.mContext);
        LockPagerAdapter adapter = new LockPagerAdapter(this, content);
        this.pager.setAdapter(adapter);
        // The jump to the middle page happens before the page-change listener is attached, so
        // scroll callbacks from this jump never reach the adapter's unlock check.
        this.pager.setCurrentItem(1, false);
        this.pager.setOnPageChangeListener(adapter);
        layout.addView(this.pager);
    }

    @Override
    final void setVisible(boolean visible) {
        if (visible) {
            this.pager.setOnTouchListener(null);
            // Returns to the content page without animation whenever the view is shown again.
            this.pager.setCurrentItem(1, false);
        } else {
            // Swallows all touches so the pager cannot be swiped.
            this.pager.setOnTouchListener(this);
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
