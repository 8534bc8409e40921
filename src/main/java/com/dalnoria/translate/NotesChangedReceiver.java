/*
 * Reloads the fragment's note list when the notes-changed broadcast arrives.
 */
package com.dalnoria.translate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NotesChangedReceiver extends BroadcastReceiver {

    private NoteFragment noteFragment;

    NotesChangedReceiver(NoteFragment noteFragment) {
        this.noteFragment = noteFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Checks both for a null intent and for the action, so any other broadcast reaching this
        // receiver causes no reload.
        if (intent != null
                && "com.dalnoria.translate.DB_ACTION_NOTES_CHANGED".equals(intent
                        .getAction())) {
            noteFragment.reloadNotes();
        }
    }

}
