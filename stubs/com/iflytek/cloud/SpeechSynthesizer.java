package com.iflytek.cloud;

// Stand-in for the cloud speech SDK's synthesizer. There is no cloud voice here: speaking plays
// nothing, and reports its begin and then its completion from the main looper. The voice settings
// have nothing to act on.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer implements Runnable {

    private final Handler handler = new Handler(Looper.getMainLooper());
    // of the text being spoken, null when silent
    private SynthesizerListener listener;
    private boolean begun;

    public static SpeechSynthesizer createSynthesizer(Context context, Object initListener) {
        return new SpeechSynthesizer();
    }

    /**
     * Every key and value is ignored and true returned, while the SDK's synthesizer keeps them to
     * shape the voice it plays.
     */
    public boolean setParameter(String key, String value) {
        return true;
    }

    /**
     * The text is ignored and no buffer or speak progress is ever reported, unlike the SDK, which
     * reports both while it synthesizes and plays.
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        this.listener = listener;
        begun = false;
        handler.post(this);
        return 0;
    }

    @Override
    public void run() {
        SynthesizerListener current = listener;
        if (!begun) {
            begun = true;
            handler.post(this);
            current.onSpeakBegin();
        } else {
            listener = null;
            current.onCompleted(null);
        }
    }

    public boolean isSpeaking() {
        return listener != null;
    }

    public void stopSpeaking() {
        handler.removeCallbacks(this);
        listener = null;
    }

    public void destroy() {
        stopSpeaking();
    }
}
