/*
 * Animation that moves a SmoothSwitch thumb linearly from a start position by a fixed distance,
 * setting the position on each frame.
 */
package com.dalnoria.support.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

final class SwitchAnimation extends Animation {

    private SmoothSwitch switchView;
    private final float startPosition;
    private final float distance;

    SwitchAnimation(SmoothSwitch view, float start, float distance) {
        this.switchView = view;
        this.startPosition = start;
        this.distance = distance;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        // For example, start 0 and distance 40 at interpolated time 0.5 give position 20. A
        // negative distance moves the thumb back.
        switchView.setThumbPosition(startPosition + distance * interpolatedTime);
    }
}
