/*
 * Tries to open the system overlay-permission screen for this app and reports whether an activity
 * was found to show it. The static title, message prefix and button text are kept for the prompt
 * shown when that fails.
 */
package com.dalnoria.prompt;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system screen of the floating-window permission; the prompt texts are shown when it
 * cannot be opened.
 */
public final class PromptConfig {

	public static String title = "请手动开启";
	public static String messagePrefix = "无法打开悬浮窗权限设置，请在系统设置中手动允许Zone翻译“在其他应用的上层显示”。机型：";
	public static String buttonText = "知道了";

	/** False when no activity handles the permission screen. */
	public static boolean check(Activity activity) {
		// The package: URI points the settings screen at this app's own entry.
		Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
				Uri.parse("package:" + activity.getPackageName()));
		// Checking resolveActivity first means startActivity is reached only when a handler
		// exists, so no ActivityNotFoundException is thrown here.
		if (intent.resolveActivity(activity.getPackageManager()) == null) {
			return false;
		}
		activity.startActivity(intent);
		return true;
	}
}
