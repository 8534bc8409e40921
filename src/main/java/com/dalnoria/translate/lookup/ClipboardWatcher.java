/*
 * Registers itself with the system clipboard and forwards text to a ClipboardListener only when
 * the primary clip's text changes. The constructor records the current text first, so a clip that
 * already exists is not reported. Each change event reads the first item and compares it with
 * lastText.
 */
package com.dalnoria.translate.lookup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardWatcher implements ClipboardManager.OnPrimaryClipChangedListener {
	private final ClipboardListener listener;

	public final Context context;

	public String lastText = null;

	private static String TAG = ClipboardWatcher.class.getSimpleName();

	public ClipboardWatcher(Context ctx, ClipboardListener clipboardListener) {
		this.context = ctx;
		listener = clipboardListener;

		lastText = readClipboardText();

		// Listen to the changes in the clipboard
		ClipboardManager clipboardService = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboardService.addPrimaryClipChangedListener(this);
	}

	/**
	 * Returns the first clip item coerced to text, or null when there is no clip, no item, or only
	 * whitespace.
	 */
	private String readClipboardText() {
		ClipboardManager clipboardService = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = clipboardService.getPrimaryClip();
		
		if (clipData != null && clipData.getItemCount() > 0) {
			ClipData.Item item = clipData.getItemAt(0);
			CharSequence charSequence = item.coerceToText(context);
			if (charSequence != null) {
				String text = charSequence.toString();
				
				if (text != null && text.trim().length() > 0) {
					return text;
				}
			}
		}
		return null;
	}

	@Override
	public void onPrimaryClipChanged() {
		String currText = readClipboardText();
		new StringBuilder("onPrimaryClipChanged->").append(currText);
		boolean changed = false;

		// A null read fires nothing but still clears lastText, so copying "a", then whitespace,
		// then "a" again reports "a" twice.
		if (currText == null) {
			changed = false;
		} else if (lastText == null) {
			changed = true;
		} else if (!currText.equals(lastText)) {
			changed = true;
		}

		if (changed) {
			listener.onTextChanged(currText);
			new StringBuilder("mChanagedListener.onClipboardTextChanaged->").append(currText);
		}

		lastText = currText;
	}
}
