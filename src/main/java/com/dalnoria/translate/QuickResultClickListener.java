/*
 * Copies or saves the last quick translation, depending on which result button was clicked.
 */
package com.dalnoria.translate;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.c;

final class QuickResultClickListener implements View.OnClickListener {

    private QuickTranslateActivity activity;

    QuickResultClickListener(QuickTranslateActivity context) {
        this.activity = context;
    }

    @Override
    public final void onClick(View v) {
        // With no result yet, both buttons do nothing.
        if (activity.lastResult == null) {
            return;
        }
        // The button is matched by identity. Copy needs a non-empty trans and save needs a
        // non-empty query, and the toast appears only when the action ran.
        if (v == activity.copyButton) {
            // 复制翻译内容
            if (!TextUtils.isEmpty(activity.lastResult.trans)) {
                c.榇ㄥ槾姣(v.getContext(),
                        activity.lastResult.trans);
                activity.showToast("已复制翻译结果");
            }
        } else if (v == activity.saveButton) {
            // 保存至笔记
            if (!TextUtils.isEmpty(activity.lastResult.query)) {
                ConfigDatabase.saveNote(activity.lastResult.toNote(),
                        v.getContext());
                activity.showToast("已保存至笔记");
            }
        }
    }

}
