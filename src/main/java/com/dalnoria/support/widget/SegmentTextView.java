/*
 * Builds one segment label in a row: single-line light text padded from the PopupDialog style,
 * over a pressed/normal background. Outer segments round only their outer corners, and every
 * segment after the first gets segmentMargin on its left. A lone segment is fully rounded and
 * marquee-scrolls long text.
 */
package com.dalnoria.support.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

final class SegmentTextView extends TextView {

    private PopupDialog style;

    public SegmentTextView(PopupDialog style, Context context, String text, int id,
            SegmentPosition segment) {
        super(context);
        this.style = style;
        setText(text);
        setId(id);
        setTextColor(0xFFF0F0F0);
        setTextSize(14);
        setSingleLine(true);
        setText(text);
        setPadding(style.horizontalPadding, style.verticalPadding, style.horizontalPadding,
                style.verticalPadding);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Radii are four x/y pairs in the order top-left, top-right, bottom-right, bottom-left.
        // Entries left at 0 give square corners, as for CENTER.
        float[] rad = new float[8];
        switch (segment) {
            case LEFT:
                // LEFT rounds indices 0,1 and 6,7, the top-left and bottom-left corners, and keeps
                // zero margin as the first segment.
                rad[0] = rad[1] = rad[6] = rad[7] = style.cornerRadius;
                break;
            case CENTER:
                params.leftMargin = style.segmentMargin;
                break;
            case RIGHT:
                // RIGHT rounds indices 2 to 5, the top-right and bottom-right corners.
                rad[2] = rad[3] = rad[4] = rad[5] = style.cornerRadius;
                params.leftMargin = style.segmentMargin;
                break;
            case SINGLE:
                // Marquee ellipsizing only animates while the view is focused or selected, so the
                // view is made focusable in both modes.
                setFocusable(true);
                setFocusableInTouchMode(true);
                setEllipsize(TextUtils.TruncateAt.MARQUEE);
                break;
        }
        setLayoutParams(params);
        StateListDrawable drawable = new StateListDrawable();
        // setExitFadeDuration exists only from API 11. On older devices the background switches
        // without a fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            drawable.setExitFadeDuration(100);
        }
        GradientDrawable normalBackground = new GradientDrawable();
        GradientDrawable pressedBackground = new GradientDrawable();
        if (segment == SegmentPosition.SINGLE) {
            normalBackground.setCornerRadius(style.cornerRadius);
            pressedBackground.setCornerRadius(style.cornerRadius);
        } else {
            normalBackground.setCornerRadii(rad);
            pressedBackground.setCornerRadii(rad);
        }
        normalBackground.setColor(0xFF20252A);
        pressedBackground.setColor(0xFF50555A);
        // StateListDrawable uses the first state set that matches. The pressed entry must come
        // first, because the empty set matches every state.
        drawable.addState(View.PRESSED_ENABLED_STATE_SET, pressedBackground);
        drawable.addState(View.EMPTY_STATE_SET, normalBackground);
        setBackgroundDrawable(drawable);
    }

}
