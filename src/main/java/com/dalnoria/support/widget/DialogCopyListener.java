/*
 * Click handler that dismisses its dialog and then runs the controller's copyWechat action.
 */
package com.dalnoria.support.widget;

import android.app.Dialog;
import android.view.View;

public final class DialogCopyListener implements View.OnClickListener {

    private final Dialog dialog;
    private final FeedbackController controller;

    public DialogCopyListener(Dialog dialog, FeedbackController controller) {
        this.dialog = dialog;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // A null controller is tolerated: the dialog still closes, but no copy runs.
        if (null != controller) {
            controller.copyWechat();
        }
    }
}
