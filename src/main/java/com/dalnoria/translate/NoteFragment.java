/*
 * Lists saved notes: the database is initialised on attach, a receiver for the notes-changed
 * action is registered on the activity, and initViews fills the list either with four seeded tip
 * notes on first run or with every stored note. The current comparator decides the order; the sort
 * menu swaps it and re-sorts in place, and reloadNotes refills from the database while keeping it.
 */
package com.dalnoria.translate;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListView;

import com.dalnoria.translate.dao.Note;
import com.dalnoria.adapter.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class NoteFragment extends BaseFragment {

    private ListView listView;
    BaseListAdapter<Note> adapter;
    ArrayList<Note> notes = new ArrayList<>();
    private Comparator<Note> comparator = new NoteTimeComparator();
    private Activity activity;
    private BroadcastReceiver receiver = new NotesChangedReceiver(this);

    // Reloads all notes from the database and refreshes the list
    void reloadNotes() {
        // Depends on adapter, so it works only after initViews; the list is cleared first so a
        // reload does not duplicate entries.
        notes.clear();
        notes.addAll(ConfigDatabase.instance.noteDao.loadAll());
        sortNotes();
        adapter.notifyDataSetChanged();
    }

    final void sortNotes() {
        Collections.sort(notes, comparator);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // 确保在DB使用前已经初始化
        ConfigDatabase.init(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        IntentFilter filter = new IntentFilter("com.dalnoria.translate.DB_ACTION_NOTES_CHANGED");
        activity.registerReceiver(receiver, filter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_note, menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering has to come before activity is cleared, because the receiver was
        // registered on that activity.
        activity.unregisterReceiver(receiver);
        activity = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_sort_query) {
            // Swapping the comparator also changes the order used by later reloadNotes calls.
            comparator = new NoteQueryComparator();
            sortNotes();
            adapter.notifyDataSetChanged();
            return true;
        } else if (id == R.id.action_sort_time) {
            comparator = new NoteTimeComparator();
            sortNotes();
            adapter.notifyDataSetChanged();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_note;
    }

    @Override
    protected final void initViews(Context context) {
        listView = (ListView) findView(R.id.list_view);
        listView.setEmptyView(findView(R.id.empty_view));
        listView.setOnItemClickListener(new NoteItemClickListener(this));
        boolean loaded = false;
        // 首次启动
        if (ConfigDatabase.instance.getBool("KEY_NEED_INSERT_TIPS", true)) {
            loaded = true;
            // Starting 4 ms in the past gives the tips now-1, now-2, now-3 and now-4 in the second
            // argument, so tip0 gets the largest value and no value lies after the current time.
            long startTime = System.currentTimeMillis() - 4;
            Note tip0 = new Note("0. tip", startTime + 3, 0, null, "跨APP复制翻译是Zone翻译的一个特色功能，使用其他APP时只需复制要翻译的文本，翻译结果将以悬浮窗的形式显示在屏幕上方。您可以点击“关闭”或向右滑动悬浮窗使之消失。",
                    null, null, null, null, null);
            Note tip1 = new Note("1. tip", startTime + 2, 0, null, "目前已知UC浏览器中复制文本是使用其内部剪贴板，而非系统剪贴板，Zone翻译无法实时读取其内部剪贴板内容，故跨APP复制翻译与其不兼容。",
                    null, null, null, null, null);
            Note tip2 = new Note("2. tip", startTime + 1, 0, null, "在翻译页面，上下拖动中间的分割线可以自由调整原文/译文部分的大小，方便阅读。",
                    null, null, null, null, null);
            Note tip3 = new Note("3. tip", startTime + 0, 0, null, "长按翻译结果的文本，可以选择复制部分文本。",
                    null, null, null, null, null);
            Note[] tips = {tip0, tip1, tip2, tip3};
            ConfigDatabase.instance.noteDao.insertOrReplaceInTx(tips);
            ConfigDatabase.instance.setBool("KEY_NEED_INSERT_TIPS", false);
            // The tips are added in tip0-to-tip3 order without sortNotes, so this first list does
            // not pass through the comparator.
            notes.add(tip0);
            notes.add(tip1);
            notes.add(tip2);
            notes.add(tip3);
        }
        // loaded keeps the database from being read right after the tips were written, which would
        // list each tip twice.
        if (!loaded) {
            notes.addAll(ConfigDatabase.instance.noteDao.loadAll());
            sortNotes();
        }
        adapter = new NoteListAdapter(this, context,
                R.layout.list_item_note, notes);
        listView.setAdapter(adapter);
    }

}
