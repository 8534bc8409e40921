/*
 * Robolectric tests that the settings page controls the quick-translate service. The quick switch
 * stops and restarts QuickService. The ignore-Chinese switch, the auto-dismiss duration bar and
 * the auto-dismiss switch each send a refresh intent that changes how the running service reacts
 * to copied text. QuickTipTest's helpers copy text, wait for a card and advance frames against the
 * stub translation server.
 */
package com.dalnoria.translate;

import static com.dalnoria.translate.QuickTipTest.app;
import static com.dalnoria.translate.QuickTipTest.awaitResult;
import static com.dalnoria.translate.QuickTipTest.copy;
import static com.dalnoria.translate.QuickTipTest.runFrames;
import static com.dalnoria.translate.QuickTipTest.windows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class QuickSettingsTest {

	private ShadowApplication shadowApp;

	@Before
	public void setUp() {
		// A fresh database object, the stub server and a granted overlay permission let the
		// service add card windows.
		ConfigDatabase.instance = null;
		youdao.ApiServer.start(Integer.getInteger("stub.http.port"));
		ShadowSettings.setCanDrawOverlays(true);
		shadowApp = shadowOf(app());
	}

	private static Activity startMain() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void quickSwitchStopsAndStartsService() {
		Activity activity = startMain();
		// Quick translate is on by default, so opening the app starts the service.
		assertEquals(QuickService.class.getName(),
				shadowApp.getNextStartedService().getComponent().getClassName());
		CompoundButton quickSwitch = activity.findViewById(R.id.quick_switch);
		// Each click flips the switch: the first stops the service, the second starts it again.
		quickSwitch.performClick();
		assertEquals(QuickService.class.getName(),
				shadowApp.getNextStoppedService().getComponent().getClassName());
		quickSwitch.performClick();
		assertEquals(QuickService.class.getName(),
				shadowApp.getNextStartedService().getComponent().getClassName());
	}

	/** Hands the reload request that the settings page sent to the running service. */
	private void deliver(ServiceController<QuickService> service) {
		// Robolectric only records started-service intents without delivering them, so the test
		// hands this one to the controller itself.
		Intent intent = shadowApp.getNextStartedService();
		assertEquals("com.example.translate.INTENT_ACTION_REFRESH_CONFIG", intent.getAction());
		service.withIntent(intent).startCommand(0, 2);
	}

	@Test
	public void settingChangesReachRunningService() throws Exception {
		// The service is created before the activity, so it is already running when the settings
		// page sends refresh requests.
		ServiceController<QuickService> service = Robolectric.buildService(QuickService.class).create();
		Activity activity = startMain();
		// Drops the start request made when the app opened, so the next started intent is the
		// refresh request.
		shadowApp.clearStartedServices();

		((CompoundButton) activity.findViewById(R.id.ignore_chinese_switch)).performClick();
		deliver(service);
		// With Chinese ignored, copying Chinese text must show no card at all.
		copy("你好");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(windows().isEmpty());

		SeekBar duration = activity.findViewById(R.id.auto_dismiss_seek_bar);
		// setProgress alone does not call onStopTrackingTouch, so the test calls the listener
		// itself to make the page save and send the change.
		duration.setProgress(1);
		shadowOf(duration).getOnSeekBarChangeListener().onStopTrackingTouch(duration);
		deliver(service);
		copy("good cat");
		awaitResult("好 猫");
		// Progress 1 must give a dismiss time under 2.5 s, well below the default 5 s; runFrames
		// draws every 16 ms step so the hide can finish.
		runFrames(2500);
		assertTrue(windows().isEmpty());

		((CompoundButton) activity.findViewById(R.id.auto_dismiss_switch)).performClick();
		deliver(service);
		copy("good water");
		awaitResult("好 水");
		// Twenty seconds of frames pass and the card must still be shown.
		runFrames(20000);
		assertEquals(1, windows().size());
	}
}
