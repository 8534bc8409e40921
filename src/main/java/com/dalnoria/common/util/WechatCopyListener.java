/*
 * Click handler that calls c.始 with the view's context and then passes a fixed tag to c.鍚奸寬.
 */
package com.dalnoria.common.util;

import android.view.View;

import com.android.volley.c;

public final class WechatCopyListener implements View.OnClickListener {

	@Override
	public final void onClick(View v) {
		c.始(v.getContext());
		c.鍚奸寬(v.getContext(),
				"EVENT_TEAM_COPY_WECHAT");
	}

}
