/*
 * Closes the full-screen activity it was built with when the bound view is clicked.
 */
package com.dalnoria.translate;

import android.view.View;

final class FullScreenCloseListener implements View.OnClickListener {

	private FullScreenActivity fullScreenActivity;

	FullScreenCloseListener(FullScreenActivity context) {
		fullScreenActivity = context;
	}

	@Override
	public final void onClick(View v) {
		fullScreenActivity.finish();
	}

}
