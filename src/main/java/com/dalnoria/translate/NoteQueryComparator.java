/*
 * Orders notes by query text using the default locale's collator, with empty or null queries
 * placed before any non-empty one.
 */
package com.dalnoria.translate;

import android.text.TextUtils;

import com.dalnoria.translate.dao.Note;

import java.text.Collator;
import java.util.Comparator;

final class NoteQueryComparator implements Comparator<Note> {

    private Collator collator;

    NoteQueryComparator() {
        collator = Collator.getInstance();
    }

    @Override
    public final int compare(Note o1, Note o2) {
        // Starting at 1 covers a non-empty s1 against an empty s2, so "a" vs "" gives 1. "" vs "a"
        // gives -1, and two empties give 0.
        int result = 1;
        final String s1 = o1.getQuery();
        final String s2 = o2.getQuery();
        if (TextUtils.isEmpty(s1)) {
            if (!TextUtils.isEmpty(s2)) {
                result = -1;
            } else {
                result = 0;
            }
        } else if (!TextUtils.isEmpty(s2)) {
            result = collator.compare(s1, s2);
        }
        return result;
    }

}
