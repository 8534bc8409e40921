// Stand-in for the Youdao open API server (fanyi.youdao.com/openapi.do), reached through the JVM's
// http.proxyHost / http.proxyPort. Translates word by word from the small English-Chinese list below.
package youdao;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public final class ApiServer implements HttpHandler {

	// word|uk-phonetic|us-phonetic|explains (;-separated)|translation
	private static final String[] WORDS = {
			"hello|həˈləʊ|həˈloʊ|int. 喂；哈罗;n. 表示问候，惊奇或唤起注意时的用语|你好",
			"world|wɜːld|wɝːld|n. 世界；领域；世俗；全人类；物质生活|世界",
			"good|ɡʊd|ɡʊd|adj. 好的；优良的；愉快的；虔诚的;n. 好处；善行|好",
			"morning|ˈmɔːnɪŋ|ˈmɔrnɪŋ|n. 早晨；黎明；初期|早上",
			"night|naɪt|naɪt|n. 夜晚，晚上；黑暗|晚上",
			"book|bʊk|bʊk|n. 书籍；卷；账簿;vt. 预订；登记|书",
			"apple|ˈæpl|ˈæpl|n. 苹果，苹果树，苹果似的东西|苹果",
			"water|ˈwɔːtə|ˈwɔtɚ|n. 水；海域；雨水;vt. 给…浇水|水",
			"cat|kæt|kæt|n. 猫，猫科动物|猫",
			"dog|dɒɡ|dɔɡ|n. 狗；卑鄙的人;vt. 跟踪；尾随|狗",
			"love|lʌv|lʌv|n. 爱；爱情；喜好;vt. 喜欢；热爱；爱慕|爱",
			"friend|frend|frɛnd|n. 朋友；支持者|朋友",
			"time|taɪm|taɪm|n. 时间；时代；次数;vt. 计时|时间",
			"day|deɪ|de|n. 一天；时期；白昼|天",
			"school|skuːl|skul|n. 学校；学院；学派|学校",
			"translate|trænsˈleɪt|trænsˈlet|vt. 翻译；转化；解释|翻译",
			"dictionary|ˈdɪkʃənri|ˈdɪkʃənɛri|n. 字典；词典|字典",
			"i|aɪ|aɪ|pron. 我|我",
			"you|juː|ju|pron. 你；你们|你",
			"the|ðə|ðə|art. 这；那|这",
			"is|ɪz|ɪz|v. 是|是",
	};

	private static HttpServer server;
	private final Map<String, String[]> words = new HashMap<String, String[]>();

	private ApiServer() {
		for (String line : WORDS) {
			String[] f = line.split("\\|");
			words.put(f[0], f);
		}
	}

	public static synchronized void start(int port) {
		if (server != null) {
			return;
		}
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		} catch (BindException e) {
			return; // already running (the class may be loaded again by another class loader)
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		server.createContext("/openapi.do", new ApiServer());
		server.start();
	}

	/**
	 * Only q is read: the key, keyfrom, type and doctype parameters that Youdao checks are
	 * ignored, so no key error ever comes back and the reply is always JSON.
	 */
	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String q = "";
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null) {
			for (String p : raw.split("&")) {
				if (p.startsWith("q=")) {
					q = URLDecoder.decode(p.substring(2), "UTF-8");
				}
			}
		}
		byte[] body;
		try {
			body = answer(q.trim()).toString().getBytes("UTF-8");
		} catch (Exception e) {
			throw new IOException(e);
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/**
	 * Each word is translated on its own and an unlisted word passes through unchanged, where
	 * Youdao translates the whole text.
	 */
	private JSONObject answer(String q) throws Exception {
		JSONObject json = new JSONObject();
		json.put("query", q);
		if (q.length() == 0) {
			json.put("errorCode", 30); // 30: no effective translation
			return json;
		}
		String[] tokens = q.split("\\s+");
		StringBuilder sb = new StringBuilder();
		for (String t : tokens) {
			String[] w = words.get(t.toLowerCase());
			sb.append(sb.length() > 0 ? " " : "").append(w != null ? w[4] : t);
		}
		json.put("errorCode", 0);
		json.put("translation", new JSONArray().put(sb.toString()));
		String[] w = tokens.length == 1 ? words.get(tokens[0].toLowerCase()) : null;
		if (w != null) {
			JSONObject basic = new JSONObject();
			basic.put("phonetic", w[1]);
			basic.put("uk-phonetic", w[1]);
			basic.put("us-phonetic", w[2]);
			basic.put("explains", new JSONArray(java.util.Arrays.asList(w[3].split(";"))));
			json.put("basic", basic);
		}
		return json;
	}
}
