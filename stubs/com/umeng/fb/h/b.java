package com.umeng.fb.h;

// Stand-in for the feedback SDK's resource lookup: ids of the app's resources by type and name.

import android.content.Context;

public final class b {

    public static final String 蟿艒艒锛衬 = "string";
    public static final String 綅锝愶綄茅 = "array";

    private static Context 驶;

    public static void 鍚奸寬(Context context) {
        驶 = context.getApplicationContext();
    }

    public static int 鍚奸寬(String type, String name) {
        return 驶.getResources().getIdentifier(name, type, 驶.getPackageName());
    }
}
