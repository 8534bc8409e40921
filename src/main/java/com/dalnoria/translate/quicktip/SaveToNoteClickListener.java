/*
 * Click handler that acts only when presenter.result exists with a non-empty query: it builds a
 * note with toNote, passes it to ConfigDatabase.saveNote with the view's context, and shows a
 * toast.
 */
package com.dalnoria.translate.quicktip;

import android.text.TextUtils;
import android.view.View;

import com.dalnoria.translate.ConfigDatabase;

final class SaveToNoteClickListener implements View.OnClickListener {
	private QuickTipWindow presenter;

	SaveToNoteClickListener(QuickTipWindow presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onClick(View v) {
		// 保存至笔记
		if (presenter.result != null && !TextUtils.isEmpty(presenter.result.query)) {
			// Saving the same query again replaces the earlier note rather than adding a row, as
			// ConfigDatabaseTest checks.
			ConfigDatabase.saveNote(presenter.result.toNote(), v.getContext());
			presenter.showToast("已保存至笔记");
		}
	}
}
