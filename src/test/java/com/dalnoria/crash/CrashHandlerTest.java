/*
 * Robolectric test of the crash handler's whole path. An uncaught exception must start
 * CrashActivity with a report holding the device model and every cause, kill the process, and
 * leave an error record in the analytics cache. The crash screen's button must then copy the
 * report on a long press without restarting anything. The @Before method clears the analytics
 * agent's started flag by reflection, so the record is written into this test's files folder.
 */
package com.dalnoria.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    // as in a new process: the analytics agent that earlier tests of this JVM started keeps
    // their (deleted) files folder
    @Before
    public void freshAnalyticsAgent() throws Exception {
        // The agent instance sits in a static field, which is why get(null) can read it below.
        Field agent = com.umeng.a.b.class.getDeclaredField("鍚奸寬");
        agent.setAccessible(true);
        // The flag is looked up on the agent field's declared type and cleared on that one
        // instance; nothing else in the agent is reset.
        Field started = agent.getType().getDeclaredField("蟿艒艒锛衬");
        started.setAccessible(true);
        started.setBoolean(agent.get(null), false);
    }

    @Test
    public void crashIsReportedRecordedShownAndLongPressOnlyCopies() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CrashHandler handler = CrashHandler.getInstance();
        // The handler is a singleton, so the test sets its context directly. Activities it starts
        // and files it writes then go through the Robolectric application.
        handler.context = app;
        // The cause chain is two deep, so the report check below proves that nested causes are
        // written, not only the top exception.
        handler.uncaughtException(Thread.currentThread(),
                new IllegalStateException("boom", new ArithmeticException("root")));

        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), shown.getComponent().getClassName());
        String report = shown.getStringExtra("EXTRA_CRASH");
        assertTrue(report, report.contains("MODEL: ") && report.contains("IllegalStateException: boom")
                && report.contains("ArithmeticException: root"));
        // ShadowProcess records the kill instead of ending the test JVM, which lets the test carry
        // on.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // The cache is read as UTF-8 text; both the error type fragment and the exception message
        // must appear in it.
        String cache = new String(Files.readAllBytes(new File(app.getFilesDir(), "mobclick_agent_cache").toPath()), "UTF-8");
        assertTrue(cache, cache.contains("\"type\":\"error\"") && cache.contains("boom"));

        // the screen's long press, with real touches: it copies the report and restarts nothing
        CrashActivity screen = Robolectric.buildActivity(CrashActivity.class, shown).setup().get();
        View button = screen.findViewById(R.id.BUTTON);
        long down = SystemClock.uptimeMillis();
        // The point 5,5 lies inside the button, and the up event below reuses this downTime, so
        // both events belong to one gesture.
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Advancing the main looper by twice the long-press plus tap timeouts lets the posted
        // long-press check run, with margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                2L * (ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout())));
        // Because the long press already fired, this up ends the gesture without a click, so any
        // click handler that restarts the app must not run.
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The report is compared trimmed, so leading or trailing whitespace in the extra does not
        // matter.
        assertEquals(report.trim(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Null here because the CrashActivity intent was already taken from the queue above; any
        // further start would fail this check.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
