/*
 * Turning the switch on asks for confirmation and leaves storing to ConfirmDialogCallback. Turning
 * it off stores the setting at once and refreshes the quick service if it is enabled.
 */
package com.dalnoria.translate;

import android.app.Dialog;
import android.widget.CompoundButton;

import com.android.volley.c;

final class ConfirmToggleListener implements
CompoundButton.OnCheckedChangeListener {

	SettingsFragment fragment;

	ConfirmToggleListener(SettingsFragment parent) {
		fragment = parent;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		if (checked) {
			Dialog dialog = c.鍚奸寬(button.getContext(),
					"特别提醒",
					button.getContext().getResources().getString(R.string.youdao_warning),
					"同意", "拒绝", new ConfirmDialogCallback(this, checked, button));
			// Back presses and outside taps can't close the dialog, so the switch isn't left on
			// without a choice.
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}else{
			fragment.settings.setUseYoudaoTts(checked);
			if(fragment.settings.quickTranslateEnabled){
				QuickService.refreshConfig(button.getContext());
			}
		}



	}

}
