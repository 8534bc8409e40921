package com.umeng.fb.audio;

import java.io.File;

/**
 * Starts playback of a ready file. When the path exists, it stores a new PlaybackState on the
 * owner and starts the owner's play thread, creating a PcmPlayer thread if none exists.
 */
final class PlayFileListener implements FileReadyListener {

	private VoiceRecorder owner;

	PlayFileListener(VoiceRecorder owner) {
		this.owner = owner;
	}

	@Override
	public final void onFileReady(String path) {
		File file = new File(path);
		if (file.exists()) {
			try {
				owner.playback = new PlaybackState(path);
				if (null == owner.playThread) {
					owner.playThread = new Thread(new PcmPlayer(owner));
				}
				owner.playThread.start();
			} catch (Exception e) {
				e.getMessage();
			}
		}
	}
}
