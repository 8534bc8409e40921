package com.umeng.fb.audio;

import android.media.AudioRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Copies microphone buffers into the output file until recording is cleared, a read is invalid, or
 * a write fails.
 */
final class RecordRunnable implements Runnable {

	private PcmRecorder recorder;

	RecordRunnable(PcmRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public final void run() {
		// Kept locally, since stopRecording may release and clear the field while this loop runs.
		AudioRecord record = recorder.audioRecord;
		if (null != record) { // 判断是否正常实例化
			byte[] byteBuffer = new byte[recorder.bufferSize]; // 定义缓冲块
			FileOutputStream outputStream = null;
			try {
				File file = new File(PcmRecorder.outputPath);
				// An old file with the same name is removed so each take starts empty.
				if (file.exists())
					file.delete();
				outputStream = new FileOutputStream(file);
			} catch (Exception e) {
				e.printStackTrace();
				// Without a file there is nothing to record into; the take ends at once.
				recorder.recording = false;
			}
			record.startRecording(); // 开始录音
			while (recorder.recording) { // 循环读取数据
				int read = record.read(byteBuffer, 0,
						byteBuffer.length);
				if (read < 0) {
					break;
				}
				try {
					outputStream.write(byteBuffer, 0, read);
					// Counts the bytes read; getRecordedSeconds is derived from this total.
					recorder.bytesRecorded += read;
				} catch (IOException e) {
					e.printStackTrace();
					break;
				}
			}
			// Releases the device whichever way the loop ended.
			recorder.stopRecording();
			try {
				if (outputStream != null)
					outputStream.close(); // 关闭数据流
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}
}
