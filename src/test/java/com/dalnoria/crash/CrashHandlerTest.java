package com.dalnoria.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Process;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    // as in a new process: the analytics agent that earlier tests of this JVM started keeps
    // their (deleted) files folder
    @Before
    public void freshAnalyticsAgent() throws Exception {
        Field agent = com.umeng.a.b.class.getDeclaredField("鍚奸寬");
        agent.setAccessible(true);
        Field started = agent.getType().getDeclaredField("蟿艒艒锛衬");
        started.setAccessible(true);
        started.setBoolean(agent.get(null), false);
    }

    @Test
    public void crashIsReportedRecordedAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CrashHandler handler = CrashHandler.getInstance();
        handler.context = app;
        handler.uncaughtException(Thread.currentThread(),
                new IllegalStateException("boom", new ArithmeticException("root")));

        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), shown.getComponent().getClassName());
        String report = shown.getStringExtra("EXTRA_CRASH");
        assertTrue(report, report.contains("MODEL: ") && report.contains("IllegalStateException: boom")
                && report.contains("ArithmeticException: root"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        String cache = new String(Files.readAllBytes(new File(app.getFilesDir(), "mobclick_agent_cache").toPath()), "UTF-8");
        assertTrue(cache, cache.contains("\"type\":\"error\"") && cache.contains("boom"));
    }
}
