/*
 * A long press on the given view toggles the target switch between VISIBLE and GONE, so a hidden
 * switch can be revealed.
 */
package com.dalnoria.translate;

import android.view.View;
import android.widget.CompoundButton;

final class LongClickToggleVisibility implements View.OnLongClickListener {

	private final CompoundButton toggle;

	LongClickToggleVisibility(SettingsFragment parent, CompoundButton toggle) {
		this.toggle = toggle;
	}

	@Override
	public boolean onLongClick(View v) {
		if (toggle.getVisibility() == View.GONE) {
			toggle.setVisibility(View.VISIBLE);
		} else {
			toggle.setVisibility(View.GONE);
		}
		// Returning false leaves the long press unconsumed.
		return false;
	}

}
