/*
 * Saves the auto-dismiss duration chosen on a SeekBar once the user releases the thumb, then
 * re-applies the settings and rebuilds the fragment's views. Only onStopTrackingTouch acts, so
 * dragging writes nothing until release.
 */
package com.dalnoria.translate;

import android.text.TextUtils;
import android.widget.SeekBar;

import com.dalnoria.translate.dao.IntConfig;

final class DismissDurationListener implements SeekBar.OnSeekBarChangeListener {
	private SettingsFragment settingsFragment;

	DismissDurationListener(SettingsFragment fragment) {
		settingsFragment = fragment;
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
    	// Progress starts at zero, so adding 1 sets the stored value: progress 0 stores 1, and a
    	// duration of 0 is never saved. The value is also cached on the fragment's settings before
    	// being written.
    	int duration = settingsFragment.settings.autoDismissDuration = seekBar.getProgress() + 1;
    	ConfigDatabase database = ConfigDatabase.instance;
    	if (TextUtils.isEmpty("QUICK_TRANSLATE_AUTODISMISS_DURATION")) {
    		throw new IllegalArgumentException("setInt key ->" + "QUICK_TRANSLATE_AUTODISMISS_DURATION"
    				+ " mustn't be null!");
    	}
    	IntConfig config = new IntConfig("QUICK_TRANSLATE_AUTODISMISS_DURATION", Integer.valueOf(duration));
    	database.intConfigDao.insertOrReplace(config);
    	SettingsFragment.applySettings(settingsFragment, seekBar.getContext());
    	settingsFragment.initViews(seekBar.getContext());
	}
	
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
}
