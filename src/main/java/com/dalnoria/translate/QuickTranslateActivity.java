/*
 * An activity that translates text typed by the user or shared to it as plain text, through an
 * OpenApiClient query, and shows the translation and an optional phonetic line. startTranslate
 * shows the progress view and disables the translate button. The activity passes itself as both
 * the success and the error listener, and both callbacks hide the progress view and re-enable the
 * button. lastResult keeps the latest successful ApiResult and is reset to null on error. The
 * speaker is created or swapped lazily by ensureSpeaker and released in onDestroy.
 */
package com.dalnoria.translate;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalnoria.common.util.UA;
import com.dalnoria.translate.lookup.AudioPlayer;
import com.dalnoria.translate.lookup.ApiResult;
import com.dalnoria.translate.lookup.TtsSpeaker;
import com.dalnoria.translate.lookup.OpenApiClient;
import com.dalnoria.translate.lookup.Speaker;
import com.dalnoria.translate.widget.VoiceButton;

/**
 * Implementing both Volley listener interfaces lets the activity receive query callbacks directly.
 * onResponse casts the untyped response to ApiResult.
 */
public class QuickTranslateActivity extends UA implements Response.ErrorListener, Response.Listener {

	EditText inputText;
	ImageButton translateButton;
	TextView resultText;
	TextView phoneticText;
	ImageButton copyButton;
	ImageButton saveButton;
	View progressView;

	QuickTranslateSettings prefs;
	OpenApiClient requester;
	/**
	 * Null before the first response and after any error. Otherwise it holds the most recent
	 * successful result.
	 */
	ApiResult lastResult;

	Speaker speaker;
	VoiceButton voiceButton;
	VoiceButton resultVoiceButton;

	// Creates the speaker on first use, or swaps it when the preferred kind has changed.
	static void ensureSpeaker(QuickTranslateActivity activity) {
		if (activity.speaker == null) {
			activity.speaker = activity.prefs.useYoudaoTts
					? new AudioPlayer(activity) : new TtsSpeaker(activity);
		} else if (activity.prefs.useYoudaoTts) {
			// If the flag now asks for the other kind, the old speaker is released before it is
			// replaced. If the kind already matches, the same instance is kept.
			if (activity.speaker instanceof TtsSpeaker) {
				activity.speaker.release();
				activity.speaker = new AudioPlayer(activity);
			}
		} else if (activity.speaker instanceof AudioPlayer) {
			activity.speaker.release();
			activity.speaker = new TtsSpeaker(activity);
		}
	}

	// Sends the trimmed text for translation; returns false when there is nothing to translate.
	static boolean startTranslate(QuickTranslateActivity activity, String text) {
		boolean started = false;
		if (text != null) {
			String trimmed = text.trim();
			// Whitespace-only input such as "   " trims to length 0. The method then returns false
			// without changing the UI or sending anything.
			if (trimmed.length() > 0) {
				activity.progressView.setVisibility(View.VISIBLE);
				// The activity is passed twice, once as the response listener and once as the
				// error listener.
				activity.requester.query(trimmed, activity, activity);
				activity.phoneticText.setText("");
				activity.phoneticText.setVisibility(View.GONE);
				activity.resultText.setText("translating...");
				// The button stays disabled until onResponse or onErrorResponse re-enables it, so
				// another tap cannot start a second query while one is pending.
				activity.translateButton.setEnabled(false);
				started = true;
			}
		}
		return started;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = new QuickTranslateSettings(this);
		setContentView(R.layout.activity_quick_translate);

        findViewById(R.id.top_back).setOnClickListener(new QuickBackClickListener(this));
		progressView = findViewById(R.id.request_progress);
		inputText = (EditText) findViewById(R.id.input_text);

		voiceButton = (VoiceButton) findViewById(R.id.voice_button);
		voiceButton.setColor(Color.WHITE);
		translateButton = (ImageButton) findViewById(R.id.submit_button);
		ImageButton clearButton = (ImageButton) findViewById(R.id.clear_button);
		resultText = (TextView) findViewById(R.id.result_text);
		phoneticText = (TextView) findViewById(R.id.phonetic);
		resultVoiceButton = (VoiceButton) findViewById(R.id.result_voice_button);
		requester = new OpenApiClient(this);

		copyButton = (ImageButton) findViewById(R.id.copy);
		saveButton = (ImageButton) findViewById(R.id.delete);

		inputText.setOnEditorActionListener(new QuickEditorActionListener(this));
		inputText.setOnKeyListener(new QuickEnterKeyListener(this));
		translateButton.setOnClickListener(new QuickSubmitClickListener(this));
		voiceButton.setOnClickListener(new QuickActionClickListener(this));
		resultVoiceButton.setOnClickListener(new QuickResultActionListener(this));
		clearButton.setOnClickListener(new QuickClearClickListener(this));
		// The clear button is only a local variable, so the watcher receives it directly.
		inputText.addTextChangedListener(new QuickInputWatcher(this, clearButton));

		View.OnClickListener resultOnClick = new QuickResultClickListener(this);
		copyButton.setOnClickListener(resultOnClick);
		// Copy and save share one listener, which has to tell them apart by the clicked view.
		saveButton.setOnClickListener(resultOnClick);

        final Intent requestIntent = getIntent();
        // Only ACTION_SEND intents of type text/plain are handled. Any other launch opens with an
        // empty input.
        if (requestIntent != null && Intent.ACTION_SEND.equals(requestIntent.getAction()) && "text/plain".equals(requestIntent.getType())) {
            String text = requestIntent.getStringExtra(Intent.EXTRA_TEXT);
            if (!TextUtils.isEmpty(text)) {
                inputText.setText(text);
                // performClick runs the same submit listener as a user tap, so shared text is
                // translated at once.
                translateButton.performClick();
            }
        }

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (speaker != null) {
			// The speaker exists only if ensureSpeaker ran, hence the null check.
			speaker.release();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only touches that no view consumed reach this method. Releasing such a touch closes the
		// activity, while other actions go to the superclass.
		if ((event.getAction() == MotionEvent.ACTION_UP)) {
			finish();
		} else {
			return super.onTouchEvent(event);
		}
		return true;
	}

	protected final void showToast(final String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		progressView.setVisibility(View.GONE);
		translateButton.setEnabled(true);
		// The failure text includes the client's message for the error. The previous result is
		// dropped.
		resultText.setText("翻译失败[" + OpenApiClient.getErrorMessage(error) + "]");
		lastResult = null;
	}

	@Override
	public final void onResponse(Object response) {
		ApiResult apiResult = (ApiResult) response;
		lastResult = apiResult;

		progressView.setVisibility(View.GONE);
		translateButton.setEnabled(true);

		// The phonetic line is shown only when it is non-empty. Otherwise it is cleared and
		// hidden, as startTranslate does.
		if (!TextUtils.isEmpty(apiResult.phone)) {
			phoneticText.setText(apiResult.phone);
			phoneticText.setVisibility(View.VISIBLE);
		} else {
			phoneticText.setText("");
			phoneticText.setVisibility(View.GONE);
		}
		StringBuilder sb = new StringBuilder();
		if (!TextUtils.isEmpty(apiResult.trans)) {
			sb.append(apiResult.trans);
		}
		if (!TextUtils.isEmpty(null)) {
			if (sb.length() > 0) {
				sb.append('\n');
			}
			sb.append((String) null);
		}
		// An empty trans gives empty result text, which still replaces the "translating..."
		// placeholder.
		resultText.setText(sb.toString());
	}
}
