/*
 * On click, passes the disclaimer string resource, one button label and null for the second label
 * and the callback to c.鍚奸寬, then shows the returned dialog.
 */
package com.dalnoria.translate;

import android.view.View;

import com.android.volley.c;

final class DisclaimerClickListener implements View.OnClickListener {

	DisclaimerClickListener(SettingsFragment parent) {
	}

	@Override
	public void onClick(View v) {
		c.鍚奸寬(v.getContext(), "免责声明",
					v.getContext().getResources().getString(R.string.disclaimer), "确定", null, null).show();
	}

}
