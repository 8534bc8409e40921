/*
 * Turns a release of the Enter key on the input into a click on the translate button.
 */
package com.dalnoria.translate;

import android.view.KeyEvent;
import android.view.View;

final class QuickEnterKeyListener implements View.OnKeyListener {

    private QuickTranslateActivity activity;

    QuickEnterKeyListener(QuickTranslateActivity context) {
        this.activity = context;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean ret = false;
        // Only ACTION_UP fires, so one press clicks once. The matching down event and all other
        // keys return false and pass on to the view.
        if (keyCode == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_UP) {
            activity.translateButton.performClick();
            ret = true;
        }
        return ret;
    }

}
