/*
 * Serves a list of items to an AdapterView with one row layout for every item. getView inflates a
 * new row only when no recycled view is offered, and otherwise reuses the ViewHolder that the row
 * carries in its tag. It then passes the holder, the item and its position to the subclass's
 * bindView, so rows are always filled through the holder.
 */
package com.dalnoria.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 
 * 列表Adapter：每项用itemLayoutId布局，子类在bindView中填充。
 * 
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    private final Context context;
    private final int itemLayoutId;
    /**
     * Kept by reference and not copied, so getCount and getItem read the list's state at the time
     * of each call.
     */
    private final List<T> items;

    public BaseListAdapter(Context context, int itemLayoutId, List<T> items) {
        this.context = context;
        this.itemLayoutId = itemLayoutId;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id shifts whenever items are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the parent's layout params while
            // leaving the list to attach the row itself.
            holder = new ViewHolder(LayoutInflater.from(context).inflate(itemLayoutId, parent, false));
        } else {
            // A recycled row always holds the ViewHolder its constructor set as tag, so this cast
            // holds for rows inflated here.
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder, getItem(position), position);
        return holder.itemView;
    }

    protected abstract void bindView(ViewHolder viewHolder, T item, int position);
}
