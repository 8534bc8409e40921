/*
 * A horizontally scrolling tab bar linked to a ViewPager. setupWithViewPager creates one
 * TabLabelView per adapter page, each with a TabClickListener, and registers a
 * TabPageChangeListener on the pager. Those listeners receive this instance. Through the
 * package-private fields they share the pager, the tab container, the selected position and the
 * page offset, which dispatchDraw reads to place the indicator line. The selected position
 * survives state restore through SavedState.
 */
package com.dalnoria.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 
 * 与ViewPager联动的标题栏：每页一个tab，选中tab下方画一条指示线。
 * 
 */
public class TabLayout extends HorizontalScrollView {

    ViewPager viewPager;
    LinearLayout tabsContainer;
    ViewPager.OnPageChangeListener onPageChangeListener;
    int selectedPosition;
    float positionOffset;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // tabs平分整个宽度
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        // The container is the scroll view's only child; with fillViewport it stretches to at
        // least the view's width.
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xff03a9f4);
        // Indicator thickness, for example 4 px at density 2.
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Call once, after the pager has its adapter. Tabs are not rebuilt when the adapter changes,
     * and each further call appends more tabs and another page listener.
     */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLabelView tab = new TabLabelView(getContext(), adapter.getPageTitle(i), i);
            tab.setOnClickListener(new TabClickListener(this, i));
            tabsContainer.addView(tab);
        }
        // The initial selection follows the pager's current page, so the indicator starts under
        // the right tab.
        selectedPosition = pager.getCurrentItem();
        pager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    /**
     * offset是position处tab向右偏移的像素，使该点滚动到中间。
     */
    void scrollCurrentTabToCenter(int position, int offset) {
        View tab = tabsContainer.getChildAt(position);
        // For example, a tab at left 300 with width 100, offset 0 and a view width of 400 gives
        // scrollTo(300 - 150) = 150, which centers the tab. HorizontalScrollView clamps the value
        // to the scrollable range.
        scrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // 画在tabs之上，从选中tab向下一个tab移动positionOffset个tab宽度
        View tab = tabsContainer.getChildAt(selectedPosition);
        // The selected tab's width is used for both the shift and the line. For example, left 200,
        // width 100 and offset 0.5 give a line from 250 to 350 along the bottom edge.
        float left = tab.getLeft() + positionOffset * tab.getWidth();
        canvas.drawRect(left, getHeight() - indicatorHeight, left + tab.getWidth(), getHeight(),
                indicatorPaint);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.position = selectedPosition;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        selectedPosition = savedState.position;
    }
}
