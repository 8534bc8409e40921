package com.dalnoria.crash;

import android.view.View;

final class CopyLongClickListener implements View.OnLongClickListener {

	private CrashActivity activity;

	CopyLongClickListener(CrashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View v) {
		CrashActivity.copyToClipboard(activity, activity.crashInfo);
		// Consumed, so lifting the finger does not also restart the app.
		return true;
	}
}
