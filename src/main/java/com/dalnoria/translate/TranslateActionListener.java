/*
 * Handles the copy, save and full-screen buttons for the translate fragment's current result. The
 * action is chosen by which button was clicked.
 */
package com.dalnoria.translate;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.c;

final class TranslateActionListener implements View.OnClickListener {

	private TranslateFragment translateFragment;

	TranslateActionListener(TranslateFragment fragment) {
		translateFragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// Without a result, no button does anything.
		if (translateFragment.result == null) {
			return;
		}

		// Copy and full screen need a non-empty trans, and save needs a non-empty query. Only copy
		// and save show a toast.
		if (v == translateFragment.copyButton) {
			// 复制翻译内容
			if (!TextUtils.isEmpty(translateFragment.result.trans)) {
				c.榇ㄥ槾姣(v.getContext(),
						translateFragment.result.trans);
				translateFragment.showToast("已复制翻译结果");
			}

		} else if (v == translateFragment.saveButton) {
			// 保存至笔记
			if (!TextUtils.isEmpty(translateFragment.result.query)) {
				ConfigDatabase.saveNote(translateFragment.result.toNote(),
						v.getContext());
				translateFragment.showToast("已保存至笔记");
			}

		} else if (v == translateFragment.fullScreenButton) {
			// 启动全屏模式
			if (!TextUtils.isEmpty(translateFragment.result.trans)) {
				FullScreenActivity.start(v.getContext(),
						translateFragment.result.trans);
			}
		}
	}

}
