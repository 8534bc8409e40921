/*
 * Builds a Volley GET request for the translation endpoint and turns the response body into a
 * parsed ApiResult. create() appends the URL-encoded query. parseNetworkResponse decodes the bytes
 * with the charset from c.鍚奸寬, runs ApiResult.parse and wraps any failure as ParseError.
 * deliverResponse then hands the result to the listener, which onFinish clears.
 */
package com.dalnoria.translate.lookup;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.c;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class TranslateRequest extends Request {

	private Response.Listener<ApiResult> listener;

	private TranslateRequest(int method, String url, Response.Listener<ApiResult> listener, Response.ErrorListener errorListener) {
		// Always passes GET, whatever the method argument is.
		super(Method.GET, url, errorListener);
		this.listener = listener;
	}

	public static TranslateRequest create(String query, Response.Listener<ApiResult> listener, Response.ErrorListener errorListener) {
		String url;
		// alternate between two API keys
		if(System.currentTimeMillis() % 2 ==0) {
			url = "http://fanyi.youdao.com/openapi.do?keyfrom=YOUR_KEYFROM_1&key=YOUR_API_KEY_1&type=data&doctype=json&version=1.1&q=";
		}else {
			url = "http://fanyi.youdao.com/openapi.do?keyfrom=YOUR_KEYFROM_2&key=YOUR_API_KEY_2&type=data&doctype=json&version=1.1&q=";
		}
		try {
			// UTF-8 is a required charset in Java, so this catch is not expected to run; if it
			// did, the query would be missing from the URL.
			url += URLEncoder.encode(query, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return new TranslateRequest(Method.GET, url, listener, errorListener);
	}

	// parses the response body into an ApiResult
	@Override
	protected final Response<ApiResult> parseNetworkResponse(NetworkResponse response) {
		Response<ApiResult> result;

		try {
			String jsonString = new String(response.data,
					c.鍚奸寬(response.headers, "utf-8"));
			new StringBuilder("OpenapiRequest->parseNetworkResponse->").append(jsonString);
			ApiResult entry = new ApiResult(jsonString);
			// Any JSON exception from parse lands in the generic catch and becomes a ParseError,
			// which OpenApiClient reports as 内部错误.
			entry.parse();
			entry.toString();
			result = Response.success(
					entry, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			result = Response
					.error(new ParseError(e));
		} catch (Exception e) {
			new StringBuilder("error->").append(e.toString());
			result = Response
					.error(new ParseError(e));
		}

		return result;
	}

	@Override
	protected final void onFinish() {
		super.onFinish();
		// With the listener cleared, deliverResponse skips delivery once the request has finished,
		// and the listener is no longer held.
		this.listener = null;
	}

	// delivers the parsed result to the listener
	@Override
	protected final void deliverResponse(Object response) {
		ApiResult result = (ApiResult) response;

		if (this.listener != null)
			this.listener.onResponse(result);
	}
}
