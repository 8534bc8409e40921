/*
 * Plays a raw 16 kHz mono 16-bit PCM file on its own thread through a streaming AudioTrack. It
 * takes the path from the owner's playback state and stores the track there, so stopPlaying can
 * release it. When the file has been played through, it posts what=0 to the main handler. All
 * errors are swallowed.
 */
package com.umeng.fb.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Message;

import com.umeng.fb.handler.MainHandlerHolder;

import java.io.File;
import java.io.FileInputStream;

final class PcmPlayer implements Runnable {

	private VoiceRecorder owner;

	PcmPlayer(VoiceRecorder owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		try {
			if (owner.playback != null) {
				PlaybackState ps = owner.playback;
				File sourceFile = new File(ps.path);
				int rate = 16000;
				int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
				int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
				int minBufferSize = AudioTrack.getMinBufferSize(rate,
						channelConfig, audioFormat);
				byte[] buffer = new byte[minBufferSize];
				// The track buffer is twice the minimum size, while reads use the minimum size.
				ps.track = new AudioTrack(AudioManager.STREAM_MUSIC,
						rate, channelConfig,
						audioFormat, minBufferSize * 2, AudioTrack.MODE_STREAM);
				try (FileInputStream fis = new FileInputStream(sourceFile)) {
					ps.track.play();
					// the first block is skipped
					fis.read(buffer);
					int read;
					while ((read = fis.read(buffer)) != -1) {
						ps.track.write(buffer, 0, read);
					}
					// Sent only when the loop reaches end of file without a throw, so an
					// interrupted or failed playback posts nothing.
					Message msg = new Message();
					msg.what = 0;
					MainHandlerHolder.getHandler().sendMessage(msg);
				} catch (Throwable e) {
				}
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}
}
