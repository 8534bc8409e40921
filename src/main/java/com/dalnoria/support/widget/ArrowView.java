/*
 * Draws a small filled downward-pointing triangle whose size follows screen density. The
 * constructor builds the path once, and measuring reports the triangle's bounds unchanged.
 */
package com.dalnoria.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.DisplayMetrics;
import android.view.View;

final class ArrowView extends View {
    private Path path = new Path();
    private Paint paint;
    private final int pathWidth, pathHeight;

    public ArrowView(PopupDialog popupStyle, Context context, int arrowSide) {
        super(context);
        // px=dp*(dpi/160)
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF20252A);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Height is 8 dp in pixels, truncated. At density 2.0 it is 16 px, the width is (int)(16 /
        // 1.2f) = 13, and the path spans 26 x 16.
        final int height = (int) (8 * dm.density);
        int width = (int) (height / 1.2f);
        path.reset();
        // 向下的三角形
        path.moveTo(0, 0);
        path.lineTo(width * 2, 0);
        path.lineTo(width, height);
        path.close();
        pathWidth = width * 2;
        pathHeight = height;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs are ignored, so the view always takes exactly the triangle's bounds.
        setMeasuredDimension(pathWidth, pathHeight);
    }
}
