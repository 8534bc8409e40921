/*
 * Click handler that reads the card's queryText at click time, skips empty text, and otherwise
 * asks presenter.speaker to speak it, handing the presenter over as the second argument.
 */
package com.dalnoria.translate.quicktip;

import android.text.TextUtils;
import android.view.View;

final class SpeakClickListener implements View.OnClickListener {
	private QuickTipWindow presenter;

	SpeakClickListener(QuickTipWindow presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onClick(View v) {
		// 朗读卡片上的内容
		String text = presenter.queryText.getText().toString();
		if (!TextUtils.isEmpty(text)) {
			presenter.speaker.speak(text, presenter);
		}
	}
}
