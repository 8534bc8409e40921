package com.dalnoria.support.widget;

import android.app.Dialog;
import android.view.View;

/**
 * This behaves like DialogSecondActionListener: it dismisses, then calls onCancel if a callback is
 * set.
 */
public final class DialogFourthActionListener implements View.OnClickListener {
    private final Dialog dialog;
    private final DialogActionCallback callback;

    public DialogFourthActionListener(Dialog dialog, DialogActionCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }
}
