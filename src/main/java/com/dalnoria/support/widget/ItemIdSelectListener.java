/*
 * Callback that PopupDialog calls once per button click, after closing its window.
 */
package com.dalnoria.support.widget;

/**
 * PopupDialog按钮的回调，id是按钮在setButtons中的位置。
 */
public interface ItemIdSelectListener {
    void onItemIdSelected(int id);
}
