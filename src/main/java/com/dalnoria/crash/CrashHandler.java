/*
 * Singleton uncaught-exception handler. It builds a report from a timestamp, the text c.驶 returns
 * for the context, and the stack traces of the exception and each cause. It then passes the report
 * to b, opens CrashActivity with it and kills the process. The public context must be set before
 * any crash, because it is read on every non-null exception.
 */
package com.dalnoria.crash;

import android.content.Context;
import android.os.Process;

import com.android.volley.c;
import com.umeng.a.b;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static CrashHandler instance = new CrashHandler();

	public static CrashHandler getInstance() {
		return instance;
	}

	public Context context;
	public Thread.UncaughtExceptionHandler defaultHandler;

	private String crashInfo = "";

	private CrashHandler() {
	}

	@Override
	public final void uncaughtException(Thread thread, Throwable ex) {
		// handled becomes true for every non-null ex, so defaultHandler can only be reached when
		// ex is null.
		boolean handled = false;
		if (ex != null) {
			handled = true;

			{
				StringBuffer sb = new StringBuffer();
				// The date and time are separated by a tab, and the line ends with a newline.
				String timeString = new SimpleDateFormat(
						"yyyy-MM-dd\tHH:mm:ss").format(new Date(
						System.currentTimeMillis()));
				sb.append(timeString + "\n");
				{
					sb.append(c.驶(context) + "\n\n");
				}
				{
					StringWriter writer = new StringWriter();
					PrintWriter printWriter = new PrintWriter(writer);
					ex.printStackTrace(printWriter);
					Throwable cause = ex.getCause();
					// printStackTrace already prints the Caused by chain, so each cause's trace is
					// written out again here in full.
					while (cause != null) {
						cause.printStackTrace(printWriter);
						cause = cause.getCause();
					}
					printWriter.close();
					sb.append(writer.toString());
				}
				crashInfo = sb.toString();
				{
					CrashHandler.this.reportCrashInfo();
				}
			}
		}
		// For a null ex, a set defaultHandler receives it. In every other case CrashActivity
		// starts with the report, which stays empty for a null ex, and the process is then killed.
		if (!handled && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			CrashActivity.start(this.context, crashInfo);
			Process.killProcess(Process.myPid());
		}

	}

	/**
	 * Passes the context and the report to b.鍚奸寬, then the context alone to b.榇ㄥ槾姣, in that order.
	 */
	private void reportCrashInfo() {
		{
			b.鍚奸寬(context, crashInfo);
		}
		{
			b.榇ㄥ槾姣(context);
		}
	}

}
