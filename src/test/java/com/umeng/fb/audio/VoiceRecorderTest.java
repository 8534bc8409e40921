/*
 * Records one second from a fake microphone and waits until the recorder has turned the take into
 * an encoded .opus file, leaving no .raw or .wav behind. A second take whose raw path is a
 * directory checks that startRecording still returns true and how isIdle reads afterwards.
 */
package com.umeng.fb.audio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.umeng.fb.util.FileUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class VoiceRecorderTest {

    @Test
    public void recordingEndsAsEncodedFile() throws Exception {
        // a 440 Hz tone, 16-bit little endian, as fast as a microphone gives it
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // The counter is kept across calls so the sine wave goes on where the last buffer
            // ended.
            long sample;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // The bound writes whole 16-bit samples only, low byte first; an odd last byte is
                // left as it was.
                for (int i = offset; i + 1 < offset + size; i += 2, sample++) {
                    short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample / 16000));
                    data[i] = (byte) s;
                    data[i + 1] = (byte) (s >> 8);
                }
                try {
                    // 16000 two-byte samples a second come to 32 bytes a millisecond, so a
                    // 3200-byte read sleeps 100 ms, as long as a real microphone would take to
                    // fill it.
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    return 0;
                }
                return size;
            }
        });
        Context context = RuntimeEnvironment.getApplication();
        VoiceRecorder recorder = VoiceRecorder.getInstance(context);
        assertTrue(recorder.startRecording("take"));
        Thread.sleep(1000);
        assertTrue(recorder.stopRecording() > 0);
        // isIdle is true while the microphone is held
        assertFalse(recorder.isIdle());

        String path = FileUtils.getRecordDir(context) + "take";
        File encoded = new File(path + ".opus");
        // Polls up to 200 times, 25 ms apart, until the .wav is gone and the .opus exists,
        // draining the main looper in case the encoding reports back through it.
        for (int i = 0; i < 200 && (new File(path + ".wav").exists() || !encoded.exists()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(encoded.length() > 0);
        assertFalse(new File(path + ".raw").exists());
        assertFalse(new File(path + ".wav").exists());

        // a raw file that cannot be opened ends the take and frees the microphone
        new File(path + "-locked.raw", "in-use").mkdirs();
        assertTrue(recorder.startRecording("take-locked"));
        Thread.sleep(500);
        assertFalse(recorder.isIdle());
    }
}
