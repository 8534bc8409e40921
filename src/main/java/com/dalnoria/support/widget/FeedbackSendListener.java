/*
 * Send-button handler: reads the text field, then has the controller either show the empty-content
 * tip or send the text and close the dialog.
 */
package com.dalnoria.support.widget;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * 
 * 点击按钮发送反馈。
 * 
 */
public final class FeedbackSendListener implements View.OnClickListener {

    private final FeedbackController controller;
    private final EditText input;
    private final Dialog dialog;

    public FeedbackSendListener(FeedbackController fc, EditText input, Dialog d) {
        controller = fc;
        this.input = input;
        this.dialog = d;
    }

    @Override
    public final void onClick(View v) {
        // With a null controller the click does nothing, not even the empty check.
        if (null != controller) {
            String content = input.getText().toString();
            // TextUtils.isEmpty is true only for a zero-length string, so input made only of
            // spaces is still sent.
            if (TextUtils.isEmpty(content)) {
                controller.showEmptyContentTip();
            } else {
                controller.sendFeedback(dialog, content);
            }
        }
    }
}
