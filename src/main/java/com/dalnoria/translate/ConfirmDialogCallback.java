/*
 * Handles the confirmation for enabling the speech-source switch. Confirm stores the choice and
 * refreshes the quick service when it is enabled. Cancel turns the switch back off.
 */
package com.dalnoria.translate;

import android.widget.CompoundButton;

import com.dalnoria.support.widget.DialogActionCallback;

final class ConfirmDialogCallback implements
DialogActionCallback {


	private final boolean checked;
	private final CompoundButton button;
	private ConfirmToggleListener parentListener;


	ConfirmDialogCallback(ConfirmToggleListener parentListener, boolean checked,
			CompoundButton button) {
		super();
		this.parentListener = parentListener;
		this.checked = checked;
		this.button = button;
	}

	@Override
	public void onConfirm() {
		parentListener.fragment.settings.setUseYoudaoTts(checked);
		if (parentListener.fragment.settings.quickTranslateEnabled) {
			QuickService.refreshConfig(button.getContext());
		}
	}

	@Override
	public void onCancel() {
		// Unchecking fires ConfirmToggleListener again with false, which stores false without a
		// dialog.
		button.setChecked(false);
	}



}
