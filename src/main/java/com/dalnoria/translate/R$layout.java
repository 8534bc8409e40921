package com.dalnoria.translate;

/**
 * Layout IDs under 0x7f03. activity_crash, 2130903040, is 0x7f030000, and umeng_update_dialog is
 * entry 19. setContentView and inflaters look up the number, not the name.
 */
public final class R$layout {
	public static final int fragment_settings = 2130903047;
	/** Resource identifier: activity_main */
	public static final int activity_main = 2130903042;
	/**
	 * R$menu.fragment_note (2131427328) shares this name. One inflates a view, the other a menu.
	 */
	public static final int fragment_note = 2130903046;
	public static final int umeng_update_dialog = 2130903059;
	/** Resource identifier: activity_full_screen */
	public static final int activity_full_screen = 2130903041;
	public static final int listitem_note = 2130903049;
	public static final int activity_main_bak = 2130903043;
	/** Resource identifier: fragment_translate */
	public static final int fragment_translate = 2130903048;
	/** Resource identifier: activity_quick_translate */
	public static final int activity_quick_translate = 2130903044;
	/** Resource identifier: activity_quick_translate_actionbar_layout */
	public static final int activity_quick_translate_actionbar_layout = 2130903045;
	public static final int mxx_material_dialog_actions_layout = 2130903050;
	public static final int mxx_material_dialog_actions_layout_item = 2130903051;
	public static final int mxx_material_dialog_confirm_layout = 2130903052;
	public static final int mxx_material_dialog_customview_layout = 2130903053;
	public static final int mxx_material_dialog_edittext_layout = 2130903054;
	public static final int mxx_material_dialog_progress_layout = 2130903055;
	/** Resource identifier: activity_crash */
	public static final int activity_crash = 2130903040;
	public static final int umeng_common_download_notification = 2130903058;
	/** Resource identifier: notification_layout_withbutton */
	public static final int notification_layout_withbutton = 2130903056;
	public static final int quicktip = 2130903057;
}
