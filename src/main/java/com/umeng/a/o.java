/*
 * Returns the two strings stored under "au_p" and "au_u" and caches them in a static array. Once
 * both cached entries are non-empty, the preferences are not read again. Every caller then
 * receives that same array object, so changing its elements changes the cache.
 */
package com.umeng.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class o {

	private static String[] 鍚奸寬 = new String[2];

	// cached pair read from the "au_p" and "au_u" preferences
	public static String[] 鍚奸寬(Context context) {
		String[] auth = null;
		if (!TextUtils.isEmpty(鍚奸寬[0]) && !TextUtils.isEmpty(鍚奸寬[1])) {
			auth = 鍚奸寬;
		} else {
			// With no context and an empty cache, the result is null. It is also null when either
			// preference is missing, and nothing is cached in that case.
			if(context != null) {
				r.鍚奸寬(context);
				SharedPreferences sp = r.蟿艒艒锛衬();
				String p = sp.getString("au_p", null);
				String u = sp.getString("au_u", null);
				auth = (p != null && u != null) ? new String[] {p, u} : null;
				if (auth != null) {
					鍚奸寬[0] = auth[0];
					鍚奸寬[1] = auth[1];
					auth = 鍚奸寬;
				}
			}
		}
		return auth;
	}

}
