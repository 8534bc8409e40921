/*
 * Click handler for the crash screen's button. It relaunches the app from its launch intent in a
 * cleared task and closes the crash screen, or shows a short toast when the package has no launch
 * intent.
 */
package com.dalnoria.crash;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class RestartListener implements View.OnClickListener {

	private CrashActivity activity;

	RestartListener(CrashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		Intent intent = activity.getPackageManager().getLaunchIntentForPackage(
				activity.getPackageName());

		if (intent != null) {
			// NEW_TASK with CLEAR_TASK empties the task before the launch activity starts, so the
			// app comes up fresh.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			activity.startActivity(intent);
			// Zero for both animations makes the switch happen without a transition.
			activity.overridePendingTransition(0, 0);
			activity.finish();
		} else {
			Toast.makeText(activity, "无法重启!", Toast.LENGTH_SHORT).show();
		}
	}

}
