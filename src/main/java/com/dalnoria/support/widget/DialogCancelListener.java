/*
 * Click listener for a dialog's cancel control that dismisses the dialog and then reports the
 * cancel to the given callback.
 */
package com.dalnoria.support.widget;

import android.app.Dialog;
import android.view.View;

/**
 * 
 * 取消Dialog，然后触发DialogActionCallback.onCancel();
 * 
 */
public final class DialogCancelListener implements View.OnClickListener {
    private final Dialog dialog;
    private final DialogActionCallback callback;

    /**
     * Both references are stored as given. The dialog must be non-null because onClick dismisses
     * it without a check.
     */
    public DialogCancelListener(Dialog dialog, DialogActionCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // The dialog closes before onCancel runs. With a null callback the click only closes the
        // dialog.
        dialog.dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }
}
