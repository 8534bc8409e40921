/*
 * Dismiss-button click handler: starts the card's slide-out, and the swipe layout reports the
 * dismissal once it settles.
 */
package com.dalnoria.translate.quicktip;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	private QuickTipWindow presenter;

	DismissClickListener(QuickTipWindow presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onClick(View v) {
		presenter.layout.dismiss();
	}
}
