/*
 * Lifecycle events a Speaker reports for one utterance: start, playing, finish and error.
 */
package com.dalnoria.translate.lookup;

public interface SpeakCallback {

	void onStart();

	void onPlaying();

	void onFinish();

	void onError(String msg);

}
