/*
 * Holds one lookup response. parse() fills query, phone and trans from the stored JSON text, and
 * toNote() copies them into a type-1 Note stamped with the current time, so parse() must run first
 * or the Note gets nulls. A "basic" dictionary entry takes precedence over the plain "translation"
 * array.
 */
package com.dalnoria.translate.lookup;

import com.dalnoria.translate.dao.Note;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiResult {
	public String query;
	public String phone;
	public String trans;
	private String json;

	public ApiResult(String json) {
		this.json = json;
	}

	@Override
	public final String toString() {
		String s = "ApiResult [query=" + query + ", phone=" + phone
				+ ", trans=" + trans + ", wfs=" + null + "]";
		s = s.replaceAll("\n", "");
		return s;
	}

	public final Note toNote() {
		Note note = new Note();
		note.setQuery(this.query);
		note.setTime(System.currentTimeMillis());
		note.setType(1);
		note.setT0(this.phone);
		note.setT1(this.trans);
		note.setT2(null);
		return note;
	}

	public final void parse() throws JSONException {
		JSONObject data = new JSONObject(this.json);
		if (data.has("query")) {
			this.query = data.getString("query");
		}

		if (data.has("basic")) {
			String ukPhonetic = null;
			String usPhonetic = null;
			JSONObject basic = data.getJSONObject("basic");

			if (basic.has("uk-phonetic")) {
				ukPhonetic = basic.getString("uk-phonetic");
			}

			if (basic.has("us-phonetic")) {
				usPhonetic = basic.getString("us-phonetic");
			}

			// The plain phonetic is used only when neither regional one exists: uk "a" plus us "b"
			// gives 英音[a] 美音[b], while only phonetic "c" gives [c].
			if (ukPhonetic == null && usPhonetic == null) {
				// 如果空的情况下
				if (basic.has("phonetic")) {
					this.phone = "[" + basic.getString("phonetic") + "]";
				}
			} else {
				phone = "";
				if (ukPhonetic != null) {
					phone += "英音[" + ukPhonetic + "]";
				}
				if (usPhonetic != null) {
					if (phone.length() > 0) {
						phone += " ";
					}
					phone += "美音[" + usPhonetic + "]";
				}

			}

			if (basic.has("explains")) {
				JSONArray array = basic.getJSONArray("explains");

				for (int i = 0; i < array.length(); ++i) {
					String str = array.getString(i);

					if (str != null) {
						str = str.trim();
					}

					// Each explanation is trimmed and joined by newlines, so ["x ", "y"] becomes
					// x, a newline, then y; an empty array leaves trans null.
					if (this.trans == null) {
						this.trans = str;
					} else {
						this.trans = (this.trans + "\n" + str);
					}
				}
			}
		} else if (data.has("translation")) {
			// Only the first translation is kept; an empty array leaves trans null.
			JSONArray array = data.getJSONArray("translation");
			if (array.length() > 0)
				this.trans = array.getString(0);
		}

	}
}
