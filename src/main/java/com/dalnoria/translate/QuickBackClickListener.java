/*
 * Leaves the quick-translate screen and brings up the main screen.
 */
package com.dalnoria.translate;

import android.content.Intent;
import android.view.View;

final class QuickBackClickListener implements View.OnClickListener {

    private QuickTranslateActivity activity;

    QuickBackClickListener(QuickTranslateActivity context) {
        this.activity = context;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        // 启动主页
        final Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and clears the
        // activities above it, rather than stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

}
