/*
 * Starts or stops speech of the last translation, depending on the result voice button's state.
 */
package com.dalnoria.translate;

import android.text.TextUtils;
import android.view.View;

final class QuickResultActionListener implements View.OnClickListener {

    private QuickTranslateActivity activity;

    QuickResultActionListener(QuickTranslateActivity context) {
        this.activity = context;
    }

    @Override
    public final void onClick(View v) {
        // Unlike the input voice button, Prepare also stops the speaker here.
        switch (activity.resultVoiceButton.state) {
        case Prepare:
        case Start:
            // 准备中或已开始，停止
            activity.speaker.stop();
            break;
        case Error:
        case Completion:
            // 出错或已完成，重新开始
            if (activity.lastResult != null) {
                final String text = activity.lastResult.trans;
                if (!TextUtils.isEmpty(text)) {
                    QuickTranslateActivity.ensureSpeaker(activity);
                    activity.speaker.speak(text,
                            activity.resultVoiceButton);
                }
            }
            break;
        default:
            break;
        }
    }

}
