/*
 * Drives the result-side voice button. When idle it speaks the last translation, and while speech
 * is preparing or playing it stops it. It shares the fragment's one speechEngine with
 * VoiceButtonClickListener. Before each playback it swaps the engine kind to match useYoudaoTts.
 */
package com.dalnoria.translate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dalnoria.translate.lookup.AudioPlayer;
import com.dalnoria.translate.lookup.TtsSpeaker;

final class SecondaryVoiceClickListener implements
View.OnClickListener {

private TranslateFragment fragment;
	SecondaryVoiceClickListener(TranslateFragment parent) {
		fragment=parent;
	}

	@Override
	public void onClick(View v) {
		// The button's own state decides between starting and stopping playback.
		switch (fragment.resultVoiceButton.state) {
		case Completion:
		case Error:
			// result is null before any reply and after a failed request, so there is nothing to
			// speak.
			if (fragment.result == null) {// just return
			} else {
				String translation = fragment.result.trans;
				// An empty translation is not spoken.
				if (!TextUtils.isEmpty(translation)) {
					Context context = fragment.rootView.getContext();
					// The engine is created on first use. One of the wrong kind is released before
					// it is replaced, so a changed setting takes effect on the next tap.
					if (fragment.speechEngine == null) {
						fragment.speechEngine = fragment.settings.useYoudaoTts ? new AudioPlayer(
								context) : new TtsSpeaker(context);
					} else if (fragment.settings.useYoudaoTts) {
						if (fragment.speechEngine instanceof TtsSpeaker) {
							fragment.speechEngine.release();
							fragment.speechEngine = new AudioPlayer(context);
						}
					} else {
						if (fragment.speechEngine instanceof AudioPlayer) {
							fragment.speechEngine.release();
							fragment.speechEngine = new TtsSpeaker(context);
						}
					}
					fragment.speechEngine.speak(translation,
							fragment.resultVoiceButton);
				}
			}
			break;
		// Prepare and Start both mean speech is under way, so either one stops the engine.
		case Prepare:
		case Start:

			fragment.speechEngine.stop();
			break;

		default:
			break;
		}
	}

}
