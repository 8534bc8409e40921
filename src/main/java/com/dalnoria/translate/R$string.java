package com.dalnoria.translate;

/**
 * String IDs under 0x7f0a. app_name, 2131361792, is 0x7f0a0000, and UMTargetSize, 2131361842, is
 * entry 50 (0x7f0a0032). Resources.getString uses the number as the key to the compiled string
 * table and returns the text for the current locale. A renumbered field therefore points at
 * whatever string holds that entry, or at none.
 */
public final class R$string {
	/** Resource identifier: hello_world */
	public static final int hello_world = 2131361794;
	/** Resource identifier: UMTargetSize */
	public static final int UMTargetSize = 2131361842;
	/** Resource identifier: umeng_fb_notification_ticker_text */
	public static final int umeng_fb_notification_ticker_text = 2131361834;
	/** Resource identifier: umeng_common_action_info_exist */
	public static final int umeng_common_action_info_exist = 2131361808;
	/** Resource identifier: umeng_fb_reply_date_default */
	public static final int umeng_fb_reply_date_default = 2131361833;
	public static final int feedback_hint = 2131361798;
	public static final int title_activity_quick_translate = 2131361804;
	public static final int message_disclainmer = 2131361800;
	/** Resource identifier: UMAppUpdate */
	public static final int UMAppUpdate = 2131361845;
	/** Resource identifier: notification_ticker */
	public static final int notification_ticker = 2131361807;
	/** Resource identifier: umeng_fb_notification_content_formatter_multiple_msg */
	public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131361836;
	public static final int message_youdaoapidisclainmer = 2131361799;
	/** Resource identifier: umeng_common_patch_finish */
	public static final int umeng_common_patch_finish = 2131361820;
	/**
	 * This has the same name as R$id.action_settings (2131230816). This one is text, that one an
	 * ID.
	 */
	public static final int action_settings = 2131361795;
	/** Resource identifier: UMDialog_InstallAPK */
	public static final int UMDialog_InstallAPK = 2131361849;
	/**
	 * The UM-prefixed strings fill entries 45 to 58 (2131361837 to 2131361850) with no gap, and
	 * UMIgnore is entry 55. The umeng_ strings fill entries 16 to 44 just below them.
	 */
	public static final int UMIgnore = 2131361847;
	/** Resource identifier: umeng_common_download_failed */
	public static final int umeng_common_download_failed = 2131361818;
	/** Resource identifier: umeng_fb_contact_update_at */
	public static final int umeng_fb_contact_update_at = 2131361825;
	/** Resource identifier: UMGprsCondition */
	public static final int UMGprsCondition = 2131361843;
	/** Resource identifier: umeng_fb_back */
	public static final int umeng_fb_back = 2131361826;
	/** Resource identifier: common_rate_app */
	public static final int common_rate_app = 2131361801;
	/** Resource identifier: umeng_fb_powered_by */
	public static final int umeng_fb_powered_by = 2131361822;
	/** Resource identifier: umeng_common_start_download_notification */
	public static final int umeng_common_start_download_notification = 2131361815;
	/** Resource identifier: umeng_common_action_continue */
	public static final int umeng_common_action_continue = 2131361811;
	/** Resource identifier: notification_title */
	public static final int notification_title = 2131361805;
	/** Resource identifier: title_activity_full_screen */
	public static final int title_activity_full_screen = 2131361797;
	/** Resource identifier: umeng_fb_contact_title */
	public static final int umeng_fb_contact_title = 2131361828;
	/** Resource identifier: umeng_common_action_pause */
	public static final int umeng_common_action_pause = 2131361810;
	public static final int action_sort = 2131361796;
	/** Resource identifier: umeng_fb_reply_content_default */
	public static final int umeng_fb_reply_content_default = 2131361832;
	/** Resource identifier: umeng_common_silent_download_finish */
	public static final int umeng_common_silent_download_finish = 2131361821;
	public static final int common_team_apps = 2131361802;
	/** Resource identifier: UMUpdateContent */
	public static final int UMUpdateContent = 2131361840;
	/** Resource identifier: umeng_common_download_notification_prefix */
	public static final int umeng_common_download_notification_prefix = 2131361813;
	/** Resource identifier: umeng_common_network_break_alert */
	public static final int umeng_common_network_break_alert = 2131361817;
	/** Resource identifier: notification_content */
	public static final int notification_content = 2131361806;
	/** Resource identifier: umeng_common_download_finish */
	public static final int umeng_common_download_finish = 2131361819;
	/** Resource identifier: UMNotNow */
	public static final int UMNotNow = 2131361846;
	/** Resource identifier: umeng_common_icon */
	public static final int umeng_common_icon = 2131361823;
	/** Resource identifier: umeng_fb_title */
	public static final int umeng_fb_title = 2131361827;
	/** Resource identifier: dialog_button_cancel */
	public static final int dialog_button_cancel = 2131361803;
	/** Resource identifier: UMUpdateTitle */
	public static final int UMUpdateTitle = 2131361838;
	/** Resource identifier: umeng_fb_contact_info_hint */
	public static final int umeng_fb_contact_info_hint = 2131361824;
	/**
	 * quickservice_name is entry 1, directly after app_name.
	 */
	public static final int quickservice_name = 2131361793;
	/** Resource identifier: umeng_fb_reply_content_hint */
	public static final int umeng_fb_reply_content_hint = 2131361830;
	/** Resource identifier: UMBreak_Network */
	public static final int UMBreak_Network = 2131361837;
	/** Resource identifier: umeng_fb_contact_info */
	public static final int umeng_fb_contact_info = 2131361829;
	/** Resource identifier: app_name */
	public static final int app_name = 2131361792;
	/** Resource identifier: umeng_common_pause_notification_prefix */
	public static final int umeng_common_pause_notification_prefix = 2131361814;
	/** Resource identifier: umeng_fb_notification_content_formatter_single_msg */
	public static final int umeng_fb_notification_content_formatter_single_msg = 2131361835;
	/** Resource identifier: UMUpdateNow */
	public static final int UMUpdateNow = 2131361844;
	/** Resource identifier: UMNewVersion */
	public static final int UMNewVersion = 2131361839;
	/** Resource identifier: umeng_fb_send */
	public static final int umeng_fb_send = 2131361831;
	/** Resource identifier: UMToast_IsUpdating */
	public static final int UMToast_IsUpdating = 2131361848;
	/** Resource identifier: umeng_common_info_interrupt */
	public static final int umeng_common_info_interrupt = 2131361809;
	/** Resource identifier: umeng_common_action_cancel */
	public static final int umeng_common_action_cancel = 2131361812;
	/** Resource identifier: UMUpdateSize */
	public static final int UMUpdateSize = 2131361841;
	/** Resource identifier: umeng_common_start_patch_notification */
	public static final int umeng_common_start_patch_notification = 2131361816;
	/** Resource identifier: UMUpdateCheck */
	public static final int UMUpdateCheck = 2131361850;
}
