/*
 * Click handler bound to one tab index that switches the TabLayout's ViewPager to that page.
 */
package com.dalnoria.support.widget;

import android.view.View;

/**
 * 
 * 每个tab的点击回调，切换ViewPager的显示页面。
 * 
 */
final class TabClickListener implements View.OnClickListener {

    private TabLayout tabLayout;
    /**
     * This value is fixed when the listener is created.
     */
    private final int position;

    TabClickListener(TabLayout layout, int pos) {
        this.tabLayout = layout;
        this.position = pos;
    }

    @Override
    public final void onClick(View v) {
        tabLayout.viewPager.setCurrentItem(position);
    }

}
