/*
 * Treats any editor action on the input as a press of the translate button.
 */
package com.dalnoria.translate;

import android.view.KeyEvent;
import android.widget.TextView;

final class QuickEditorActionListener implements
        TextView.OnEditorActionListener {

    private QuickTranslateActivity activity;

    QuickEditorActionListener(QuickTranslateActivity context) {
        this.activity = context;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any action id triggers the click, as does a null event. Returning true consumes the
        // action.
        activity.translateButton.performClick();
        return true;
    }

}
