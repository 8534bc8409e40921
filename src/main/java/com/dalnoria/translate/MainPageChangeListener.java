/*
 * Reacts only to page selection in the main view pager; the scroll callbacks are left empty.
 */
package com.dalnoria.translate;

import android.support.v4.view.ViewPager;

import com.android.volley.c;

final class MainPageChangeListener implements ViewPager.OnPageChangeListener {

	private final ViewPager pager;

	MainPageChangeListener(MainActivity context, ViewPager pager) {
		this.pager = pager;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
		// On each completed page switch, the pager itself is passed to c.
		c.綅锝愶綄茅(pager);
	}

}
