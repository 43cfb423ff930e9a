package com.welridor.screenlock.lockscreen;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

final class LockPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    final ViewPagerLocker owner;
    /**
     * Exactly three pages: blank, content, blank. Positions index this array directly.
     */
    private View[] pages = new View[3];

    public LockPagerAdapter(ViewPagerLocker paramViewPagerLocker, View paramView) {
        this.owner = paramViewPagerLocker;
        this.pages[0] = new View(this.owner.locker.mContext);
        this.pages[1] = paramView;
        this.pages[2] = new View(this.owner.locker.mContext);
    }

    @Override
    public final int getCount() {
        return this.pages.length;
    }

    @Override
    public final Object instantiateItem(View paramView, int paramInt) {
        // The position must be 0 to 2, or the array lookup throws.
        View localView = this.pages[paramInt];
        ((ViewPager) paramView).addView(localView, 0);
        return localView;
    }

    @Override
    public final void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
        // Removes the page view that instantiateItem returned for this position.
        paramViewGroup.removeView((View) paramObject);
    }

    @Override
    public final boolean isViewFromObject(View paramView, Object paramObject) {
        return paramView == (View) paramObject;
    }

    // Unlocks once the middle page is swiped away to either side.
    @Override
    public final void onPageScrolled(int paramInt, float paramFloat, int paramPixels) {
        // Unlocks when the left page is fully in view (position 0, offset 0) or when position 2 is
        // reported. Position 1 with any offset is a partial swipe and does not unlock.
        if (((paramInt == 0) && (paramFloat <= 0.0F)) || (paramInt == 2))
            this.owner.locker.unlock();
    }

    @Override
    public final void onPageSelected(int paramInt) {
    }

    @Override
    public final void onPageScrollStateChanged(int paramInt) {
    }
}
