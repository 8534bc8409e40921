/*
 * Runs when the swipe layout reports the card gone. If the window is still showing, it clears the
 * flag, removes the layout from the WindowManager and stops speech. In every case it then cancels
 * any pending auto-hide.
 */
package com.dalnoria.translate.quicktip;

final class QuickTipDismissListener implements SwipeDismissListener {
	private QuickTipWindow presenter;

	QuickTipDismissListener(QuickTipWindow presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onDismiss() {
		// The isShowing check keeps a repeated dismissal from calling removeView on a view that is
		// no longer attached.
		if (presenter.isShowing) {
			presenter.isShowing = false;
			presenter.windowManager.removeView(presenter.layout);
			presenter.speaker.stop();
		}
		presenter.cancelAutoHide();
	}
}
