/*
 * Drives the input-side voice button. When idle it reads out the input text, and while speaking it
 * stops. It shares and swaps the fragment's speechEngine the same way as
 * SecondaryVoiceClickListener, so either button picks the engine kind that matches useYoudaoTts.
 */
package com.dalnoria.translate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dalnoria.translate.lookup.AudioPlayer;
import com.dalnoria.translate.lookup.TtsSpeaker;

final class VoiceButtonClickListener implements
View.OnClickListener {

private TranslateFragment fragment;
	VoiceButtonClickListener(TranslateFragment parent) {
		this.fragment = parent;
	}

	@Override
	public void onClick(View v) {
		// Unlike the result-side listener, Prepare falls to default here and does nothing.
		switch (fragment.inputVoiceButton.state) {
		case Completion:
		case Error:
			String query = fragment.inputText.getText().toString();
			// The untrimmed text is spoken, so whitespace-only input still reaches the engine.
			if (!TextUtils.isEmpty(query)) {
				Context context = fragment.rootView.getContext();
				// The engine is created on first use. One of the wrong kind is released before the
				// new one replaces it.
				if (fragment.speechEngine == null) {
					fragment.speechEngine = fragment.settings.useYoudaoTts ? new AudioPlayer(context)
							: new TtsSpeaker(context);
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
				fragment.speechEngine.speak(query, fragment.inputVoiceButton);
			}
			break;
		case Start:
			fragment.speechEngine.stop();
			break;
		default:
			break;
		}
	}

}
