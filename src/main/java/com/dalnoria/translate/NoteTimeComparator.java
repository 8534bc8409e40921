/*
 * Sorts notes newest first by time.
 */
package com.dalnoria.translate;

import com.dalnoria.translate.dao.Note;

import java.util.Comparator;

final class NoteTimeComparator implements Comparator<Note> {

    NoteTimeComparator() {
    }

    @Override
    public final int compare(Note lhs, Note rhs) {
        final Long l1 = lhs.getTime();
        final Long l2 = rhs.getTime();
        // A null time counts as 0, so such notes sort after any positive time. With times 200 and
        // 100, lhs=200 gives -1 and comes first.
        final long t1 = (l1 == null) ? 0 : l1.longValue();
        final long t2 = (l2 == null) ? 0 : l2.longValue();
        // 时间，时间越大的越靠前
        return t2 < t1 ? -1 : (t2 == t1 ? 0 : 1);
    }

}
