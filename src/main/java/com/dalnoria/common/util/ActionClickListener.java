/*
 * Click handler that passes the clicked view's context to c.綅锝愶綄茅 and does nothing else.
 */
package com.dalnoria.common.util;

import android.view.View;

import com.android.volley.c;

public final class ActionClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View v) {
		c.綅锝愶綄茅(v.getContext());
	}

}
