/*
 * Robolectric tests of the notes page's item menu. Clicking a list item opens a popup window whose
 * content starts with a bar of text buttons. A saved note offers copying its query, copying its
 * translation, and deletion. The tip entry at position 1 offers its label and deletion. Deleting
 * removes the row from both the list and the database. Every test starts a fresh activity on the
 * notes page with one note saved through ConfigDatabase.
 */
package com.dalnoria.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalnoria.translate.dao.Note;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoteFragmentTest {

    private MainActivity activity;
    private ListView list;

    @Before
    public void openNotes() {
        ConfigDatabase.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp_pager)).setCurrentItem(1, false);
        // a note saved from the translate page reaches the list through the change broadcast
        ConfigDatabase.saveNote(new Note("hello", System.currentTimeMillis() + 1000, 1,
                "[həˈləʊ]", "你好", null, null, null, null, null), activity);
        // Idling runs the queued delivery and list refresh before the list is read.
        idle();
        list = activity.findViewById(R.id.list_view);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup popupFor(int position) {
        // The position doubles as the id argument, and the item's view is the list child at that
        // index, which holds while the list is unscrolled.
        list.performItemClick(list.getChildAt(position), position, position);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The helper fails unless the click left a popup showing; the button bar is the first
        // child of its content view.
        return (ViewGroup) ((ViewGroup) popup.getContentView()).getChildAt(0);
    }

    private static List<String> labels(ViewGroup bar) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            labels.add(((TextView) bar.getChildAt(i)).getText().toString());
        }
        return labels;
    }

    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void noteMenuCopiesAndDeletes() {
        // Five rows: the saved note plus four entries the page already shows, the one at position
        // 1 being a tip.
        assertEquals(5, list.getCount());
        assertEquals("hello", ((Note) list.getItemAtPosition(0)).getQuery());
        ViewGroup bar = popupFor(0);
        assertEquals(List.of("复制原文", "复制译文", "删除"), labels(bar));
        // Each later action reopens the menu with popupFor, so every click goes to a freshly shown
        // popup.
        bar.getChildAt(0).performClick();
        assertEquals("hello", clipboard());
        popupFor(0).getChildAt(1).performClick();
        assertEquals("你好", clipboard());

        bar = popupFor(0);
        bar.getChildAt(2).performClick();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(4, list.getCount());
        // load by query returning null shows the row left the database, not only the list.
        assertNull(ConfigDatabase.instance.noteDao.load("hello"));
    }

    @Test
    public void tipMenuOnlyDeletes() {
        Note tip = (Note) list.getItemAtPosition(1);
        ViewGroup bar = popupFor(1);
        assertEquals(List.of("这是一个使用小提示", "删除"), labels(bar));
        // The tip's label is a button too, but clicking it must leave the list unchanged.
        bar.getChildAt(0).performClick();
        assertEquals(5, list.getCount());

        popupFor(1).getChildAt(1).performClick();
        assertEquals(4, list.getCount());
        // Tips are rows in the note table, found by their query like any note.
        assertNull(ConfigDatabase.instance.noteDao.load(tip.getQuery()));
    }
}
