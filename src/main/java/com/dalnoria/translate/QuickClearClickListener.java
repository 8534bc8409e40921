/*
 * Empties the quick-translate input text on click. Other views change only through whatever
 * listens to that input.
 */
package com.dalnoria.translate;

import android.view.View;

final class QuickClearClickListener implements View.OnClickListener {

    private QuickTranslateActivity activity;

    QuickClearClickListener(QuickTranslateActivity context) {
        this.activity = context;
    }

    @Override
    public final void onClick(View v) {
        // 清空文本内容
        activity.inputText.setText("");
    }

}
