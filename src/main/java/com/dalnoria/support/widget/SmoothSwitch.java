/*
 * A self-drawn on/off switch of fixed size 44 by 24 dp: a rounded track colored by the checked
 * state, with a white thumb whose x comes from thumbPosition. When a laid-out switch changes
 * state, setChecked starts a SwitchAnimation that moves the thumb from its current position to the
 * target. setThumbPosition is the package-level way to update the position and repaint.
 */
package com.dalnoria.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 
 * 开关：切换时滑块通过SwitchAnimation平滑移动。
 * 
 */
public class SmoothSwitch extends CompoundButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final int switchWidth, switchHeight;
    // 滑块位置：0为关，1为开
    private float thumbPosition;

    public SmoothSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Fixed pixel size, for example 88 by 48 px at density 2, because onMeasure ignores the
        // parent's constraints.
        switchWidth = (int) (44 * density);
        switchHeight = (int) (24 * density);
    }

    void setThumbPosition(float position) {
        thumbPosition = position;
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        // 未布局时（如初始化）直接到位，不做动画
        if (checked != isChecked() && getWidth() > 0) {
            // The animation starts at the current position and covers only the remaining distance.
            // For example, switching on with the thumb at 0.3 gives a change of 0.7, so a toggle
            // during an animation continues from where the thumb is.
            SwitchAnimation animation = new SwitchAnimation(this, thumbPosition,
                    (checked ? 1 : 0) - thumbPosition);
            animation.setDuration(200);
            startAnimation(animation);
        } else {
            // Also handles calls that don't change the state, which snap the thumb to its end
            // position.
            thumbPosition = checked ? 1 : 0;
        }
        // Called after the check above, so isChecked() there still reports the old state. The
        // track color switches at once when this sets the new state.
        super.setChecked(checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding and the measure specs are ignored, so the switch is always this size.
        setMeasuredDimension(switchWidth, switchHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        paint.setColor(isChecked() ? 0xff03a9f4 : 0xffbdbdbd);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The thumb center runs from radius to width minus radius. At 88 by 48 px the radius is
        // 24, so the center x goes from 24 to 64 and the thumb radius is 19.2.
        canvas.drawCircle(radius + thumbPosition * (getWidth() - 2 * radius), radius,
                radius * 0.8f, paint);
    }
}
