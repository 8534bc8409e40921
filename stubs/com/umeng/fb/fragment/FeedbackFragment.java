package com.umeng.fb.fragment;

// Stand-in for the feedback SDK's conversation screen, of which the recorder asks only for the
// handler of the screen on show. This app never shows that screen, so there is none.

import android.os.Handler;

public class FeedbackFragment {

    public static Handler getHandler() {
        return null;
    }
}
