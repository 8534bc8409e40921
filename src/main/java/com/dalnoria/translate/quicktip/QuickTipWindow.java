/*
 * Shows a floating quick-tip card with the translation of a query above other apps. translate()
 * resets the card and starts an asynchronous lookup through the OpenApiClient, with this object as
 * both success and error listener. When the card is not already showing, translate() also adds the
 * inflated QuickTipSwipeLayout to the WindowManager and plays a slide-in animation. onResponse or
 * onErrorResponse then fills in the card and schedules an auto-hide, whose runnable starts the
 * layout's slide-out; the layout's dismiss listener then removes the window and stops speech. As
 * the Speaker's callback, this object also sets the speak button's text and enabled state as
 * playback prepares, plays, finishes or fails.
 */
package com.dalnoria.translate.quicktip;

import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalnoria.translate.R;
import com.dalnoria.translate.lookup.ApiResult;
import com.dalnoria.translate.lookup.ClipboardWatcher;
import com.dalnoria.translate.lookup.OpenApiClient;
import com.dalnoria.translate.lookup.SpeakCallback;
import com.dalnoria.translate.lookup.Speaker;

public final class QuickTipWindow implements Response.ErrorListener, Response.Listener, SpeakCallback {

	/**
	 * Package-visible so the listener and runnable classes can call dismiss() on it.
	 */
	QuickTipSwipeLayout layout;
	WindowManager windowManager;
	final ClipboardWatcher clipboardWatcher;
	private final OpenApiClient apiClient;
	Context context;
	Speaker speaker;
	private TextView copyResultButton;
	private TextView retryButton;
	private TextView saveButton;
	private TextView speakButton;
	
	private Animation slideAnimation;

	private static final Interpolator interpolator = new EaseOutQuintInterpolator();
	/**
	 * Delay in milliseconds; setAutoHide converts its seconds argument into this.
	 */
	private int hideDelayMillis = 5000;
	private boolean autoHideEnabled = true;
	/**
	 * A single shared instance, so removeCallbacks can find and cancel an earlier post.
	 */
	private Runnable hideRunnable = new AutoHideRunnable(this);

	private LayoutParams layoutParams;

	/**
	 * True from addView in translate until the dismiss listener removes the view; it keeps the
	 * view from being added or removed twice.
	 */
	boolean isShowing;

	public QuickTipWindow(Context context, OpenApiClient apiClient,
			Speaker speaker, final ClipboardWatcher clipboardWatcher) {
		this.context = context;
		this.speaker = speaker;
		this.clipboardWatcher = clipboardWatcher;
		// Registers for speech callbacks at construction, so the speak button follows the speaker
		// from the start.
		speaker.setCallback(this);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, because the view is added directly to the WindowManager in
		// translate.
		layout = (QuickTipSwipeLayout) inflater.inflate(
				R.layout.quick_tip_container, null);
		this.apiClient = apiClient;

		// The card starts one full own width to the right (X from 1.0 to 0 of its width) and
		// slides into place, with no vertical move.
		slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
				1.0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
				0f);
		slideAnimation.setDuration(200L);
		slideAnimation.setInterpolator(interpolator);
		// 200 ms on the ease-out curve; fill-before applies the starting offset before the first
		// frame is drawn.
		slideAnimation.setFillBefore(true);

		layout.findViewById(R.id.button_dismiss).setOnClickListener(
				new DismissClickListener(this));
		layout.setSwipeDismissListener(new QuickTipDismissListener(this));

		copyResultButton = (TextView) layout.findViewById(R.id.button_primary);
		copyResultButton.setOnClickListener(new CopyResultClickListener(this));

