/*
 * Keeps the auto-dismiss switch, the duration row, the in-memory settings and the stored config in
 * step. Each toggle updates all of them, then reapplies the settings.
 */
package com.dalnoria.translate;

import android.view.View;
import android.widget.CompoundButton;

final class AutoDismissCheckListener implements
        CompoundButton.OnCheckedChangeListener {

    private SettingsFragment fragment;
    private final View durationRow;

    AutoDismissCheckListener(SettingsFragment fragment, View durationRow) {
        this.fragment = fragment;
        this.durationRow = durationRow;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
        // 根据开关显示或隐藏时长设置
        durationRow.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // The fragment's settings are set before applySettings, so the reapplied settings include
        // the new value. The database write lets the choice survive a restart.
        fragment.settings.autoDismissEnabled = isChecked;
        ConfigDatabase.instance.setBool(
                "QUICK_TRANSLATE_AUTODISMISS_ENABLE",
                isChecked);
        SettingsFragment.applySettings(fragment, buttonView.getContext());
    }

}
