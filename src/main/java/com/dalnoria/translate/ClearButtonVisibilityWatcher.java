/*
 * Shows the clear button while the edited text is non-empty and hides it otherwise, re-checked
 * after every edit.
 */
package com.dalnoria.translate;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;

final class ClearButtonVisibilityWatcher implements TextWatcher {

	private final ImageButton clearButton;

	ClearButtonVisibilityWatcher(TranslateFragment fragment, ImageButton clearButton) {
		this.clearButton = clearButton;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// A null Editable counts as empty. GONE rather than INVISIBLE lets the layout reclaim the
		// button's space.
		if (s != null && s.length() > 0) {
			clearButton.setVisibility(View.VISIBLE);
		} else {
			clearButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// do nothing
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// do nothing
	}
}
