/*
 * Keeps a TabLayout's tab strip in step with its ViewPager. During a scroll it stores the position
 * and offset, scrolls the strip and redraws it. When scrolling stops it recenters the current tab.
 * Each callback is then forwarded to the TabLayout's own onPageChangeListener, if one is set.
 */
package com.dalnoria.support.widget;

import android.support.v4.view.ViewPager;

/**
 * 当ViewPager滑动时触发标题栏tab的变化。
 * 
 */
final class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    private TabLayout tabLayout;

    TabPageChangeListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Passing zero offset lets the strip settle exactly on the current tab.
        if (state == ViewPager.SCROLL_STATE_IDLE) {// 停止滑动时
            tabLayout.scrollCurrentTabToCenter(tabLayout.viewPager.getCurrentItem(), 0);
        }
        if (tabLayout.onPageChangeListener != null) {
            tabLayout.onPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tabLayout.selectedPosition = (position);
        tabLayout.positionOffset = positionOffset;
        // The pixel offset is the fraction of the current tab's width already scrolled; for
        // example, 0.25 across a 200 px tab gives 50 px.
        int roffset = (int) (positionOffset * tabLayout.tabsContainer.getChildAt(position).getWidth());
        tabLayout.scrollCurrentTabToCenter(position, roffset);
        // postInvalidate schedules a redraw so the strip reflects the stored position and offset.
        tabLayout.postInvalidate();
        if (tabLayout.onPageChangeListener != null) {
            tabLayout.onPageChangeListener.onPageScrolled(position, positionOffset,
                    positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (tabLayout.onPageChangeListener != null) {
            tabLayout.onPageChangeListener.onPageSelected(position);
        }
    }
}
