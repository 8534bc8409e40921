/*
 * Starts or stops speech of the input text, depending on the voice button's current state.
 */
package com.dalnoria.translate;

import android.text.TextUtils;
import android.view.View;

final class QuickActionClickListener implements View.OnClickListener {

    private QuickTranslateActivity activity;

    QuickActionClickListener(QuickTranslateActivity context) {
        this.activity = context;
    }

    @Override
    public final void onClick(View v) {
        // Start stops playback. Error or Completion starts over with the current input. Any other
        // state, such as preparing, is ignored.
        switch (activity.voiceButton.state) {
        case Start:
            // 已开始，停止
            activity.speaker.stop();
            break;
        case Error:
        case Completion:
            // 出错或已完成，重新开始

            final String text = activity.inputText.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                // The speaker is made sure to exist before speak is called on it, and empty input
                // is never spoken.
                QuickTranslateActivity.ensureSpeaker(activity);
                activity.speaker.speak(text, activity.voiceButton);
            }
            break;
        default:
            // 准备中，不处理
            break;
        }
    }

}
