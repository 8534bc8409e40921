/*
 * Black, centered, 14 dp text label for one tab. It remembers its tab index and shares the row
 * width equally with its siblings.
 */
package com.dalnoria.support.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnoria.translate.R;

final class TabLabelView extends TextView {

    final int index;

    public TabLabelView(Context context, CharSequence title, int index) {
        super(context);
        this.index = index;
        setTextColor(Color.BLACK);
        // COMPLEX_UNIT_DIP scales the size with screen density but not with the user's font-size
        // setting.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        setText(title);
        setGravity(Gravity.CENTER);
        // tab背景drawable资源
        setBackgroundResource(R.drawable.selectable_item_background);
        // Width 0 with weight 1 gives every label an equal share of the LinearLayout's width at
        // full height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        setLayoutParams(params);
    }

}
