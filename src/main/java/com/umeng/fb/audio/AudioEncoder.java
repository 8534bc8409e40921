/*
 * Turns a finished raw PCM recording into WAV, encodes the WAV with OpusTool, and supplies the
 * steps that EncodeTask stages call. The static helpers take the encoder as an argument.
 * convertRawToWav writes the header, copies the samples and deletes the raw file. encodeWavFile
 * produces the encoded file. onEncoded either resubmits the WAV stage or notifies the feedback
 * screen and deletes the WAV. retryCount is shared state that VoiceRecorder resets before each new
 * recording.
 */
package com.umeng.fb.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.umeng.fb.fragment.FeedbackFragment;
import com.umeng.fb.opus.OpusTool;
import com.umeng.fb.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioEncoder {

	private final String className = AudioEncoder.class.getName();
	OpusTool opusTool;
	Context context;
	FileReadyListener listener;
	public int retryCount;

	public AudioEncoder(Context context) {
		this.context = context;
		opusTool = new OpusTool(context);
	}

	/**
	 * Waits once for 300 ms if the WAV is not yet ready, then encodes only if the file exists;
	 * returns -1 when it does not, otherwise OpusTool's result.
	 */
	final int encodeWavFile(String wav, String opus) {
		if (!FileUtils.isFileReady(wav)) {
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		File file = new File(wav);
		int res = -1;
		if (file.exists()) {
			res = opusTool.encode_wav_file(wav, opus);
		}
		return res;
	}

	/**
	 * Always queues the WAV stage with result -1, whatever result was passed in.
	 */
	static void startWavStage(AudioEncoder encoder, String fileName, int result) {
		new EncodeTask(encoder, fileName, -1, RecordState.STAGE_WAV).execute();
	}

	static void convertRawToWav(AudioEncoder encoder, String rawPath, String wavPath, int bufferSize) {
		byte[] buffer = new byte[bufferSize];
		try {
			File rawFile = new File(rawPath);
			File wavFile = new File(wavPath);
			if (rawFile.exists()) {
				FileInputStream in = new FileInputStream(rawFile);
				FileOutputStream out = new FileOutputStream(wavFile);
				long dataLength = in.available();
				// The RIFF size counts the 36 header bytes after the size field plus the data, so
				// 32000 data bytes give 32036, written low byte first.
				long riffLength = 36L + dataLength;
				// 44-byte WAV header: PCM, mono, 16000 Hz, 16 bit
				out.write(new byte[]{82, 73, 70, 70, (byte) (0xffL & riffLength), (byte) (riffLength >> 8 & 0xffL),
						(byte) (riffLength >> 16 & 0xffL), (byte) (riffLength >> 24 & 0xffL), 87, 65, 86, 69, 102, 109, 116,
						32, 16, 0, 0, 0, 1, 0, 1, 0, -128, 62, 0, 0, 0, 125, 0, 0, 2, 0, 16, 0, 100, 97, 116, 97,
						(byte) (0xffL & dataLength), (byte) (dataLength >> 8 & 0xffL), (byte) (dataLength >> 16 & 0xffL),
						(byte) (dataLength >> 24 & 0xffL)}, 0, 44);
				int read;
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
				}
				in.close();
				out.close();
				// The raw file is removed only after both streams closed without an exception.
				FileUtils.deleteFile(rawPath);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	static void onEncoded(AudioEncoder encoder, String wavPath, String encodedPath, String fileName, int result) {
		if (result != -1) {
			File wavFile = new File(wavPath);
			File encodedFile = new File(encodedPath);
			// a too weak compression ratio is retried a few times
			if (wavFile.length() / encodedFile.length() > 18L && encoder.retryCount < 5) {
				encodedFile.delete();
				new EncodeTask(encoder, fileName, -1, RecordState.STAGE_WAV).execute();
			} else {
				Message msg = new Message();
				msg.what = 0;
				Handler handler = FeedbackFragment.getHandler();
				if (handler != null) {
					handler.sendMessage(msg);
				}
				// The WAV is kept while a retry may still need it and deleted once the result is
				// accepted.
				FileUtils.deleteFile(wavPath);
			}
		}
	}

	/**
	 * Forwards to the listener, which VoiceRecorder sets to a PlayFileListener; the listener must
	 * be set before this is called.
	 */
	static void notifyFileReady(AudioEncoder encoder, String path, int result) {
		encoder.listener.onFileReady(path);
	}
}
