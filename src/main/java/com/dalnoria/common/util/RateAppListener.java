/*
 * Click handler that passes a fixed tag to c.鍚奸寬, then offers a chooser of apps that can show this
 * app's market details page.
 */
package com.dalnoria.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.volley.c;

public final class RateAppListener implements View.OnClickListener {

	@Override
	public final void onClick(View v) {
		final Context context = v.getContext();
		c.鍚奸寬(context, "EVENT_TEAM_RATE");
		try {
			Uri marketUri = Uri.parse("market://details?id="
					+ context.getApplicationInfo().packageName);
			Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
			marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(Intent.createChooser(marketIntent, "选择应用商店"));
		} catch (Exception e) {
			// On any failure the stack trace is printed and c.驶 gets a message that no app store
			// may be installed.
			e.printStackTrace();
			c.驶(context, "可能未安装应用商店");
		}
	}

}
