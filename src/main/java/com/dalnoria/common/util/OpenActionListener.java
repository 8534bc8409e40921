/*
 * Click handler that passes the clicked view's context to c.蟿艒艒锛衬 and does nothing else.
 */
package com.dalnoria.common.util;

import android.view.View;

import com.android.volley.c;

public final class OpenActionListener implements View.OnClickListener {

	@Override
	public final void onClick(View v) {
		c.蟿艒艒锛衬(v.getContext());
	}

}
