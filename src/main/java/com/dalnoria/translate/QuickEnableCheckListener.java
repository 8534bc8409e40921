/*
 * Applies the quick-translate master switch. It stores the choice, shows or hides the dependent
 * settings, and starts or stops QuickService to match. The duration row depends on two switches,
 * so it is shown only when both this switch and the auto-dismiss switch are on. Unlike the other
 * settings listeners, it does not call applySettings.
 */
package com.dalnoria.translate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

final class QuickEnableCheckListener implements
        CompoundButton.OnCheckedChangeListener {

    private final CompoundButton ignoreChineseSwitch;
    private final CompoundButton autoDismissSwitch;
    private final View noticeView;
    private final View durationRow;
    private SettingsFragment fragment;

    QuickEnableCheckListener(SettingsFragment fragment,
            CompoundButton ignoreChineseSwitch,
            CompoundButton autoDismissSwitch, View noticeView,
            View durationRow) {
        this.fragment = fragment;
        this.ignoreChineseSwitch = ignoreChineseSwitch;
        this.autoDismissSwitch = autoDismissSwitch;
        this.noticeView = noticeView;
        this.durationRow = durationRow;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
        // Stored in both the fragment's settings and the database, under the key loadSettings
        // reads.
        fragment.settings.quickTranslateEnabled = isChecked;
        ConfigDatabase.instance.setBool(
                "QUICK_TRANSLATE_ENABLE", isChecked);
        // 根据开关显示或隐藏相关设置
        int visibility = isChecked ? View.VISIBLE : View.GONE;
        ignoreChineseSwitch.setVisibility(visibility);
        autoDismissSwitch.setVisibility(visibility);
        noticeView.setVisibility(visibility);
        // The duration row cannot simply follow this switch. If it is turned on while auto-dismiss
        // is off, the row stays hidden.
        if (visibility == View.VISIBLE) {
            // 表示可见，需要根据延时开关决定是否显示
            durationRow
                    .setVisibility(autoDismissSwitch.isChecked() ? View.VISIBLE
                            : View.GONE);
        } else {
            // 表示不可见，隐藏
            durationRow.setVisibility(View.GONE);
        }
        // 启动或停止服务
        final Context context = buttonView.getContext();
        if (isChecked) {
            context.startService(new Intent(context, QuickService.class));
            // The cast requires the switch to live in an Activity context. The notice check runs
            // only when enabling, after the service is started.
            SettingsFragment.showNoticeIfNeeded((Activity) context,
                    fragment.settings);
        } else {
            context.stopService(new Intent(context, QuickService.class));
        }
    }

}
