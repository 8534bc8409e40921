/*
 * Click handler that hands the view's context and a fixed address string to c.榇ㄥ槾姣, shows a long
 * toast saying the address was copied, then passes a fixed tag to c.鍚奸寬.
 */
package com.dalnoria.common.util;

import android.view.View;
import android.widget.Toast;

import com.android.volley.c;

public final class EmailCopyListener implements View.OnClickListener {

	@Override
	public final void onClick(View v) {
		c.榇ㄥ槾姣(v.getContext(), "team@mail.example");
		Toast.makeText(v.getContext(), "已复制邮箱到剪贴板", Toast.LENGTH_LONG).show();
		c.鍚奸寬(v.getContext(),
				"EVENT_TEAM_COPY_EMAIL");
	}

}
