package com.umeng.fb.audio;

import android.media.AudioTrack;

/**
 * Holds the played path and the AudioTrack that stopPlaying releases.
 */
class PlaybackState {

	private final String className = PlaybackState.class.getName();
	String path;
	AudioTrack track;

	public PlaybackState(String path) {
		this.path = path;
	}
}
