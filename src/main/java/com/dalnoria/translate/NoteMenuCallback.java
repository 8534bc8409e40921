/*
 * Carries out the three-entry note menu. Ids 0 and 1 pass the query or the t1 text, with the
 * activity, to c, and id 2 deletes the note.
 */
package com.dalnoria.translate;

import android.app.Activity;

import com.android.volley.c;
import com.dalnoria.support.widget.ItemIdSelectListener;
import com.dalnoria.translate.dao.Note;

final class NoteMenuCallback implements ItemIdSelectListener {

    private final Note note;
    private final Activity activity;
    private NoteItemClickListener owner;

    NoteMenuCallback(NoteItemClickListener owner, Activity activity, Note note) {
        this.owner = owner;
        this.activity = activity;
        this.note = note;
    }

    @Override
    public final void onItemIdSelected(int id) {
        // Ids above 2 are ignored.
        if (id == 0) {
            // 复制原文
            c.榇ㄥ槾姣(activity, note.getQuery());

        } else if (id == 1) {
            // 复制译文
            c.榇ㄥ槾姣(activity, note.getT1());

        } else if (id == 2) {
            // 删除记录
            ConfigDatabase.instance.deleteNote(note);
            // Delete order matters: database first, then the fragment's list, then notify so the
            // adapter stops showing the removed note.
            owner.noteFragment.notes.remove(note);
            owner.noteFragment.adapter.notifyDataSetChanged();
        }
    }

}
