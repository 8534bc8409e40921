package com.iflytek.cloud;

// Stand-in for the cloud speech SDK's entry point, where the app id is registered. The stand-in
// voice needs no account.

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}
