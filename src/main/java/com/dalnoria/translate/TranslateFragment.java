/*
 * The fragment owns every view and the shared speech engine, and the listeners in this package
 * read and change its fields directly. The translate listener passes the fragment to the client as
 * both success and error listener. The reply then re-enables the button and fills the result text,
 * either way. result holds the last successful reply for the result voice button. The voice
 * listeners create speechEngine lazily, and it is released on destroy.
 */
package com.dalnoria.translate;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalnoria.translate.lookup.ApiResult;
import com.dalnoria.translate.lookup.OpenApiClient;
import com.dalnoria.translate.lookup.Speaker;
import com.dalnoria.translate.widget.VoiceButton;

/**
 * The screen where typed input is translated, spoken, copied, saved as a note or shown full screen.
 */
public class TranslateFragment extends BaseFragment implements com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener {

	EditText inputText;	
	TextView resultText;
	TextView phoneticText;
	VoiceButton inputVoiceButton;
	VoiceButton resultVoiceButton;
	/**
	 * Shared by both voice buttons. It is null until the first playback and replaced when the
	 * speech-source setting changes kind.
	 */
	Speaker speechEngine;
	OpenApiClient translator;
	/**
	 * The last successful reply, null before any reply and after an error.
	 */
	ApiResult result;
	Button translateButton;
	ImageButton copyButton;
	ImageButton saveButton;
	ImageButton fullScreenButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu is not called for this fragment.
		this.setHasOptionsMenu(true);
	}


	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.transtlate, menu);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		if (speechEngine != null) {
			// Frees the engine only if a voice button ever created one.
			speechEngine.release();
		}
	}


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_main;
	}


	@Override
	protected void initViews(Context context) {
		inputText = (EditText) findView(R.id.input_text);
		resultText = (TextView) findView(R.id.result_text);
		phoneticText = (TextView) findView(R.id.source_text);
		inputVoiceButton = (VoiceButton) findView(R.id.input_voice);
		resultVoiceButton = (VoiceButton) findView(R.id.result_voice);
		translator = new OpenApiClient(context);


		translateButton = (Button) findView(R.id.translate_button);
		copyButton = (ImageButton) findView(R.id.copy_button);
		saveButton = (ImageButton) findView(R.id.share_button);
		fullScreenButton = (ImageButton) findView(R.id.star_button);


		translateButton.setOnClickListener(new TranslateClickListener(this));
		inputVoiceButton.setOnClickListener(new VoiceButtonClickListener(this));
		resultVoiceButton.setOnClickListener(new SecondaryVoiceClickListener(this));
		ImageButton clearButton = (ImageButton) findView(R.id.clear_button);
		clearButton.setOnClickListener(new ClearInputClickListener(this));
		// Visibility starts from the layout and is only re-checked on the first edit.
		inputText.addTextChangedListener(new ClearButtonVisibilityWatcher(this, clearButton));

		TranslateActionListener translateActionListener = new TranslateActionListener(this);
		copyButton.setOnClickListener(translateActionListener);
		saveButton.setOnClickListener(translateActionListener);
		fullScreenButton.setOnClickListener(translateActionListener);

	}


	@Override
	public void onResponse(Object objectResult) {
		// The cast expects the client to deliver an ApiResult.
		result = (ApiResult) objectResult;
		translateButton.setEnabled(true);
		// When the reply has no phonetic text, the line is cleared and hidden so text from an
		// earlier reply doesn't linger.
		if (!TextUtils.isEmpty(result.phone)) {
			phoneticText.setText(result.phone);
			phoneticText.setVisibility(View.VISIBLE);
		} else {
			phoneticText.setText("");
			phoneticText.setVisibility(View.GONE);
		}
		StringBuilder sb = new StringBuilder();
		// An empty translation leaves the result text empty.
		if (!TextUtils.isEmpty(result.trans)) {
			sb.append(result.trans);
		}
		String baiduResult = null;
		if (!TextUtils.isEmpty(baiduResult)) {
			if (sb.length() > 0) {
				sb.append('\n');
			}
			sb.append(baiduResult);
		}
		resultText.setText(sb.toString());

	}


	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		// Re-enabling lets the user retry. Clearing result stops the result voice button from
		// speaking a stale translation.
		translateButton.setEnabled(true);
		resultText.setText("翻译失败[" + OpenApiClient.getErrorMessage(error) + "]");
		result = null;
	}


}
