/*
 * Plays a text's spoken audio by streaming it from a URL through one MediaPlayer, and reports
 * start, playing, finish and error to a single SpeakCallback. speak() swaps in the callback,
 * builds the URL, resets the player and prepares asynchronously, and onPrepared then starts
 * playback. Replacing the callback or stopping ends the old session with onFinish. After release()
 * the player cannot be used again.
 */
package com.dalnoria.translate.lookup;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.c;

public final class AudioPlayer implements MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, Speaker {
	private final MediaPlayer player;
	private SpeakCallback callback;

	public AudioPlayer(Context context) {
		this(context, null);
	}

	private AudioPlayer(Context context, SpeakCallback callback) {
		context.getApplicationContext();
		this.callback = null;

		player = new MediaPlayer();
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		player.setOnCompletionListener(this);
		player.setOnErrorListener(this);
		player.setOnPreparedListener(this);
	}

	private boolean stopIfPlaying() {
		boolean stopped = false;
		if (player.isPlaying()) {
			player.stop();
			onCompletion(player);
			stopped = true;
		}
		return stopped;
	}

	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		callback.onFinish();
	}

	/**
	 * Returning false makes MediaPlayer also call onCompletion, so an error is followed by
	 * onFinish.
	 */
	@Override
	public final boolean onError(MediaPlayer mediaPlayer, int code, int extra) {
		callback.onError("");
		return false;
	}

	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		mediaPlayer.start();
		callback.onPlaying();
	}

	@Override
	public final void stop() {
		if (!stopIfPlaying()) {
			// Cancels a prepare still in progress, so onPrepared never starts the playback.
			player.reset();
			onCompletion(player);
		}
	}

	@Override
	public final void setCallback(SpeakCallback callback) {
		// When the callback changes, the old one still gets onFinish: through stopIfPlaying's
		// onCompletion if audio was playing, directly otherwise.
		if (this.callback != callback) {
			if (this.callback != null) {// 只有旧的回调不空，且播放器没停止，才回调直接结束
				if (!stopIfPlaying()) {
					this.callback.onFinish();
				}
			}
			this.callback = callback;
		}
	}

	@Override
	public final void speak(String text, SpeakCallback callback) {
		setCallback(callback);

		if (!TextUtils.isEmpty(text)) {
			String url = "http://dict.youdao.com/dictvoice?keyfrom=mdict.6.5.2.android&abtest=0";
			url += "&audio=" + Uri.encode(text);
			// Appends le=chn only when c.驶 returns true for the text.
			if (c.驶(text))
				url += "&le=chn";
			if (url != null && url.trim().length() != 0) {
				// setDataSource is only valid on a reset player, so current audio is stopped first
				// (firing onFinish) and the player is reset.
				stopIfPlaying();
				player.reset();
				try {
					player.setDataSource(url);
					player.prepareAsync();
					callback.onStart();
				} catch (Exception e) {
					e.printStackTrace();
					callback.onError(e.getMessage());
				}
			}
		}
	}

	@Override
	public final void release() {
		stopIfPlaying();
		player.reset();
		player.release();
	}

}
