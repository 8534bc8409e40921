/*
 * Queues translation lookups on a Volley RequestQueue obtained from c.鍚奸寬 and maps Volley errors
 * to short Chinese messages.
 */
package com.dalnoria.translate.lookup;

import android.content.Context;

import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.c;

public final class OpenApiClient {

	private RequestQueue requestQueue;

	public OpenApiClient(Context context) {
		requestQueue = c.鍚奸寬(context.getApplicationContext());
	}

	/**
	 * ParseError and NetworkError each get their own message; null or any other error falls
	 * through to the generic one.
	 */
	public static String getErrorMessage(VolleyError e) {
		if (e != null) {
			if (e instanceof ParseError) {
				return "内部错误";
			}
			if (e instanceof NetworkError) {
				return "网络错误";
			}
		}
		return "未知错误";
	}

	public final boolean query(String query, Response.Listener<ApiResult> listener, Response.ErrorListener errorListener) {
		new StringBuilder("request->OpenapiRequest->").append(query);
		// Returns false without queuing when the query is null or blank; otherwise each newline
		// becomes four spaces, so "a" and "b" on two lines are sent as a, four spaces, b.
		if (query != null) {
			query = query.trim();
			if (query.length() > 0) {
				query = query.replace("\n", " ".concat("   "));
				TranslateRequest request = TranslateRequest.create(query, listener, errorListener);
				// the query text is used as the request tag
				requestQueue.add(request.setTag(query));
				return true;
			}
		}
		return false;
	}

}
