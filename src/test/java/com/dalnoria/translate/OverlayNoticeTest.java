/*
 * Robolectric tests of the overlay-permission notice shown when MainActivity starts. With the
 * permission granted, no dialog appears. Without it, a notice titled NoticeConfig.title appears,
 * and its button starts the system overlay settings screen for this package. On the manufacturer
 * and model set in the last test, the button instead opens a second dialog titled
 * PromptConfig.title whose message ends with the model.
 */
package com.dalnoria.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import com.dalnoria.notice.NoticeConfig;
import com.dalnoria.prompt.PromptConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class OverlayNoticeTest {

	@Before
	public void setUp() {
		ConfigDatabase.instance = null;
	}

	private static Activity startMain() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Reads the title TextView by its numeric id; the notice and the prompt both use this same id.
	 */
	private static String title(Dialog dialog) {
		return ((TextView) dialog.findViewById(2131230720)).getText().toString();
	}

	@Test
	public void noNoticeOnceGranted() {
		ShadowSettings.setCanDrawOverlays(true);
		startMain();
		// Null because no dialog at all was shown in this test.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void noticeOpensPermissionScreen() {
		ShadowSettings.setCanDrawOverlays(false);
		Activity activity = startMain();
		Dialog notice = ShadowDialog.getLatestDialog();
		assertTrue(notice.isShowing());
		assertEquals(NoticeConfig.title, title(notice));

		// A settings activity is registered so the overlay intent resolves; the started intent is
		// then checked.
		ResolveInfo screen = new ResolveInfo();
		screen.activityInfo = new ActivityInfo();
		screen.activityInfo.packageName = "com.android.settings";
		screen.activityInfo.name = "OverlaySettings";
		// The registered intent must match the app's request exactly, in both action and package
		// URI.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
						Uri.parse("package:com.dalnoria.translate")), screen);
		// The view with this id serves as the notice's confirming button in both tests.
		notice.findViewById(2131230723).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.getAction());
		assertEquals("package:com.dalnoria.translate", started.getDataString());
	}

	@Test
	public void promptShowsWithoutPermissionScreen() {
		ShadowSettings.setCanDrawOverlays(false);
		// Here no settings activity is registered, and the build reports a fixed manufacturer and
		// model.
		ShadowBuild.setManufacturer("Meizu");
		ShadowBuild.setModel("M6 Note");
		startMain();
		Dialog notice = ShadowDialog.getLatestDialog();
		notice.findViewById(2131230723).performClick();
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		assertEquals(PromptConfig.title, title(prompt));
		String message = ((TextView) prompt.findViewById(2131230721)).getText().toString();
		// The message ends with the model from Build in brackets after a fixed label, so changing
		// the model above changes the expected ending.
		assertTrue(message, message.endsWith("机型：[M6 Note]"));
	}
}
