/*
 * Speaks text through a cloud speech synthesizer and reports progress to a single SpeakCallback,
 * in the same way as AudioPlayer. The constructor sets up the speech utility and the synthesizer
 * with a fixed voice, speed and volume. speak() swaps the callback, picks a voice and starts
 * synthesis. The synthesizer's onSpeakBegin and onCompleted events then drive onPlaying and
 * onFinish. release() stops speech and destroys the synthesizer.
 */
package com.dalnoria.translate.lookup;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.c;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

public class TtsSpeaker implements SynthesizerListener, Speaker {
	private SpeechSynthesizer synthesizer;
	private final Context context;
	private SpeakCallback callback;

	static {
		TtsSpeaker.class.getSimpleName();
	}

	public TtsSpeaker(Context context) {
		this(context, null);
	}

	private TtsSpeaker(Context ctx, SpeakCallback cb) {
		this.context = ctx.getApplicationContext();
		this.callback = null;

		// 设置你申请的应用appid
		SpeechUtility.createUtility(this.context, "appid=YOUR_APP_ID");

		synthesizer = SpeechSynthesizer.createSynthesizer(this.context, null);
		// 设置参数
		synthesizer.setParameter("engine_type",
				"cloud");
		// 设置合成发音人
		synthesizer.setParameter("voice_name", "xiaoyan");
		// 设置合成语速
		synthesizer.setParameter("speed", "50");
		// 设置合成音量
		synthesizer.setParameter("volume", "50");
	}

	/**
	 * Checks for a null callback, so calling stop() before any speak() fires nothing.
	 */
	private boolean stopIfSpeaking() {
		boolean stopped = false;
		if (synthesizer.isSpeaking()) {
			synthesizer.stopSpeaking();
			if (this.callback != null) {
				this.callback.onFinish();
			}
			stopped = true;
		}
		return stopped;
	}

	@Override
	public final void stop() {
		stopIfSpeaking();
	}

	@Override
	public final void setCallback(SpeakCallback callback) {
		if (this.callback != callback) {
			if (this.callback != null) {// 只有旧的回调不空，且播放器没停止，才回调直接结束
				// If nothing was speaking, the old callback is closed here directly, so every
				// replaced callback gets exactly one onFinish.
				if (!stopIfSpeaking()) {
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
			// The voice is set on every call, xiaoyan when c.驶 returns true and catherine
			// otherwise, replacing the constructor's default.
			boolean chinese = c.驶(text);

			if (chinese) {
				synthesizer.setParameter("voice_name", "xiaoyan");
			} else {
				synthesizer.setParameter("voice_name",
						"catherine");
			}

			int code = synthesizer.startSpeaking(text, this);

			if (this.callback != null) {
				// A code of 0 leads to onStart. Any other code is reported through onError with
				// the code, followed by onFinish, so the caller still sees the session end.
				if (code == 0) {
					this.callback.onStart();
				} else {
					this.callback.onError("初始化失败" + code);
					this.callback.onFinish();
				}
			}

		}
	}

	@Override
	public final void release() {
		stopIfSpeaking();
		synthesizer.destroy();
	}

	@Override
	public void onBufferProgress(int percent, int beginPos, int endPos,
			String info) {
		new StringBuilder("onBufferProgress->").append(" percent->")
				.append(percent).append(" beginPos->").append(beginPos)
				.append(" endPos->").append(endPos).append(" info->")
				.append(info);
	}

	@Override
	public void onCompleted(SpeechError error) {
		if (this.callback != null) {
			// A failed synthesis gets onError and then onFinish, so onFinish closes every
			// completed session, successful or not.
			if (error == null) {
				this.callback.onFinish();
			} else {
				this.callback.onError(error.getErrorDescription());
				error.getErrorDescription();
				this.callback.onFinish();
			}
		}
	}

	@Override
	public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	}

	@Override
	public void onSpeakBegin() {
		if (this.callback != null)
			this.callback.onPlaying();
	}

	@Override
	public void onSpeakPaused() {
	}

	@Override
	public void onSpeakProgress(int percent, int beginPos, int endPos) {
		new StringBuilder("onSpeakProgress->").append("percent->")
				.append(percent).append(" beginPos->").append(beginPos)
				.append(" endPos->").append(endPos);
	}

	@Override
	public void onSpeakResumed() {
	}

}
