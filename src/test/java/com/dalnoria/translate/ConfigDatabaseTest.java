/*
 * Robolectric tests of ConfigDatabase and QuickTranslateSettings. Missing keys fall back to
 * defaults, and a value written through the database or one settings object is read back by a new
 * one. Notes are replaced by query, announced by broadcast and deletable, and an empty query is
 * never stored. Each test begins from a fresh singleton, so no state carries over between tests.
 */
package com.dalnoria.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.dalnoria.translate.dao.Note;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigDatabaseTest {

    private Application app;

    @Before
    public void setUp() {
        // Clearing the static instance before init keeps a test from reusing the previous test's
        // database object.
        ConfigDatabase.instance = null;
        app = RuntimeEnvironment.getApplication();
        ConfigDatabase.init(app);
    }

    @Test
    public void missingKeysGiveDefaults() {
        // With nothing stored: quick translate and auto dismiss are on, ignoreChinese and
        // useYoudaoTts are off, and the duration is 5. QuickTipTest sees that duration as a card
        // gone after five seconds.
        QuickTranslateSettings s = new QuickTranslateSettings(app);
        assertTrue(s.quickTranslateEnabled);
        assertFalse(s.ignoreChinese);
        assertTrue(s.autoDismissEnabled);
        assertEquals(5, s.autoDismissDuration);
        assertFalse(s.useYoudaoTts);
    }

    @Test
    public void settingsAreReadBackByNewSettings() {
        // One value goes straight through setBool under its raw key, the other through the
        // settings setter; both must reach the store that a fresh QuickTranslateSettings reads.
        ConfigDatabase.instance.setBool("QUICK_TRANSLATE_IGNORE_CHINESE", true);
        new QuickTranslateSettings(app).setUseYoudaoTts(true);

        QuickTranslateSettings s = new QuickTranslateSettings(app);
        assertTrue(s.ignoreChinese);
        assertTrue(s.useYoudaoTts);
    }

    @Test
    public void noteIsSavedReplacedAndDeleted() {
        // Both notes share the query hello, so the second save must replace the first rather than
        // add a row.
        ConfigDatabase.saveNote(new Note("hello", 1L, 1, null, "first", null, null, null, null, null), app);
        // This save passes a null context and still takes effect, as the reads below show. Only
        // the first broadcast, sent for the call given app, is checked.
        ConfigDatabase.saveNote(new Note("hello", 2L, 1, "həˈləʊ", "second", null, null, null, null, null), null);
        assertEquals("com.dalnoria.translate.DB_ACTION_NOTES_CHANGED",
                shadowOf(app).getBroadcastIntents().get(0).getAction());

        // A new session reads the rows from the database, not from the first session's cache.
        ConfigDatabase.instance = null;
        ConfigDatabase.init(app);
        // One row holding the second note's t1 and time, read from the reopened database, proves
        // the note was replaced by query.
        List<Note> notes = ConfigDatabase.instance.noteDao.loadAll();
        assertEquals(1, notes.size());
        assertEquals("second", notes.get(0).getT1());
        assertEquals(Long.valueOf(2), notes.get(0).getTime());

        ConfigDatabase.instance.deleteNote(notes.get(0));
        assertTrue(ConfigDatabase.instance.noteDao.loadAll().isEmpty());
    }

    @Test
    public void emptyQueryIsNotSaved() {
        // An empty query stops the save before any write or broadcast, so both the table and the
        // broadcast list stay empty.
        ConfigDatabase.saveNote(new Note("", 1L, 1, null, "x", null, null, null, null, null), app);
        assertTrue(ConfigDatabase.instance.noteDao.loadAll().isEmpty());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}
