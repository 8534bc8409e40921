/*
 * Click handler that reads the card's queryText view at click time and passes that string to
 * presenter.translate, with no empty check of its own, so whatever text is on the card is looked
 * up again.
 */
package com.dalnoria.translate.quicktip;

import android.view.View;

final class LookupClickListener implements View.OnClickListener {
	private QuickTipWindow presenter;

	LookupClickListener(QuickTipWindow presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onClick(View v) {
		// 重新翻译卡片上的内容
		presenter.translate(presenter.queryText.getText().toString());
	}
}
