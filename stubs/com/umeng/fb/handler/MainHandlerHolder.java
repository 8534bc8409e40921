package com.umeng.fb.handler;

// Stand-in for the feedback SDK's holder of a handler on the main thread.

import android.os.Handler;
import android.os.Looper;

public class MainHandlerHolder {

    private static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
