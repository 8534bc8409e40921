/*
 * Caches the child views of one list row by id, so each id is searched with findViewById at most
 * once per row while the hit is non-null. The constructor stores the holder as the row's tag,
 * which is how BaseListAdapter finds it again when a row is reused.
 */
package com.dalnoria.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * 
 * 缓存列表项中找到的子View。
 * 
 */
public class ViewHolder {

    final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    ViewHolder(View itemView) {
        this.itemView = itemView;
        itemView.setTag(this);
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public ViewHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }
}
