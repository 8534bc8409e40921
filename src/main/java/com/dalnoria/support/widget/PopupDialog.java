/*
 * Shows a row of segment buttons in a PopupWindow, with an arrow under the row, centered just
 * above an anchor view. Use it in this order: create, setButtons, assign callback, then show. A
 * click dismisses the window and passes the clicked view's id to callback. The density-based sizes
 * are computed once in the constructor, and the instance is handed to each SegmentTextView and to
 * the ArrowView.
 */
package com.dalnoria.support.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * 
 * 显示在anchor上方的一排按钮，下面的箭头指向anchor。点击按钮后关闭并回调callback。
 * 
 */
public final class PopupDialog implements View.OnClickListener {

    /**
     * Pixel sizes from screen density: at density 2 the paddings are 24 and 16 px, the corner
     * radius 8 px and the segment margin 2 px. They are package-private, so the other widget
     * classes in this package can read them.
     */
    final int horizontalPadding;
    final int verticalPadding;
    final float cornerRadius;
    final int segmentMargin;
    /**
     * Must be assigned before any button can be clicked, because onClick calls it without a null
     * check.
     */
    public ItemIdSelectListener callback;
    private final Activity activity;
    private final View anchor;
    private final LinearLayout bar;
    private final PopupWindow window;

    private PopupDialog(Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
        float density = activity.getResources().getDisplayMetrics().density;
        horizontalPadding = (int) (12 * density);
        verticalPadding = (int) (8 * density);
        cornerRadius = 4 * density;
        segmentMargin = (int) density;
        bar = new LinearLayout(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(bar);
        content.addView(new ArrowView(this, activity, 0));
        // Passing true makes the popup focusable. Together with the background set below, this
        // lets a touch outside it close it.
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 有背景才能点击外部关闭
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static PopupDialog create(Activity activity, View anchor) {
        return new PopupDialog(activity, anchor);
    }

    public PopupDialog setButtons(String... labels) {
        for (int i = 0; i < labels.length; i++) {
            // Each button's position decides its segment shape: one label gives SINGLE, and three
            // labels give LEFT, CENTER and RIGHT.
            SegmentPosition position = labels.length == 1 ? SegmentPosition.SINGLE
                    : i == 0 ? SegmentPosition.LEFT
                    : i == labels.length - 1 ? SegmentPosition.RIGHT : SegmentPosition.CENTER;
            // onClick forwards v.getId(), so the index i given here must become the button's view
            // id for the callback to receive the button's position.
            SegmentTextView button = new SegmentTextView(this, activity, labels[i], i, position);
            button.setOnClickListener(this);
            bar.addView(button);
        }
        return this;
    }

    public void show() {
        View content = window.getContentView();
        // The content has not been laid out before showing, so it is measured unconstrained to
        // learn its natural size for the position below.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // For example, an anchor at x 100 with width 200 and a popup width of 120 give x = 100 +
        // (200 - 120) / 2 = 140. y is the anchor's top minus the popup height, so the arrow ends
        // at the anchor's top edge.
        window.showAtLocation(anchor, Gravity.NO_GRAVITY,
                location[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2,
                location[1] - content.getMeasuredHeight());
    }

    @Override
    public void onClick(View v) {
        // The window closes before the callback runs, so a callback that opens another popup does
        // not stack on this one.
        window.dismiss();
        callback.onItemIdSelected(v.getId());
    }
}
