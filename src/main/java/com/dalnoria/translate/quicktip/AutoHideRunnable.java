/*
 * When the auto-hide delay expires, cancels the pending hide post and starts the card's slide-out.
 */
package com.dalnoria.translate.quicktip;

final class AutoHideRunnable implements Runnable {
	private QuickTipWindow presenter;

	AutoHideRunnable(QuickTipWindow presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void run() {
		presenter.cancelAutoHide();
		presenter.layout.dismiss();
	}
}
