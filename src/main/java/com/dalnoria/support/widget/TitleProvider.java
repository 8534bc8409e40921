package com.dalnoria.support.widget;

/**
 *
 * 提供每个tab的title文本
 * 
 */
public interface TitleProvider {

    /**
     * 返回第position个tab的显示文本
     * 
     * @param position 该tab在整个tabs中的位置，指0、1、2...
     * @return 第position个tab的显示文本
     */
    String getItemText(int position);
}
