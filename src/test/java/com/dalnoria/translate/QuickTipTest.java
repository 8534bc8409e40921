/*
 * Robolectric tests of the floating translation card that QuickService shows for copied text, run
 * end to end against the stub translation server. Tests set the clipboard and wait on the main
 * looper until a card shows the expected translation. They then press the card's buttons, swipe
 * it, or let frames pass, checking saving, speech, copying, retry, closing and auto hiding. The
 * static helpers are shared with QuickSettingsTest, which relies on the same behaviour.
 */
package com.dalnoria.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.dalnoria.translate.quicktip.QuickTipSwipeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class QuickTipTest {

	@Before
	public void setUp() {
		ConfigDatabase.instance = null;
		// The port comes from the stub.http.port system property, and each test also gets a fresh
		// database object.
		youdao.ApiServer.start(Integer.getInteger("stub.http.port"));
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * The service reacts to clipboard changes, so setting the primary clip is how a test copies
	 * text.
	 */
	static void copy(String text) {
		((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE))
				.setPrimaryClip(ClipData.newPlainText(null, text));
	}

	/**
	 * Only QuickTipSwipeLayout roots count as cards; any other view in the window manager is
	 * ignored.
	 */
	static List<View> windows() {
		ShadowWindowManagerImpl wm = Shadow.extract(app().getSystemService(Context.WINDOW_SERVICE));
		List<View> cards = new ArrayList<>();
		for (View view : wm.getViews()) {
			if (view instanceof QuickTipSwipeLayout) {
				cards.add(view);
			}
		}
		return cards;
	}

	static TextView cardText(int id) {
		// Looks in the first card only, so windows() must not be empty when this is called.
		return (TextView) windows().get(0).findViewById(id);
	}

	/** Runs the main looper until the condition holds, for at most 10 s. */
	static void await(BooleanSupplier condition) throws InterruptedException {
		// 200 rounds of idle plus a 50 ms sleep give the 10 s; the real sleep lets the network
		// thread answer between idles.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		// When the time runs out this assertion fails the test without a message.
		assertTrue(condition.getAsBoolean());
	}

	static void awaitResult(String translation) throws InterruptedException {
		await(() -> !windows().isEmpty()
				&& translation.equals(cardText(R.id.text_message).getText().toString()));
	}

	/** Lets time pass, drawing the windows each frame as the display would (Robolectric draws none). */
	static void runFrames(long millis) {
		// The canvas size is fixed and independent of the card; drawing each frame is what lets
		// the card's animations advance.
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
		// Time passes in 16 ms steps, so 1000 ms becomes 63 steps, the last starting at 992 ms.
		for (long t = 0; t < millis; t += 16) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			for (View window : windows()) {
				window.draw(canvas);
			}
		}
	}

	private static void startService() {
		// create() runs onCreate only; no start command is sent.
		Robolectric.buildService(QuickService.class).create();
	}

	@Test
	public void copiedTextShowsCardWithTranslation() throws Exception {
		startService();
		// Whitespace-only text must show no card.
		copy("   ");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(windows().isEmpty());

		copy("good morning");
		awaitResult("好 早上");
		assertEquals(1, windows().size());
		// The title shows the copied query, while text_message shows the translation.
		assertEquals("good morning", cardText(R.id.text_title).getText().toString());
	}

	@Test
	public void buttonsSaveSpeakCopyAndRetry() throws Exception {
		startService();
		copy("hello world");
		awaitResult("你好 世界");

		// Despite its id, button_copy is the button that saves to notes, as the stored row and the
		// toast show.
		windows().get(0).findViewById(R.id.button_copy).performClick();
		assertNotNull(ConfigDatabase.instance.noteDao.load("hello world"));
		assertEquals("已保存至笔记", ShadowToast.getTextOfLatestToast());

		TextView speak = cardText(R.id.button_speak);
		speak.performClick();
		// The label switches to the preparing text at once and must return to the read label
		// within the wait.
		assertEquals("正在准备", speak.getText().toString());
		await(() -> "朗读".equals(speak.getText().toString()));

		// button_primary is the button that copies the translation to the clipboard.
		windows().get(0).findViewById(R.id.button_primary).performClick();
		ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("你好 世界", cm.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("已复制翻译结果", ShadowToast.getTextOfLatestToast());
		// The card's own copy is not looked up again.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("hello world", cardText(R.id.text_title).getText().toString());

		// A lookup that cannot reach the server offers a retry, which looks the query up again.
		String port = System.getProperty("http.proxyPort");
		// Port 1 makes the lookup fail, so the card shows the network-error message and a visible
		// retry button.
		System.setProperty("http.proxyPort", "1");
		try {
			copy("good night");
			await(() -> cardText(R.id.button_retry).getVisibility() == View.VISIBLE);
			assertEquals("翻译失败[网络错误]", cardText(R.id.text_message).getText().toString());
		} finally {
			// Restored in finally, so later lookups, including the retry below, reach the server
			// even when an assertion fails.
			System.setProperty("http.proxyPort", port);
		}
		cardText(R.id.button_retry).performClick();
		awaitResult("好 晚上");
		// A successful retry hides the retry button again.
		assertEquals(View.GONE, cardText(R.id.button_retry).getVisibility());
	}

	@Test
	public void closeRemovesCard() throws Exception {
		startService();
		copy("good cat");
		awaitResult("好 猫");
		// The inner child's left edge is recorded so the reshown card can be checked for a
		// leftover slide offset.
		int left = ((ViewGroup) windows().get(0)).getChildAt(0).getLeft();
		windows().get(0).findViewById(R.id.button_dismiss).performClick();
		// One second of frames lets the close animation finish and remove the window.
		runFrames(1000);
		assertTrue(windows().isEmpty());

		// The next copy shows the card again, in place.
		copy("good dog");
		awaitResult("好 狗");
		assertEquals(left, ((ViewGroup) windows().get(0)).getChildAt(0).getLeft());
	}

	@Test
	public void closingCardStopsVoiceThatIsStillPreparing() throws Exception {
		new QuickTranslateSettings(app()).setUseYoudaoTts(true);
		// Every media source gets a 10 s duration and a 2 s preparation delay, so the voice is
		// still preparing when the card closes.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 2000));
		startService();
		copy("good cat");
		awaitResult("好 猫");
		TextView speak = cardText(R.id.button_speak);
		speak.performClick();
		assertEquals("正在准备", speak.getText().toString());
		windows().get(0).findViewById(R.id.button_dismiss).performClick();
		// Three seconds passes the 2 s preparation; the label must be back to the read label, so
		// closing the card stopped the voice.
		runFrames(3000);
		assertTrue(windows().isEmpty());
		assertEquals("朗读", speak.getText().toString());
	}

	@Test
	public void swipeRemovesCard() throws Exception {
		startService();
		copy("good day");
		awaitResult("好 天");
		View card = windows().get(0);
		TextView title = cardText(R.id.text_title);
		int[] at = new int[2];
		title.getLocationInWindow(at);
		// The swipe starts at the title's centre in window coordinates.
		float x = at[0] + title.getWidth() / 2f, y = at[1] + title.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Five moves of 30 px, 10 ms apart, then an up 150 px left at 60 ms: a fast leftward swipe
		// of about 2500 px/s.
		for (int i = 1; i <= 5; i++) {
			card.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 30, y, 0));
		}
		card.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x - 150, y, 0));
		runFrames(1000);
		assertTrue(windows().isEmpty());
	}

	@Test
	public void cardHidesAfterFiveSeconds() throws Exception {
		startService();
		copy("good book");
		awaitResult("好 书");
		// At 4.5 s the card is still up; by 6 s the default five-second auto dismiss has removed
		// it.
		runFrames(4500);
		assertEquals(1, windows().size());
		runFrames(1500);
		assertTrue(windows().isEmpty());
	}
}
