package com.dalnoria.support.widget;

import android.view.View;

/**
 * 
 * 每个tab的点击回调，切换ViewPager的显示页面。
 * 
 */
final class TabClickListener2 implements View.OnClickListener {

    private TabLayoutScript tabLayout;
    private final int position;

    TabClickListener2(TabLayoutScript layout, int pos) {
        this.tabLayout = layout;
        this.position = pos;
    }

    @Override
    public final void onClick(View v) {
        // Same as TabClickListener: the stored position picks the pager page.
        tabLayout.viewPager.setCurrentItem(position);
    }

}
