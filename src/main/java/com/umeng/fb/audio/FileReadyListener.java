package com.umeng.fb.audio;

/**
 * Receives the path of a finished file. The shown implementation starts playback only if that file
 * exists.
 */
public interface FileReadyListener {
	void onFileReady(String path);
}
