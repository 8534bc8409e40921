/*
 * Lets the single child of a FrameLayout be dragged upward with a ViewDragHelper. The child is
 * held between one layout height above its place and its resting place, with sideways motion
 * locked at 0. A release faster than 400 px/s upward settles it one height up; any other release
 * settles it back at 0. viewHeight, kept from the latest size change, sets both the clamp and the
 * fling distance. onDraw steps the settle animation until the helper stops.
 */
package com.dalnoria.translate.quicktip;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class QuickTipSwipeVerticalLayout extends FrameLayout {

	private static String TAG = QuickTipSwipeVerticalLayout.class
			.getSimpleName();

	ViewDragHelper dragHelper;

	public QuickTipSwipeVerticalLayout(Context context) {
		super(context);
		initDragHelper();
	}

	public QuickTipSwipeVerticalLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDragHelper();
	}

	private void initDragHelper() {
		setWillNotDraw(false);
		// The sensitivity of 0.8 makes a drag need 1.25 times the normal touch slop before it
		// starts.
		dragHelper = ViewDragHelper.create(this, 0.8f,
				new VerticalSwipeCallback());
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Each step moves the child and, while it is still moving, schedules the next frame.
		if (dragHelper.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	View childView;
	int viewHeight;

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Only the first child is draggable; a layout without one fails at inflation.
		childView = getChildAt(0);
		if (childView == null) {
			throw new IllegalArgumentException(
					"QuickTipSwipeLayout must contains a child view!");
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Kept for the clamp and release code. It stays 0 until the first layout pass, and until
		// then the clamp allows no movement.
		viewHeight = h;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dragHelper.processTouchEvent(event);
		return true;
	}

	class VerticalSwipeCallback extends ViewDragHelper.Callback {

		@Override
		public boolean tryCaptureView(View child, int pointerId) {
			return child == childView;
		}

		@Override
		public void onViewCaptured(View capturedChild, int activePointerId) {
		}

		@Override
		public int clampViewPositionHorizontal(View child, int left, int dx) {
			// Horizontal position is locked at 0.
			return 0;
		}

		@Override
		public int clampViewPositionVertical(View child, int top, int dy) {
			// Example: with viewHeight 200, top = 30 becomes 0 and top = -250 becomes -200.
			int min = -viewHeight;
			int max = 0;
			return Math.max(min, Math.min(max, top));
		}

		// velocityY
		@Override
		public void onViewReleased(View releasedChild, float xvel, float yvel) {
			// The threshold is a fixed 400 px/s, independent of the view's size.
			if (Math.abs(yvel) > 200 + 200) {
				// A downward fling (positive yvel) settles at 0 like a slow release. An upward one
				// settles one viewHeight up.
				int top = yvel > 0 ? 0 : -viewHeight;
				dragHelper.settleCapturedViewAt(0, top);
			} else {
				// A slow release returns the child to its place.
				dragHelper.settleCapturedViewAt(0, 0);
			}
			// Invalidating starts the onDraw loop that performs the settle.
			invalidate();
		}

		@Override
		public int getViewHorizontalDragRange(View child) {
			return 0;
		}

		@Override
		public int getViewVerticalDragRange(View child) {
			// Reports the measured height as the vertical range of motion, which the helper uses
			// in its touch-slop checks and to time the settle.
			return getMeasuredHeight();
		}
	}

	SwipeDismissListener swipeDismissListener;

	public void setSwipeDismissListener(SwipeDismissListener listener) {
		this.swipeDismissListener = listener;
	}

}
