/*
 * Resource identifiers for colours, one int constant per named colour, so code refers to a colour
 * by constant rather than by value. The 47 values fill one consecutive range with no gaps. They
 * are declared grouped by use, such as theme, seek bar, window, dialog and quick tip, not in
 * numeric order, so a value cannot be read off its position.
 */
package com.dalnoria.translate;

public final class R$color {
    /**
     * These are static final ints set from literals, so they are inlined into each class compiled
     * against them, and a changed value reaches only code that is recompiled.
     */
    public static final int colorAccent = 2131034138;
    public static final int colorDivider = 2131034134;
    public static final int colorPressed = 2131034135;
    public static final int colorPrimary = 2131034131;
    public static final int colorPrimaryDark = 2131034137;
    public static final int colorPrimaryTransparent = 2131034132;
    public static final int colorScrollbarThumb = 2131034136;
    public static final int colorWindowDim = 2131034133;
    public static final int dialogBackground = 2131034126;
    public static final int textColorHighlight = 2131034127;
    public static final int textColorHint = 2131034128;
    public static final int textColorPrimary = 2131034129;
    public static final int textColorSecondary = 2131034130;
    /**
     * Declared among the theme colours but numbered below them; every value in this class is
     * distinct, and that must stay so if one is edited.
     */
    public static final int mxx_awesome_dark_color = 2131034122;

    /**
     * 主题:绿色
     */
    public static final int mxx_style_theme_green = 2131034139;
    /**
     * 滑动进度条: 进度颜色
     */
    public static final int seekbarProgress = 2131034142;
    /**
     * 滑动进度条: 背景颜色
     */
    public static final int seekbarBackground = 2131034141;

    // 未按下状态的颜色
    public static final int seekbarThumbNormal = 2131034143;
    // 按下状态的颜色
    public static final int seekbarThumbPressed = 2131034144;
    // 超出边界的时候颜色
    public static final int seekbarThumbPressedOutBackground = 2131034145;
    // 未启用的颜色
    public static final int seekbarThumbDisable = 2131034146;





    /**
     * These three take consecutive values, and the numbering continues upward through
     * dialogBackground and the text colours above.
     */
    public static final int windowBackground = 2131034123;
    public static final int windowBackgroundCenter = 2131034124;
    public static final int windowBackgroundTop = 2131034125;


    public static final int transparent = 2131034121;
    public static final int theme_black = 2131034140;

    /**
     * 自定义Dialog 背景颜色
     */
    public static final int mxx_material_dialog_background_color = 2131034147;
    /**
     * 自定义Dialog 标题颜色
     */
    public static final int mxx_material_dialog_title_text_color = 2131034148;
    /**
     * 自定义Dialog 信息颜色
     */
    public static final int mxx_material_dialog_message_text_color = 2131034149;
    /**
     * 自定义Dialog Actions颜色
     */
    public static final int mxx_material_dialog_actions_text_color = 2131034150;

    /**
     * 自定义Dialog正按钮文字颜色
     */
    public static final int mxx_material_dialog_button_text_color_positive = 2131034151;
    /**
     * 自定义Dialog负按钮文字颜色
     */
    public static final int mxx_material_dialog_button_text_color_negetive = 2131034152;
    /**
     * 自定义Dialog按钮点中颜色
     */
    public static final int mxx_material_dialog_button_pressed_color = 2131034153;
    /**
     * 自定义Dialog按钮正常颜色
     */
    public static final int mxx_material_dialog_button_normal_color = 2131034154;
    /**
     * 自定义Dialog 列表分割线颜色
     */
    public static final int mxx_material_dialog_listview_divivder_color = 2131034155;

    /**
     * 反馈界面 按钮 颜色
     */
    public static final int umeng_fb_color_btn_pressed = 2131034156;
    /**
     * Normal-state counterpart of the pressed button colour just above, numbered right after it.
     */
    public static final int umeng_fb_color_btn_normal = 2131034157;



    /**
     * Holds the highest value in this class.
     */
    public static final int textcolor_theme_selector = 2131034158;


    /**
     * 阴影的颜色
     */
    public static final int shadow_blackcolor = 2131034112;
    /**
     * The quick tip colours take consecutive values directly after the shadow colour, which holds
     * the lowest value in this class.
     */
    public static final int quicktip_background_solid = 2131034113;
    public static final int quicktip_background_stroke = 2131034114;
    public static final int quicktip_action_normal = 2131034115;
    public static final int quicktip_action_pressed = 2131034116;
    public static final int quicktip_divider = 2131034117;
    public static final int quicktip_text_primary = 2131034118;
    public static final int quicktip_text_scecondary = 2131034119;
    /**
     * Numbered just before transparent, which is declared much earlier in the class.
     */
    public static final int white = 2131034120;
}
