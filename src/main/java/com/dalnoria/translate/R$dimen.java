/*
 * Resource identifiers for seven dimensions: margins, a corner size, a splitter size, a cell
 * height and two text sizes, with consecutive values in declaration order.
 */
package com.dalnoria.translate;

public final class R$dimen {
    /** Resource identifier: activity_horizontal_margin */
    public static final int activity_horizontal_margin = 2131099648;
    /** Resource identifier: activity_vertical_margin */
    public static final int activity_vertical_margin = 2131099649;

    public static final int quicktip_corner = 2131099650;

    public static final int spl_default_splitter_size = 2131099651;

    public static final int cellHeight = 2131099652;
    /**
     *Zone设置标题的文字大小
     */
    public static final int ZoneSettingsTitleTextSize = 2131099653;
    /**
     *Zone设置内容的文字大小
     */
    public static final int ZoneSettingsContentTextSize = 2131099654;
}
