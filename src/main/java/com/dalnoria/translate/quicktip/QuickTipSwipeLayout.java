/*
 * The card container of the quick-tip window: a FrameLayout whose first child is dragged sideways
 * by a ViewDragHelper. The card counts as dismissed once it settles a full child width off either
 * side. A drag, a fling or dismiss() moves the child. onDraw steps the settle animation until the
 * helper goes idle, and then onViewDragStateChanged checks the child's position and calls the
 * SwipeDismissListener. The listener must be set before the first dismissal, because it is called
 * without a null check.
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

public class QuickTipSwipeLayout extends FrameLayout {

	private static String TAG = QuickTipSwipeLayout.class
			.getSimpleName();

	ViewDragHelper dragHelper;

	public QuickTipSwipeLayout(Context context) {
		super(context);
		initDragHelper();
	}

	public QuickTipSwipeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDragHelper();
	}

	private void initDragHelper() {
		// Without this, FrameLayout skips onDraw, which drives the settle animation.
		setWillNotDraw(false);
		// The sensitivity of 0.8 makes a drag need 1.25 times the normal touch slop before it
		// starts.
		dragHelper = ViewDragHelper.create(this, 0.8f, new SwipeLayoutCallback());
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The helper moves the child one step per frame and returns true while moving; each new
		// invalidate schedules the next frame.
		if (dragHelper.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	View childView;

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The first child is the card; inflating the layout without one fails immediately.
		childView = getChildAt(0);
		if (childView == null) {
			throw new IllegalArgumentException(
					"QuickTipSwipeLayout must contains a child view!");
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// A touch the helper recognises as a drag of the card is taken from the children;
		// otherwise normal interception applies.
		return dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dragHelper.processTouchEvent(event);
		// Returning true keeps the whole gesture flowing to the helper.
		return true;
	}

	class SwipeLayoutCallback extends ViewDragHelper.Callback {

		@Override
		public boolean tryCaptureView(View child, int pointerId) {
			return child == childView;
		}

		@Override
		public void onViewCaptured(View capturedChild, int activePointerId) {
		}

		@Override
		public int clampViewPositionHorizontal(View child, int left, int dx) {
			// The clamp holds a dragged card between one width to the left and 0. dismiss() can
			// still move it right past this range, because smoothSlideViewTo does not go through
			// the clamp.
			int min = -child.getMeasuredWidth();
			int max = 0;
			return Math.max(min, Math.min(max, left));
		}

		@Override
		public int clampViewPositionVertical(View child, int top, int dy) {
			return 0;
		}

		// velocityX
		@Override
		public void onViewReleased(View releasedChild, float xvel, float yvel) {
			// The threshold uses this layout's measured width. For a 1080 px layout, a release
			// must exceed 400 + 270 = 670 px/s.
			if (Math.abs(xvel) > 400 + getMeasuredWidth() / 4) {
				// A leftward fling settles one layout width to the left, which counts as dismissed
				// below only when the card is no wider than the layout. A rightward fling settles
				// back at 0.
				int left = xvel > 0 ? 0 : -getMeasuredWidth();
				dragHelper.settleCapturedViewAt(left, 0);
			} else {
				// A slow release returns the card to its place.
				dragHelper.settleCapturedViewAt(0, 0);
			}
			// Invalidating starts the onDraw loop that performs the settle.
			invalidate();
		}

		@Override
		public void onViewDragStateChanged(int state) {
			// A slide that came to rest a full child width off either side has removed the card.
			if (state == ViewDragHelper.STATE_IDLE
					&& Math.abs(childView.getLeft()) >= childView.getMeasuredWidth()) {
				// Example: a 1080 px card resting at left -1080 or 1080 passes the test. One
				// resting at 0 after a slow release does not.
				dismissListener.onDismiss();
			}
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

	SwipeDismissListener dismissListener;

	public void setSwipeDismissListener(SwipeDismissListener listener) {
		this.dismissListener = listener;
	}

	public final void dismiss() {
		// Slides the card one width to the right, outside the drag clamp. When the slide comes to
		// rest, onViewDragStateChanged sees |left| equal to the width and reports the dismissal.
		dragHelper.smoothSlideViewTo(childView, childView.getMeasuredWidth(), 0);
		// The invalidate starts the onDraw loop that moves the card.
		invalidate();
	}

}
