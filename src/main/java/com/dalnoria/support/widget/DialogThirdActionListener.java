package com.dalnoria.support.widget;

import android.app.Dialog;
import android.view.View;

/**
 * This behaves like DialogFirstActionListener: it dismisses, then calls onConfirm if a callback is
 * set.
 */
public final class DialogThirdActionListener implements View.OnClickListener {
    private final Dialog dialog;
    private final DialogActionCallback callback;

    public DialogThirdActionListener(Dialog dialog, DialogActionCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
