/*
 * Ease-out quintic timing curve for the slide-in animation: fast start, slow finish.
 */
package com.dalnoria.translate.quicktip;

import android.view.animation.Interpolator;

final class EaseOutQuintInterpolator implements Interpolator {
	@Override
	public final float getInterpolation(float t) {
		// Shifting t by one gives (t-1)^5 + 1, so t=0 maps to 0, t=0.5 maps to 0.96875 and t=1
		// maps to 1.
		t = t - 1.0f;
		return t*t*t*t*t + 1;
	}
}
