/*
 * Screen shown after a crash. start launches it in a fresh task with the report text as an extra,
 * and onCreate reads that extra and wires the single button to restart on click and copy on long
 * click. copyToClipboard is the static helper that the long-click listener uses. Without the extra
 * the activity finishes at once.
 */
package com.dalnoria.crash;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

public class CrashActivity extends Activity {

	public static void start(Context context, String crashInfo) {
		Intent intent = new Intent(context, CrashActivity.class);
		intent.putExtra("EXTRA_CRASH", crashInfo);
		// CLEAR_TASK together with NEW_TASK empties the target task, so the crashed app's back
		// stack does not sit beneath this screen.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
	}

	public static void copyToClipboard(Context context, String item) {
		// Null or empty text leaves the clipboard untouched; otherwise leading and trailing
		// whitespace is trimmed before copying.
		if (!TextUtils.isEmpty(item)) {
			ClipboardManager clipboard = (ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clipData = ClipData.newPlainText(null, item.trim());
			clipboard.setPrimaryClip(clipData);
		}
	}

	/**
	 * Starts empty and is replaced by the intent extra; CopyLongClickListener reads it directly.
	 */
	String crashInfo = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{// framework
			setContentView(R.layout.crash_activity);
		}
		{// data
			// Without the extra there is no report to show, so the screen closes instead of wiring
			// the button.
			if (getIntent() != null && getIntent().hasExtra("EXTRA_CRASH")) {
				crashInfo = getIntent().getStringExtra("EXTRA_CRASH");
				View button = findViewById(R.id.BUTTON);
				button.setOnClickListener(new RestartListener(this));
				button.setOnLongClickListener(new CopyLongClickListener(this));
			} else {
				finish();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Marks every touch that no view handled as consumed.
		return true;
	}

}
