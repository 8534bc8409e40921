/*
 * Opens a popup menu for a tapped note. Type-0 notes get a tip entry and delete, and all others
 * get copy-original, copy-translation and delete. Each menu is wired to a callback that holds this
 * listener to reach the fragment's list and adapter.
 */
package com.dalnoria.translate;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.dalnoria.support.widget.PopupDialog;
import com.dalnoria.translate.dao.Note;

final class NoteItemClickListener implements AdapterView.OnItemClickListener {

	NoteFragment noteFragment;

	NoteItemClickListener(NoteFragment noteFragment) {
		this.noteFragment = noteFragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		final Activity activity = noteFragment.getActivity();
		// Skips the click when the fragment has no activity to host the popup.
		if (activity != null) {
			final Note note = noteFragment.notes.get(position);
			// The label order lines up with the ids the callbacks check: delete is id 1 in this
			// menu and id 2 in the longer one.
			if (note.getType().intValue() == 0) {
				final PopupDialog popup = PopupDialog.create(activity, view)
						.setButtons("这是一个使用小提示", "删除");
				popup.callback = new NoteDeleteCallback(this, note);
				popup.show();
			} else {
				// 原文
				// 译文
				// 删除
				final PopupDialog popup = PopupDialog.create(activity, view)
						.setButtons("复制原文", "复制译文", "删除");
				popup.callback = new NoteMenuCallback(this, activity, note);
				popup.show();
			}
		}
	}

}
