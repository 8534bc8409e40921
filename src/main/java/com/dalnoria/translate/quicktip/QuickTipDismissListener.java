package com.dalnoria.translate.quicktip;

final class QuickTipDismissListener implements QuickTipDismissListener2 {
	private QuickTipWindow presenter;

	QuickTipDismissListener(QuickTipWindow presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onDismiss() {
		QuickTipWindow p = presenter;
		// The flag makes removal run only once; removeView on a view that is not attached throws.
		if (p.isShowing) {
			p.isShowing = false;
			p.windowManager.removeView(p.layout);
			p.translator.stop();
		}
		// The hide timer is cancelled even when the window was already gone.
		p.cancelAutoHide();
	}
}
