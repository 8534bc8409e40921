package com.umeng.fb.audio;

import android.content.Context;
import android.media.AudioRecord;

import com.umeng.fb.util.FileUtils;

import java.io.File;

/**
 * Lazily created single instance that ties capture, encoding and playback together. startRecording
 * starts PcmRecorder on a .raw file in the record directory. stopRecording stops capture and, when
 * the raw file exists, resets retryCount and queues EncodeTask at STAGE_RAW. Playback runs through
 * the encoder's PlayFileListener, which fills playback and playThread; stopPlaying releases them.
 */
public class VoiceRecorder {

	private static VoiceRecorder instance;
	private final String className = VoiceRecorder.class.getName();
	private PcmRecorder recorder;
	public AudioEncoder encoder;
	private Context context;
	private String fileName;
	PlaybackState playback;
	Thread playThread;
	public boolean recording;

	public static VoiceRecorder getInstance(Context context) {
		if (null == instance) {
			instance = new VoiceRecorder(context);
		}
		return instance;
	}

	private VoiceRecorder(Context context) {
		this.context = context;
		recorder = new PcmRecorder();
		encoder = new AudioEncoder(this.context);
		encoder.listener = new PlayFileListener(this);
	}

	public final boolean isIdle() {
		// True only while a recorder exists and is not in the stopped state.
		return recorder.audioRecord != null
				&& recorder.audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED;
	}

	public final float getDuration() {
		// Caps the reported length at 60: a 75-second capture reports 60.
		if (recorder.getRecordedSeconds() <= 60) {
			return recorder.getRecordedSeconds();
		}
		return 60;
	}

	public final boolean isPlaying() {
		return this.playThread != null;
	}

	public final boolean startRecording(String id) {
		FileUtils.createDir(FileUtils.getRecordDir(context));
		this.fileName = id;
		String path = FileUtils.getRecordDir(context) + id + ".raw";
		String wav = FileUtils.getRecordDir(context) + id + ".wav";
		recording = recorder.startRecording(path, wav);
		return recording;
	}

	public final void discardRecording() {
		// Only stops capture; the raw file is left in place and nothing is encoded.
		this.recorder.stopRecording();
	}

	public final int stopRecording() {
		int result = recorder.stopRecording();
		String rawFile = FileUtils.getRecordDir(context) + fileName
				+ ".raw";
		// Returns -1 without encoding when capture produced no raw file.
		if (!new File(rawFile).exists()) {
			return -1;
		}
		// Resetting gives each recording a fresh limit of 5 retries in onEncoded.
		encoder.retryCount = 0;
		new EncodeTask(encoder, fileName, result, RecordState.STAGE_RAW)
				.execute();
		return result;
	}

	public final void stopPlaying() {
		try {
			if (playThread != null) {
				PlaybackState ps = playback;
				if (ps.track != null) {
					ps.track.release();
					ps.track = null;
				}
				playThread.interrupt();
				// Clearing the thread makes isPlaying false and lets PlayFileListener create a new
				// one, since a Thread cannot be started twice.
				playThread = null;
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}
}
