/*
 * On confirm, shows a further dialog built from PromptConfig, unless PromptConfig.check passes for
 * the activity. Cancelling does nothing.
 */
package com.dalnoria.translate;

import android.app.Activity;

import com.android.volley.c;
import com.dalnoria.prompt.PromptConfig;
import com.dalnoria.support.widget.DialogActionCallback;

final class UpdatePromptCallback implements DialogActionCallback {

    private final String message;
    private final Activity activity;

    UpdatePromptCallback(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onConfirm() {
        if (!PromptConfig.check(activity)) {
            // The shown message is PromptConfig.messagePrefix followed by the message given to the
            // constructor, and the two trailing arguments are null.
            c.鍚奸寬(activity, PromptConfig.title, PromptConfig.messagePrefix
                    + message, PromptConfig.buttonText, null, null).show();
        }
    }

    @Override
    public final void onCancel() {
    }

}
