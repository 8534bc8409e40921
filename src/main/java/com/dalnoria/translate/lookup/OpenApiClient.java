package com.dalnoria.translate.lookup;

import android.content.Context;

import com.android.volley.ab;
import com.android.volley.c;
import com.android.volley.k;
import com.android.volley.n;
import com.android.volley.s;
import com.android.volley.v;
import com.android.volley.w;

public final class OpenApiClient {

	private s requestQueue;

	public OpenApiClient(Context context) {
		requestQueue = c.鍚奸寬(context.getApplicationContext());
	}

	/**
	 * Picks a user-facing message by failure type; null or any other type gets the generic
	 * message.
	 */
	public static String getErrorMessage(ab e) {
		if (e != null) {
			if (e instanceof n) {
				return "内部错误";
			}
			if (e instanceof k) {
				return "网络错误";
			}
		}
		return "未知错误";
	}

	/**
	 * Returns false and queues nothing when the query is null or only whitespace.
	 */
	public final boolean query(String query, w<ApiResult> listener, v errorListener) {
		new StringBuilder("request->OpenapiRequest->").append(query);
		if (query != null) {
			query = query.trim();
			if (query.length() > 0) {
				// Each newline becomes four spaces, so "a\nb" is sent as "a    b".
				query = query.replace("\n", " ".concat("   "));
				TranslateRequest request = TranslateRequest.create(query, listener, errorListener);
				// the query text is used as the request tag
				requestQueue.鍚奸寬(request.鍚奸寬((Object) query));
				return true;
			}
		}
		return false;
	}

}
