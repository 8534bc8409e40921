package a.a;

// Stand-in for the analytics SDK's log.

import android.util.Log;

public final class ff {

    public static void 驶(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
