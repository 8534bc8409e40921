/*
 * Contract shared by AudioPlayer and TtsSpeaker, so callers can swap speech backends.
 */
package com.dalnoria.translate.lookup;

public interface Speaker {

	public void stop();

	public void setCallback(SpeakCallback callback);

	public void speak(String text, SpeakCallback callback);

	public void release();
	
}
