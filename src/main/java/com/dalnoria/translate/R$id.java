package com.dalnoria.translate;

/**
 * View and menu item IDs under 0x7f08. mxx_material_dialog_title_id, 2131230720, is 0x7f080000.
 * findViewById compares these numbers with the IDs in the compiled layouts. A value out of step
 * with them finds no view and returns null.
 */
public final class R$id {
	/**
	 * 2131230816 is entry 96 (0x7f080060). R$string.action_settings shares the name but is text,
	 * not an ID.
	 */
	public static final int action_settings = 2131230816;
	public static final int crash_send = 2131230732;
	public static final int crash_btn = 2131230730;
	public static final int crash_copy = 2131230731;
	public static final int crash_text = 2131230729;
	public static final int fullscreen_text = 2131230733;
	public static final int horizontal = 2131230727;
	public static final int main_action_exit = 2131230817;
	public static final int main_button_voice = 2131230741;
	public static final int main_button_translate = 2131230740;
	public static final int main_query = 2131230737;
	public static final int main_query_layout = 2131230736;
	public static final int main_query_clear = 2131230739;
	public static final int main_text_translation = 2131230742;
	public static final int main_translation_fullscreen = 2131230743;
	public static final int main_tablayout = 2131230734;
	public static final int main_viewpager = 2131230735;
	public static final int main_voicebutton = 2131230738;
	public static final int mxx_dialog_edittext = 2131230785;
	/**
	 * The negative button is entry 4 and the positive button is entry 3. Swapping the values swaps
	 * which button a listener is attached to.
	 */
	public static final int mxx_material_dialog_button_negative_id = 2131230724;
	public static final int mxx_material_dialog_button_positive_id = 2131230723;
	public static final int mxx_material_dialog_content_id = 2131230725;
	public static final int mxx_material_dialog_listview_id = 2131230722;
	public static final int mxx_material_dialog_message_id = 2131230721;
	public static final int mxx_material_dialog_title_id = 2131230720;
	public static final int note_listview = 2131230756;
	public static final int note_action_sort = 2131230813;
	public static final int note_action_sort_time = 2131230815;
	public static final int note_action_sort_word = 2131230814;
	public static final int note_empty = 2131230757;
	public static final int quick_translate_logo = 2131230751;
	public static final int quick_translate_button_translate = 2131230755;
	public static final int quick_translate_query = 2131230752;
	public static final int quick_translate_query_clear = 2131230753;
	public static final int quick_translate_rootlayout = 2131230744;
	public static final int quick_translate_text_phonetic = 2131230745;
	public static final int quick_translate_text_trans = 2131230746;
	public static final int quick_translate_translation_copy = 2131230748;
	public static final int quick_translate_translation_fullscreen = 2131230750;
	public static final int quick_translate_translation_save = 2131230749;
	public static final int quick_translate_voicebutton_query = 2131230754;
	public static final int quick_translate_voicebutton_result = 2131230747;
	public static final int sid_picker_close = 2131230726;
	public static final int vertical = 2131230728;
	public static final int notification_content = 2131230788;
	public static final int notification_large_icon = 2131230786;
	/**
	 * This is a view ID. R$string.notification_title (2131361805) is text with the same name.
	 */
	public static final int notification_title = 2131230787;
	public static final int listitem_note_trans = 2131230784;
	public static final int listitem_note_query = 2131230782;
	public static final int listitem_note_phone = 2131230783;
	/**
	 * Both the fragement_ and fragment_ prefixes occur. Code must use each field name exactly as
	 * written here.
	 */
	public static final int fragement_translate_translation_fullscreen = 2131230781;
	public static final int fragement_translate_translation_save = 2131230780;
	public static final int fragement_translate_translation_copy = 2131230779;
	public static final int fragement_translate_voicebutton_result = 2131230778;
	public static final int fragment_translate_text_trans = 2131230777;
	public static final int fragment_translate_text_phonetic = 2131230776;
	public static final int fragement_translate_query = 2131230775;
	public static final int fragement_translate_button_translate = 2131230774;
	public static final int fragement_translate_query_clear = 2131230773;
	public static final int fragement_translate_voicebutton_query = 2131230772;
	public static final int fragement_translate_query_layout = 2131230771;
	public static final int settings_feedback = 2131230768;
	public static final int settings_teamapps = 2131230767;
	public static final int settings_appmarket = 2131230766;
	public static final int settings_disclainmer = 2131230765;
	public static final int settings_useyoudaotts = 2131230764;
	public static final int settings_service_provider_info = 2131230763;
	public static final int settings_notice = 2131230762;
	public static final int settings_quick_seekbar_autodismiss = 2131230761;
	public static final int settings_quick_switch_autodismiss = 2131230760;
	public static final int settings_quick_ignorechinese = 2131230759;
	public static final int settings_quick_enble = 2131230758;
	public static final int settings_emailaccount = 2131230770;
	public static final int settings_wechataccount = 2131230769;

	public static final int quicktip_phone = 2131230791;
	public static final int quicktip_query = 2131230790;
	/**
	 * This has the same name as R$drawable.notification_button (2130837559). The class the field
	 * is read from decides which is meant.
	 */
	public static final int notification_button = 2131230789;
	public static final int quicktip_trans = 2131230792;

	public static final int quicktip_action_close = 2131230797;
	public static final int quicktip_action_copy = 2131230793;
	public static final int quicktip_action_retry = 2131230796;
	public static final int quicktip_action_save = 2131230795;
	public static final int quicktip_action_voice = 2131230794;
	public static final int umeng_common_icon_view = 2131230798;
	public static final int umeng_common_progress_bar = 2131230805;
	public static final int umeng_common_progress_text = 2131230804;
	public static final int umeng_common_rich_notification_cancel = 2131230801;
	public static final int umeng_common_rich_notification_continue = 2131230800;
	public static final int umeng_common_title = 2131230803;
	public static final int umeng_common_notification = 2131230802;
	public static final int umeng_common_notification_controller = 2131230799;
	public static final int umeng_update_wifi_indicator = 2131230806;
	public static final int umeng_update_content = 2131230808;
	public static final int umeng_update_id_close = 2131230807;
	public static final int umeng_update_id_ok = 2131230811;
	public static final int umeng_update_id_cancel = 2131230810;
	public static final int umeng_update_id_ignore = 2131230812;
	public static final int umeng_update_id_check = 2131230809;
}
