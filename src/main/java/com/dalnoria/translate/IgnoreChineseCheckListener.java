/*
 * Saves the ignore-Chinese switch to both the fragment's settings and the config database, under
 * the key loadSettings reads, then reapplies the settings.
 */
package com.dalnoria.translate;

import android.widget.CompoundButton;

final class IgnoreChineseCheckListener implements
        CompoundButton.OnCheckedChangeListener {

    private SettingsFragment fragment;

    IgnoreChineseCheckListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
        // The in-memory change comes before applySettings so the reapplied settings include it.
        fragment.settings.ignoreChinese = isChecked;
        ConfigDatabase.instance.setBool(
                "QUICK_TRANSLATE_IGNORE_CHINESE", isChecked);
        SettingsFragment.applySettings(fragment, buttonView.getContext());
    }

}
