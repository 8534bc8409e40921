/*
 * Implements c_2 while keeping only a context: its 驶 method is empty, and 鍚奸寬 passes that context
 * and a fixed thank-you message to c.驶.
 */
package com.dalnoria.common.util;

import android.content.Context;

import com.android.volley.c;
import com.dalnoria.support.widget.FeedbackController;
import com.umeng.fb.c_2;

public final class FeedbackListener implements c_2 {

	private final Context context;

	public FeedbackListener(FeedbackController feedbackController, Context context) {
		this.context = context;
	}

	@Override
	public final void 驶() {
	}

	@Override
	public final void 鍚奸寬() {
		c.驶(context, "您的意见反馈发送成功，感谢您的支持。");
	}

}
