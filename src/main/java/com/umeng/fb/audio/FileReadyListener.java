package com.umeng.fb.audio;

/**
 * Receives the path of a finished file. PlayFileListener starts playback only if that file
 * exists.
 */
public interface FileReadyListener {
	void onFileReady(String path);
}
