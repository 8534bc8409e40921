/*
 * Clears the fragment's input on click, which in turn makes the input's watcher hide the clear
 * button.
 */
package com.dalnoria.translate;

import android.view.View;

final class ClearInputClickListener implements
View.OnClickListener {

private TranslateFragment fragment;
	ClearInputClickListener(TranslateFragment parent) {
		this.fragment = parent;
	}

	@Override
	public void onClick(View v) {
		fragment.inputText.setText("");
	}

}
