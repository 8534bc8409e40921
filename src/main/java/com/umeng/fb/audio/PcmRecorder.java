/*
 * Captures microphone audio at 16 kHz mono 16-bit into the static outputPath. The capture runs on
 * a RecordRunnable thread, which loops while recording is true and adds to bytesRecorded.
 * startRecording and stopRecording are synchronized with each other.
 */
package com.umeng.fb.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class PcmRecorder {

	private final String className = PcmRecorder.class.getName();
	AudioRecord audioRecord;
	int bufferSize = 0;
	boolean recording = false;
	long bytesRecorded;
	static String outputPath;

	protected final synchronized boolean startRecording(String path, String wav) {
		outputPath = path;
		int channelConfig = AudioFormat.CHANNEL_IN_MONO;
		int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
		// getMinBufferSize returns a negative error code on failure; doubling keeps it negative,
		// which the check below relies on.
		bufferSize = AudioRecord.getMinBufferSize(16000,
				channelConfig, audioFormat) * 2; // 设置缓冲块大小
		boolean res = true;
		if (bufferSize < 0) { // getMinBufferSize gave an error code
			res = false;
		} else {
			audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
					16000, channelConfig, audioFormat,
					bufferSize); // 创建AudioRecorder对象
			if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) { // 检查AudioRecord实例化的状态
				audioRecord.release();
				res = false;
			}
		}
		if (res) {
			recording = true;
			bytesRecorded = 0;
			new Thread(new RecordRunnable(this)).start();
		}
		return res;
	}

	/**
	 * Returns -1 if the recorder exists but is already stopped; otherwise it returns bufferSize,
	 * which VoiceRecorder passes on to EncodeTask.
	 */
	protected final synchronized int stopRecording() {
		recording = false;
		if (null != audioRecord) {
			if (AudioRecord.RECORDSTATE_STOPPED == audioRecord
					.getRecordingState()) {
				return -1;
			}
			audioRecord.stop();
			audioRecord.release(); // 释放资源
			audioRecord = null;
		}
		return bufferSize;
	}

	/**
	 * Two bytes per sample: 64000 bytes give 2 seconds, and 63999 give 1 because the division
	 * truncates.
	 */
	public final long getRecordedSeconds() {
		return bytesRecorded / 16000 / 2;
	}
}
