/*
 * Shows or hides the input's helper views as the text changes. The clear and voice buttons appear
 * only while there is text, and emptying the text also hides the progress view.
 */
package com.dalnoria.translate;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;

final class QuickInputWatcher implements TextWatcher {

    private QuickTranslateActivity activity;
    private final ImageButton clearButton;

    QuickInputWatcher(QuickTranslateActivity context, ImageButton clearButton) {
        this.activity = context;
        this.clearButton = clearButton;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Null counts as empty. Only afterTextChanged acts, so the views update once per edit from
        // the final text.
        if (s != null && s.length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
            activity.voiceButton.setVisibility(View.VISIBLE);
        } else {
            // 文本为空，隐藏进度条
            activity.progressView.setVisibility(View.GONE);
            clearButton.setVisibility(View.GONE);
            activity.voiceButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
            int count) {
    }

}
