/*
 * Fills each note row with the query, the t0 text and the t1 text. The t0 view is hidden when it
 * has nothing to show.
 */
package com.dalnoria.translate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dalnoria.adapter.base.BaseListAdapter;
import com.dalnoria.adapter.base.ViewHolder;
import com.dalnoria.translate.dao.Note;

import java.util.List;

final class NoteListAdapter extends BaseListAdapter {

    NoteListAdapter(NoteFragment noteFragment, Context context,
            int itemLayoutId, List<Note> notes) {
        super(context, R.layout.list_item_note, notes);
    }

    @Override
    protected final void bindView(ViewHolder viewHolder, Object item, int position) {
        final Note note = (Note) item;
        // All three texts are rewritten on every call because rows are reused for different notes.
        viewHolder
                .setText(R.id.note_query, note.getQuery())
                .setText(R.id.note_phonetic, note.getT0())
                .setText(R.id.note_trans,
                        note.getT1());
        // 判断是否显示
        final boolean visible = !TextUtils.isEmpty(note.getT0());
        // Visibility is set both ways for the same reason: a reused row hidden for one note must
        // be shown again for the next. GONE also drops the space the view would take.
        viewHolder.getView(R.id.note_phonetic).setVisibility(
                visible ? View.VISIBLE : View.GONE);
    }

}