		windowManager = (WindowManager) layout.getContext()
				.getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);

		queryText = (TextView) layout.findViewById(R.id.text_title);
		phoneticText = (TextView) layout.findViewById(R.id.text_phone);
		resultText = (TextView) layout.findViewById(R.id.text_message);
		

		retryButton = (TextView) layout.findViewById(R.id.button_retry);
		// Hidden until a lookup fails.
		retryButton.setVisibility(View.GONE);
		retryButton.setOnClickListener(new LookupClickListener(this));

		speakButton = (TextView) layout.findViewById(R.id.button_speak);
		speakButton.setOnClickListener(new SpeakClickListener(this));

		saveButton = (TextView) layout.findViewById(R.id.button_copy);
		saveButton.setOnClickListener(new SaveToNoteClickListener(this));

	}

	final void showToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	private void scheduleAutoHide() {
		if (autoHideEnabled) {
			// Removing first means each new result restarts the countdown instead of adding a
			// second hide.
			layout.removeCallbacks(hideRunnable);
			layout.postDelayed(hideRunnable, hideDelayMillis);
		}
	}

	private void setSpeakButtonState(boolean enabled, String text) {
		speakButton.setText(text);
		speakButton.setEnabled(enabled);
	}

	void cancelAutoHide() {
		// Also when auto-hide was turned off after the hide was posted.
		layout.removeCallbacks(hideRunnable);
	}

	@Override
	public final void onFinish() {
		setSpeakButtonState(true, "朗读");
	}

	@Override
	public final void onStart() {
		setSpeakButtonState(false, "正在准备");
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// Failure state: the error text replaces the result, copy and save are disabled, retry
		// becomes visible, and result is cleared so no earlier result stays held.
		phoneticText.setText("");
		resultText.setText("翻译失败[" + OpenApiClient.getErrorMessage(error) + "]");
		copyResultButton.setEnabled(false);
		saveButton.setEnabled(false);
		retryButton.setVisibility(View.VISIBLE);
		result = null;
		// The card still auto-hides after a failure.
		scheduleAutoHide();
	}

	public final void setSpeaker(Speaker speaker) {
		this.speaker = speaker;
		speaker.setCallback(this);
	}

	@Override
	public final void onResponse(Object result) {
		// The cast requires the client to pass an ApiResult; any other object throws
		// ClassCastException.
		ApiResult r = (ApiResult) result;
		queryText.setText(r.query);
		// An empty or null phonetic hides that line instead of leaving a blank gap.
		if (TextUtils.isEmpty(r.phone)) {
			phoneticText.setText("");
			phoneticText.setVisibility(View.GONE);
		} else {
			phoneticText.setText(r.phone);
			phoneticText.setVisibility(View.VISIBLE);
		}
		copyResultButton.setEnabled(true);
		saveButton.setEnabled(true);
		retryButton.setVisibility(View.GONE);
		resultText.setText(r.trans);
		// The result field is non-null only after a successful lookup.
		this.result = r;
		scheduleAutoHide();
	}

	@Override
	public final void onError(String message) {
		setSpeakButtonState(false, "出错");
		// A null or empty message still produces a toast, just without detail.
		if (!TextUtils.isEmpty(message)) {
			message = "朗读出错 " + message;
		} else {
			message = "朗读出错";
		}
		showToast(message);
	}

	/**
	 * Takes effect at the next scheduleAutoHide. Turning auto-hide off stops new hides from being
	 * posted but leaves any already posted hide in place. Example: delaySeconds 3 gives 3000 ms.
	 */
	public final void setAutoHide(boolean autoHide, int delaySeconds) {
		this.autoHideEnabled = autoHide;
		this.hideDelayMillis = delaySeconds * 1000;
	}

	@Override
	public final void onPlaying() {
		setSpeakButtonState(false, "正在朗读");
	}

	/**
	 * Null while a lookup is pending or after it failed; holds the ApiResult on success.
	 */
	ApiResult result;
	TextView queryText;
	private TextView phoneticText;
	TextView resultText;
	
	public final void translate(String query) {
		// Resets the card to a pending state before the lookup, so the previous result cannot be
		// copied or saved while the new one loads.
		queryText.setText(query);
		phoneticText.setText("");
		resultText.setText("translating...");
		copyResultButton.setEnabled(false);
		saveButton.setEnabled(false);
		retryButton.setVisibility(View.GONE);
		result = null;

		// This object is passed as both listeners, so the reply arrives in onResponse or
		// onErrorResponse.
		apiClient.query(query, this, this);

		// When the card is already showing, only its contents change; there is no second addView
		// and no animation.
		if (!isShowing) {
			// Built once and reused on every later show: full width, wrapped height, pinned to the
			// top, translucent, of TYPE_PHONE so it sits over other apps, and not focusable so key
			// input stays with the app underneath.
			if (layoutParams == null) {
				layoutParams = new LayoutParams();
				layoutParams.height = LayoutParams.WRAP_CONTENT;
				layoutParams.width = LayoutParams.MATCH_PARENT;
				layoutParams.type = LayoutParams.TYPE_PHONE;
				layoutParams.format = PixelFormat.TRANSLUCENT;
				layoutParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE;
				layoutParams.gravity = Gravity.TOP;
			}

			windowManager.addView(layout, layoutParams);
			isShowing = true;
			// The card child is animated, not the window's root layout.
			layout.getChildAt(0).startAnimation(slideAnimation);
		}
	}

}
