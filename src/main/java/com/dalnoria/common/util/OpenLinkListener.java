/*
 * Click handler that passes the LinkInfo's eventId to c.鍚奸寬, then offers a chooser of apps that
 * can view the LinkInfo's url.
 */
package com.dalnoria.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.volley.c;

public final class OpenLinkListener implements View.OnClickListener {

	private final LinkInfo info;
	

	public OpenLinkListener(LinkInfo info) {
		super();
		this.info = info;
	}

	@Override
	public final void onClick(View v) {
		final Context context = v.getContext();
		// This runs before the try, so it happens even when the url cannot be opened.
		c.鍚奸寬(context, info.eventId);
		// Any exception in this block, such as the one Uri.parse throws for a null url, is
		// swallowed and the user gets no message.
		try {
			final Uri uri = Uri.parse(info.url);
			final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(Intent.createChooser(intent, "在浏览器中查看"));
		} catch (Exception e) {

		}
	}

}
