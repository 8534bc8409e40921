/*
 * Handles the menu shown for type-0 notes, where the only action is deleting the note.
 */
package com.dalnoria.translate;

import com.dalnoria.support.widget.ItemIdSelectListener;
import com.dalnoria.translate.dao.Note;

final class NoteDeleteCallback implements ItemIdSelectListener {

    private final Note note;
    private NoteItemClickListener owner;

    NoteDeleteCallback(NoteItemClickListener owner, Note note) {
        this.owner = owner;
        this.note = note;
    }

    @Override
    public final void onItemIdSelected(int id) {
        // Only id 1 deletes, and any other id is ignored. The note leaves the database, then the
        // fragment's list, then the adapter is told so the list redraws without it.
        if (id == 1) {
            // 删除记录
            ConfigDatabase.instance.deleteNote(note);
            owner.noteFragment.notes.remove(note);
            owner.noteFragment.adapter.notifyDataSetChanged();
        }
    }

}
