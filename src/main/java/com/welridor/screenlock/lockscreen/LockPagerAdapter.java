/*
 * Feeds a ViewPager three pages: a blank view, the lock content and another blank view, and
 * listens to its scrolling. ViewPagerLocker opens it on the middle page; reaching either blank
 * page calls the owner's Locker.unlock.
 */
package com.welridor.screenlock.lockscreen;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

final class LockPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    final ViewPagerLocker owner;
    /**
     * Fixed at three entries, so getCount is always 3 and positions run 0 to 2.
     */
    private View[] pages = new View[3];

    public LockPagerAdapter(ViewPagerLocker owner, View content) {
        this.owner = owner;
        this.pages[0] = new View(this.owner.locker.mContext);
        this.pages[1] = content;
        this.pages[2] = new View(this.owner.locker.mContext);
    }

    @Override
    public final int getCount() {
        return this.pages.length;
    }

    @Override
    public final Object instantiateItem(View container, int position) {
        // The page view itself is returned as the key object, which is why isViewFromObject only
        // compares identity.
        View page = this.pages[position];
        ((ViewPager) container).addView(page, 0);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // Unlocks once the middle page is swiped away to either side.
    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        // position is the leftmost visible page. Swiping left from page 1 takes position to 2 and
        // unlocks; swiping right moves position to 0 with offset falling from 1 towards 0,
        // unlocking once it reaches 0, meaning page 0 fully fills the pager.
        if (((position == 0) && (offset <= 0.0F)) || (position == 2))
            this.owner.locker.unlock();
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
