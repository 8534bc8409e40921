/*
 * Turns a zero-based index into its one-based display text.
 */
package com.dalnoria.translate;

import com.dalnoria.support.widget.TitleProvider;

final class OneBasedIndexFormatter implements TitleProvider {

    OneBasedIndexFormatter(SettingsFragment settingsFragment) {
    }

    @Override
    public final String getItemText(int index) {
        // Index 0 gives "1", and index 4 gives "5".
        return String.valueOf(index + 1);
    }

}
