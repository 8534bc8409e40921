package com.dalnoria.translate;

/**
 * Drawable IDs under 0x7f02. ab_background_textured_zone, 2130837504, is 0x7f020000, entry 0.
 * zone_settings_cell_backgound, 2130837593, is entry 89 (0x7f020059). These are inlined into
 * callers at compile time like every static final int, so a changed value only reaches code that
 * is recompiled.
 */
public final class R$drawable {
/**
 * Dialog
 */
    public static final int dialog_frame = 2130837518;
    /**
     * mxx_edittext_background is entry 51 and mxx_dialog_edittext_background is entry 50. They are
     * separate drawables, and swapping the values swaps the backgrounds.
     */
    public static final int mxx_edittext_background = 2130837555;
    public static final int mxx_dialog_edittext_background = 2130837554;
    public static final int mxx_material_dialog_layout_background = 2130837557;



    /**
     * The 18dp and 24dp search icons are separate entries, 28 and 29 (ic_search_white_24dp at the
     * end of the class). Each size must keep its own value.
     */
    public static final int ic_search_white_18dp = 2130837532;
    public static final int ios_check_on = 2130837550;
    public static final int ios_check_off = 2130837549;
    public static final int dict_copy_icon_pressed = 2130837519;
    public static final int dict_full_screen_icon_pressed = 2130837520;
    public static final int dict_save_icon_pressed = 2130837521;
    public static final int progress_bg_zone = 2130837560;
    public static final int progress_horizontal_zone = 2130837561;
    public static final int progress_primary_zone = 2130837562;
    public static final int progress_secondary_zone = 2130837563;
    public static final int button_round = 2130837515;
    public static final int ic_save_white_24dp = 2130837531;
    public static final int ic_sort_white_24dp = 2130837534;
    public static final int ic_cancel_white_24dp = 2130837522;
    public static final int ic_content_copy_white_24dp = 2130837524;
    public static final int ic_clear_white_24dp = 2130837523;


    public static final int ic_delete_white_24dp = 2130837525;
    public static final int ic_more_vert_white_24dp = 2130837530;
    public static final int ic_fullscreen_white_24dp = 2130837527;
    public static final int ic_fullscreen_exit_white_24dp = 2130837526;
    /**
     * Note
     */
    public static final int icon_file_empty = 2130837542;


    public static final int ic_stat_icon_translate_notification = 2130837535;
    public static final int menu_dropdown_panel_zone = 2130837553;
    public static final int quicktip_action_leftbottom = 2130837565;
    public static final int quicktip_action_rightbottom = 2130837566;
    public static final int quicktip_shadow = 2130837569;
    /**
     * This has the same name as R$color.quicktip_divider but a different type and value
     * (2130837568 against 2131034117). The two are not interchangeable.
     */
    public static final int quicktip_divider = 2130837568;
    public static final int quicktip_background = 2130837567;

    public static final int quicktip_action = 2130837564;
    /**
     * iconfont_sound_30dp is entry 43 and iconfont_sound_36dp is entry 44. Only the value decides
     * which size is drawn.
     */
    public static final int iconfont_sound_30dp = 2130837547;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837510;
    public static final int tab_indicator_ab_zone = 2130837580;
    public static final int list_focused_zone = 2130837551;
    public static final int list_pressed_zone = 2130837552;

    public static final int selectable_item_backgound = 2130837573;

    public static final int seekbar_horizontal_color = 2130837570;
    public static final int seekbar_thumb_selector = 2130837571;


    public static final int spinner_ab_default_zone = 2130837574;
    public static final int spinner_ab_disabled_zone = 2130837575;
    public static final int spinner_ab_focused_zone = 2130837576;
    public static final int spinner_ab_pressed_zone = 2130837577;
    public static final int spinner_background_ab_zone = 2130837578;
    /**
     * mxx_material_dialog
     */
    public static final int mxx_material_dialog_button_background = 2130837556;
    public static final int mxx_material_list_selector = 2130837558;

    /**
     * umeng
     */
    public static final int umeng_common_gradient_green = 2130837587;
    public static final int umeng_common_gradient_red = 2130837589;
    public static final int umeng_common_gradient_orange = 2130837588;

    public static final int umeng_update_button_check_selector = 2130837590;
    public static final int umeng_update_wifi_disable = 2130837591;

    /**
     *
     * Quick
     */
    public static final int ic_logo_40dp = 2130837529;
    public static final int ic_logo_32dp = 2130837528;
    public static final int icon_200_translate = 2130837539;
    public static final int icon_200_compass = 2130837537;
    public static final int icon_200_assistivetouch = 2130837536;
    public static final int icon_200_screenmask = 2130837538;

    public static final int icon_enter_30dp = 2130837540;

    public static final int icon_sync = 2130837543;
    public static final int icon_translate_200 = 2130837544;
    public static final int icon_enter_36dp = 2130837541;
    public static final int iconfont_sound_36dp = 2130837548;
    public static final int icon_voice = 2130837545;
    /**
     * Submit Button
     */
    public static final int btn_cab_done_focused_zone = 2130837512;
    public static final int btn_cab_done_pressed_zone = 2130837513;
    public static final int btn_cab_done_zone = 2130837514;

    /**
     * Background
     */
    public static final int ab_background_textured_zone = 2130837504;
    public static final int ab_bottom_solid_zone = 2130837505;
    public static final int ab_solid_zone = 2130837506;
    public static final int ab_stacked_solid_zone = 2130837507;
    public static final int ab_texture_tile_zone = 2130837508;
    public static final int ab_transparent_zone = 2130837509;

    public static final int zone_settings_cell_backgound = 2130837593;

    /**
     *  Voice Button
     */
    public static final int voice_button_progress = 2130837592;
    public static final int icon_voice_white = 2130837546;

    public static final int selectable_background_zone = 2130837572;
    public static final int btn_cab_done_default_zone = 2130837511;

    public static final int tab_selected_focused_zone = 2130837581;
    public static final int tab_selected_pressed_zone = 2130837582;
    public static final int tab_selected_zone = 2130837583;
    public static final int tab_unselected_focused_zone = 2130837584;
    public static final int tab_unselected_pressed_zone = 2130837585;
    public static final int tab_unselected_zone = 2130837586;
    public static final int cab_background_bottom_zone = 2130837516;
    public static final int cab_background_top_zone = 2130837517;

    /**
     * This has the same name as R$id.notification_button (2131230789). This one is a drawable,
     * that one a view ID.
     */
    public static final int notification_button = 2130837559;
    public static final int splithandle_n2 = 2130837579;
    public static final int ic_search_white_24dp = 2130837533;
}
