package com.iflytek.cloud;

// Stand-in for the cloud speech SDK's error.

public class SpeechError extends Exception {

    /**
     * Always gives null in this stub, since nothing sets a message, whereas the SDK's error gives
     * a text description.
     */
    public String getErrorDescription() {
        return getMessage();
    }
}
