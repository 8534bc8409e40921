/*
 * A SeekBar that, while the user is pressing it, draws a text centered above the thumb. The text
 * comes from the TitleProvider, which maps the current progress to a string. The constructor adds
 * 16 dp of top padding to make room for it. onDraw draws the text after the normal bar, so it sits
 * on top.
 */
package com.dalnoria.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 
 * 拖动时在滑块上方显示当前进度对应的文本。
 * 
 */
public class HintSeekBar extends SeekBar {

    /**
     * Must be set through setHintTextConvertor before the bar is pressed, because onDraw calls it
     * without a null check.
     */
    private TitleProvider hintTextConvertor;
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;

    public HintSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Space in pixels between the text baseline and the top of the thumb, for example 8 px at
        // density 2.
        gap = 4 * density;
        hintPaint.setTextSize(12 * density);
        hintPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setColor(0xff03a9f4);
        // 上方留出提示文本的位置
        setPadding(getPaddingLeft(), getPaddingTop() + (int) (16 * density), getPaddingRight(),
                getPaddingBottom());
    }

    public void setHintTextConvertor(TitleProvider convertor) {
        hintTextConvertor = convertor;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 拖动中SeekBar处于pressed状态
        if (isPressed()) {
            Rect thumb = getThumb().getBounds();
            // Thumb bounds are relative to the track, which SeekBar draws shifted by paddingLeft
            // minus the thumb offset horizontally and by paddingTop vertically. Adding the same
            // shifts maps the thumb's center and top into view coordinates.
            canvas.drawText(hintTextConvertor.getItemText(getProgress()),
                    getPaddingLeft() - getThumbOffset() + thumb.centerX(),
                    getPaddingTop() + thumb.top - gap, hintPaint);
        }
    }
}
