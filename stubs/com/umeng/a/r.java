package com.umeng.a;

// Stand-in for the analytics SDK's settings store: the "umeng_general_config" preferences.

import android.content.Context;
import android.content.SharedPreferences;

final class r {

    private static Context 驶;

    static void 鍚奸寬(Context context) {
        if (驶 == null) {
            驶 = context.getApplicationContext();
        }
    }

    static SharedPreferences 蟿艒艒锛衬() {
        return com.android.volley.c.寮甸嵕淇婇櫌鑻(驶);
    }
}
