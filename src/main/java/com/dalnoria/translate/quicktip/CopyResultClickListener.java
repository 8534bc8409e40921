/*
 * Click handler for the card's copy-result action. It acts only when presenter.result exists and
 * its trans is non-empty. It then stores the trimmed trans as the clipboard watcher's lastText,
 * passes the untrimmed trans to c with the view's context, and shows a toast. Otherwise the click
 * does nothing.
 */
package com.dalnoria.translate.quicktip;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.c;

final class CopyResultClickListener implements View.OnClickListener {
	private QuickTipWindow presenter;

	CopyResultClickListener(QuickTipWindow presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onClick(View v) {
		// 复制翻译内容
		if (presenter.result != null && !TextUtils.isEmpty(presenter.result.trans)) {
			// Marked as already read, so the watcher does not look the card's own copy up again.
			presenter.clipboardWatcher.lastText = presenter.result.trans.trim();
			c.榇ㄥ槾姣(v.getContext(), presenter.result.trans);
			presenter.showToast("已复制翻译结果");
		}
	}
}
