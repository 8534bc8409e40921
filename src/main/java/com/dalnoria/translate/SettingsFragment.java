/*
 * Settings screen for the quick-translate service and the speech source. initViews loads each
 * switch and the seek bar from the shared settings object, wires listeners for changes, and sets
 * starting visibility so the options under quick translate show only while it is on. Attaching
 * starts the quick service when it is enabled. showNoticeIfNeeded shows a notice dialog while
 * NoticeConfig reports it not accepted.
 */
package com.dalnoria.translate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.android.volley.c;
import com.dalnoria.notice.NoticeConfig;
import com.dalnoria.support.widget.HintSeekBar;

public class SettingsFragment extends BaseFragment {


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_setting;
	}

	@Override
	protected void initViews(Context context) {

		final CompoundButton quickSwitch = (CompoundButton) findView(R.id.quick_switch);
		final CompoundButton ignoreChineseSwitch = (CompoundButton) findView(R.id.ignore_chinese_switch);
		final CompoundButton autoDismissSwitch = (CompoundButton) findView(R.id.auto_dismiss_switch);
		final HintSeekBar autoDismissSeekBar = (HintSeekBar) findView(R.id.auto_dismiss_seek_bar);
		// The duration row is the seek bar's parent, so hiding it hides the whole row around the
		// bar.
		final View durationRow = (View) autoDismissSeekBar.getParent();
		final View noticeView = findView(R.id.auto_dismiss_duration_container);
		quickSwitch.setChecked(settings.quickTranslateEnabled);
		quickSwitch.setOnCheckedChangeListener(new QuickEnableCheckListener(
				this, ignoreChineseSwitch, autoDismissSwitch,
				noticeView, durationRow));
		ignoreChineseSwitch.setChecked(settings.ignoreChinese);
		ignoreChineseSwitch.setOnCheckedChangeListener(new IgnoreChineseCheckListener(this));

		autoDismissSwitch.setChecked(settings.autoDismissEnabled);
		autoDismissSwitch
		.setOnCheckedChangeListener(new AutoDismissCheckListener(this,durationRow));
		// Max 14 gives 15 positions, mapping durations 1 to 15 onto progress 0 to 14.
		autoDismissSeekBar.setMax(14);
		// The stored duration is one-based, so it is shifted down by one and clamped. For example,
		// 0 becomes progress 0 and 20 becomes 14.
		int p = settings.autoDismissDuration - 1;
		if (p < 0) {
			p = 0;
		} else if (p > 14) {
			p = 14;
		}
		autoDismissSeekBar.setProgress(p);
		autoDismissSeekBar.setHintTextConvertor(new OneBasedIndexFormatter(
				this));
		autoDismissSeekBar.setOnSeekBarChangeListener(new DismissDurationListener(this));

		// Starting visibility mirrors the switch. Off hides every dependent option. On shows them,
		// plus the duration row only if auto dismiss is checked.
		int visibility = quickSwitch.isChecked() ? View.VISIBLE : View.GONE;
		ignoreChineseSwitch.setVisibility(visibility);
		autoDismissSwitch.setVisibility(visibility);
		noticeView.setVisibility(visibility);
		if (visibility == View.VISIBLE) {
			durationRow.setVisibility(autoDismissSwitch.isChecked() ? View.VISIBLE
					: View.GONE);
		} else {
			durationRow.setVisibility(View.GONE);
		}
		final CompoundButton youdaoTtsSwitch = (CompoundButton) findView(R.id.youdao_tts_switch);
		youdaoTtsSwitch.setChecked(settings.useYoudaoTts);
		// Enabling asks for confirmation first; disabling stores at once.
		youdaoTtsSwitch.setOnCheckedChangeListener(new ConfirmToggleListener(this));
		View youdaoTtsTitleTextView = findView(R.id.youdao_tts_switch_title);
		// Long-pressing the title shows or hides the switch.
		youdaoTtsTitleTextView.setOnLongClickListener(new LongClickToggleVisibility(this, youdaoTtsSwitch));
		View disclaimerView = findView(R.id.disclaimer_view);
		disclaimerView.setOnClickListener(new DisclaimerClickListener(this));
		noticeView.setOnClickListener(new NoticeClickListener(this));
		c.始(findView(R.id.guide_a));
		c.蟿艒艒锛衬(findView(R.id.guide_b));
		c.榇ㄥ槾姣(findView(R.id.guide_header_c));
		c.鍚奸寬(findView(R.id.guide_c));
		c.驶(findView(R.id.guide_d));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);		
		// The null check skips starting the service when settings isn't set yet.
		if(settings!=null && settings.quickTranslateEnabled){
			activity.startService(new Intent(activity, QuickService.class));
		}
	}

	/**
	 * While quick translate is on, the running service reloads the stored settings.
	 */
	static void applySettings(SettingsFragment fragment, Context context) {
		if (fragment.settings.quickTranslateEnabled) {
			QuickService.refreshConfig(context);
		}
	}

	public static void showNoticeIfNeeded(Activity activity, QuickTranslateSettings settings){
		// A null activity skips the dialog. settings is dereferenced without a check, so it must
		// not be null.
		if(activity!=null && settings.quickTranslateEnabled && !NoticeConfig.isAccepted(activity)){
			String message = NoticeConfig.message;
			String label = "["+ NoticeConfig.getLabel(activity) +"]";
			// The detail text is appended after a blank line only when c.鍚奸寬() returns true.
			String dialogMessage =  c.鍚奸寬() ? 
			        message + "\n\n" + NoticeConfig.getDetail(activity) : message;
			// The bracketed label ends the message and is also handed to the callback.
			dialogMessage += label;
			Dialog dialog = c.鍚奸寬(activity, 
					NoticeConfig.title, 
					dialogMessage,
					NoticeConfig.positiveText,
					NoticeConfig.negativeText, new UpdatePromptCallback(activity, label));
			// Outside taps don't close it, but back still can, since cancelable keeps the Dialog
			// default.
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}
}
