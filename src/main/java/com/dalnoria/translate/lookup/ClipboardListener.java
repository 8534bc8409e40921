/*
 * Receives new, non-blank clipboard text from ClipboardWatcher.
 */
package com.dalnoria.translate.lookup;

public interface ClipboardListener {
	
	public void onTextChanged(String text);
}
