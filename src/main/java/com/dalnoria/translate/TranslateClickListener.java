/*
 * Starts translating the trimmed input. It clears the phonetic line, shows a placeholder and
 * disables the button until the fragment's onResponse or onErrorResponse enables it again. Empty
 * input only shows a prompt toast.
 */
package com.dalnoria.translate;

import android.view.View;

import com.android.volley.c;

final class TranslateClickListener implements
View.OnClickListener {

private TranslateFragment fragment;
	TranslateClickListener(TranslateFragment parent) {
		this.fragment = parent;

	}

	@Override
	public void onClick(View v) {
		boolean valid = false;
		String query = fragment. inputText.getText().toString();
		// Whitespace-only input counts as empty; for example "  " trims to length 0.
		if (query != null && (query=query.trim()).length()>0) {
			valid = true;
			fragment.translator.query(query, fragment,fragment);
			fragment.phoneticText.setText("");
			fragment.phoneticText.setVisibility(View.GONE);
			fragment.resultText.setText("translating...");
			// Disabling prevents a second request while one is pending.
			fragment.translateButton.setEnabled(false);
		}
		if (valid) {
			c.綅锝愶綄茅( v);
		} else {
			fragment.showToast("请先输入内容");
		}
	}

}
