/*
 * Checks the voice button's state sequence when it reads the input text aloud with the default
 * engine. next steps the main looper one task at a time, at most 50 tasks, and stops as soon as
 * the state changes, so each state in between can be seen. idle, by contrast, would run the whole
 * queue and skip past them.
 */
package com.dalnoria.translate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;

import com.dalnoria.translate.lookup.TtsSpeaker;
import com.dalnoria.translate.widget.VoiceButton;
import com.dalnoria.translate.widget.VoiceState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoiceButtonTest {

    // runs main-looper tasks until the button leaves the given state
    private static VoiceState next(VoiceButton button, VoiceState from) {
        for (int i = 0; i < 50 && button.state == from; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return button.state;
    }

    @Test
    public void defaultVoiceSpeaksInputAndStopsOnClick() {
        ConfigDatabase.instance = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TranslateFragment fragment = null;
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (f instanceof TranslateFragment) {
                fragment = (TranslateFragment) f;
            }
        }
        VoiceButton button = fragment.inputVoiceButton;
        fragment.inputText.setText("hello");

        // The click sets Prepare at once; Start and then Completion follow from posted tasks.
        button.performClick();
        assertEquals(TtsSpeaker.class, fragment.speechEngine.getClass());
        assertEquals(VoiceState.Prepare, button.state);
        assertEquals(VoiceState.Start, next(button, VoiceState.Prepare));
        assertEquals(VoiceState.Completion, next(button, VoiceState.Start));

        button.performClick();
        assertEquals(VoiceState.Start, next(button, VoiceState.Prepare));
        // A click while speaking stops it at once, and draining the queue afterwards shows that no
        // leftover task brings Start back.
        button.performClick();
        assertEquals(VoiceState.Completion, button.state);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VoiceState.Completion, button.state);
    }
}
