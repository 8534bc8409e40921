/*
 * Lets the single child of a FrameLayout be dragged sideways with a ViewDragHelper. The child is
 * clamped between one child width to the left and its resting place. A fast leftward release
 * flings it off to the left; any other release brings it back to rest. Touches pass through
 * onInterceptTouchEvent and onTouchEvent to the helper, and onDraw advances the settle animation
 * frame by frame. viewWidth is refreshed on each size change and sets both the fling threshold and
 * how far a fling travels.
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

public class QuickTipSwipeHorizontalLayout extends FrameLayout {

	private static String TAG = QuickTipSwipeHorizontalLayout.class
			.getSimpleName();

	ViewDragHelper dragHelper;

	public QuickTipSwipeHorizontalLayout(Context context) {
		super(context);
		initDragHelper();
	}

	public QuickTipSwipeHorizontalLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDragHelper();
	}

	private void initDragHelper() {
		// Without this, FrameLayout skips onDraw, and onDraw is where the settle animation is
		// driven.
		setWillNotDraw(false);
		// The sensitivity of 0.8 divides the touch slop, so a drag must move 1.25 times the normal
		// slop before it starts.
		dragHelper = ViewDragHelper.create(this, 0.8f,
				new HorizontalSwipeCallback());
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// continueSettling(true) moves the child one step and returns true while it is still
		// moving. Posting another invalidate draws the next frame, so the slide runs until it
		// comes to rest.
		if (dragHelper.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	View childView;
	int viewWidth;

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Only the first child is draggable; a layout inflated without a child fails here at once.
		childView = getChildAt(0);
		if (childView == null) {
			throw new IllegalArgumentException(
					"QuickTipSwipeLayout must contains a child view!");
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The helper decides whether the touch has become a drag of the child; otherwise the
		// normal FrameLayout interception applies.
		return dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dragHelper.processTouchEvent(event);
		// Returning true keeps the rest of the gesture coming here, so the helper sees every move
		// and up event.
		return true;
	}

	class HorizontalSwipeCallback extends ViewDragHelper.Callback {

		@Override
		public boolean tryCaptureView(View child, int pointerId) {
			return child == childView;
		}

		@Override
		public void onViewCaptured(View capturedChild, int activePointerId) {
		}

		@Override
		public int clampViewPositionHorizontal(View child, int left, int dx) {
			// Example: for a 300 px child, left = 50 becomes 0 and left = -400 becomes -300. The
			// child moves only leftwards, at most one full width.
			int min = -child.getMeasuredWidth();
			int max = 0;
			return Math.max(min, Math.min(max, left));
		}

		@Override
		public int clampViewPositionVertical(View child, int top, int dy) {
			// The vertical position stays 0, so the drag is horizontal only.
			return 0;
		}

		// velocityX
		@Override
		public void onViewReleased(View releasedChild, float xvel, float yvel) {
			// Example: with viewWidth 800, the release needs more than 400 + 200 = 600 px/s in
			// either direction to count as a fling.
			if (Math.abs(xvel) > 400 + viewWidth / 4) {
				// A rightward fling (positive xvel) settles at 0, the same place as a slow
				// release. A leftward one settles one viewWidth to the left.
				int left = xvel > 0 ? 0 : -viewWidth;
				dragHelper.settleCapturedViewAt(left, 0);
			} else {
				// A slow release returns the child to its place.
				dragHelper.settleCapturedViewAt(0, 0);
			}
			// Invalidating triggers onDraw, which steps the settle begun above.
			invalidate();
		}

		@Override
		public int getViewHorizontalDragRange(View child) {
			return 0;
		}

		@Override
		public int getViewVerticalDragRange(View child) {
			return 0;
		}
	}

	SwipeDismissListener swipeDismissListener;

	public void setSwipeDismissListener(SwipeDismissListener listener) {
		this.swipeDismissListener = listener;
	}

}
