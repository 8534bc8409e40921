/*
 * Starts a translation of the input text from the submit button.
 */
package com.dalnoria.translate;

import android.view.View;

import com.android.volley.c;

final class QuickSubmitClickListener implements View.OnClickListener {

    private QuickTranslateActivity activity;

    /*
     * 点击提交查询
     */
    QuickSubmitClickListener(QuickTranslateActivity context) {
        this.activity = context;
    }

    @Override
    public final void onClick(View v) {
        final String text = activity.inputText.getText().toString();
        // startTranslate reports whether it began. On true the clicked view is passed to c;
        // otherwise a toast asks for input first.
        if (QuickTranslateActivity.startTranslate(activity, text)) {
            c.綅锝愶綄茅(v);
        } else {
            activity.showToast("请先输入内容");
        }
    }

}
