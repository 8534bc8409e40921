/*
 * Holds the dialog texts of the floating-window permission notice as mutable static fields. It
 * also supplies the checks used with them: whether the overlay permission is granted, the device
 * model as a label, and a text with manual steps for turning the permission on.
 */
package com.dalnoria.notice;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Texts and checks of the notice about the floating-window permission that quick translate needs.
 */
public final class NoticeConfig {

	public static String title = "开启悬浮窗权限";
	public static String message = "跨APP复制翻译需要“悬浮窗(在其他应用的上层显示)”权限，否则翻译浮窗无法显示。是否现在去开启？";
	public static String positiveText = "去开启";
	public static String negativeText = "以后再说";

	/** Before Android 6.0 the permission is granted at install. */
	public static boolean isAccepted(Context context) {
		// The version test short-circuits first, so Settings.canDrawOverlays, which exists only
		// from API 23, is never called on older systems.
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
	}

	public static String getLabel(Context context) {
		// The context is unused; the label is always the device model string.
		return Build.MODEL;
	}

	public static String getDetail(Context context) {
		return "开启方法：打开系统“设置”→“应用”→“Zone翻译”→“权限”，允许“悬浮窗”或“在其他应用的上层显示”。"
				+ "部分手机(如MIUI、EMUI)需在自带的“安全中心”或“手机管家”的权限管理中开启。";
	}
}
