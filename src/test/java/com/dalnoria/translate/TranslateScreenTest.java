/*
 * Drives the translate page and the share-target activity end to end against a local HTTP stub,
 * started before each test on the port given by stub.http.port. translate types text, clicks the
 * button and polls until the button is enabled again, which it takes as the end of the request;
 * the result is then read from the fragment's views. The failure test reroutes requests by
 * changing http.proxyPort, so the app's requests follow that proxy property.
 */
package com.dalnoria.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslateScreenTest {

	private MainActivity activity;
	private TranslateFragment fragment;

	@Before
	public void setUp() {
		youdao.ApiServer.start(Integer.getInteger("stub.http.port"));
		ConfigDatabase.instance = null;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// find throws an AssertionError naming the type when no fragment of that type was added.
		fragment = find(TranslateFragment.class);
	}

	private <T> T find(Class<T> type) {
		for (Fragment f : activity.getFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return type.cast(f);
			}
		}
		throw new AssertionError(type);
	}

	private static void await(BooleanSupplier done) throws InterruptedException {
		// This runs at most 200 rounds of 25 ms, about 5 s, draining the main looper each round so
		// that results posted from the request's thread can land. A timeout raises no error; the
		// caller's assertion fails on whatever is shown.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		// One more drain, so work posted just as done turned true has also run.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String translate(String text) throws InterruptedException {
		fragment.inputText.setText(text);
		fragment.translateButton.performClick();
		// If the click leaves the button enabled, await returns at once and the result is read as
		// it stands.
		await(fragment.translateButton::isEnabled);
		return fragment.resultText.getText().toString();
	}

	@Test
	public void knownWordShowsPhoneticLineAndMeanings() throws Exception {
		assertEquals("int. 喂；哈罗\nn. 表示问候，惊奇或唤起注意时的用语", translate("hello"));
		assertEquals("英音[həˈləʊ] 美音[həˈloʊ]", fragment.phoneticText.getText().toString());
		assertEquals(View.VISIBLE, fragment.phoneticText.getVisibility());
	}

	@Test
	public void whitespaceOnlyPromptsAndSendsNothing() {
		fragment.inputText.setText("  \n ");
		fragment.translateButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
		// The empty result and the enabled button show that the blank input never started a
		// request.
		assertEquals("", fragment.resultText.getText().toString());
		assertTrue(fragment.translateButton.isEnabled());
	}

	@Test
	public void noServerOrMalformedAnswerShowsFailure() throws Exception {
		String port = System.getProperty("http.proxyPort");
		HttpServer portal = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		portal.createContext("/", x -> {
			byte[] page = "<html>login first</html>".getBytes();
			x.sendResponseHeaders(200, page.length);
			x.getResponseBody().write(page);
			x.close();
		});
		portal.start();
		// The port is bound and then closed, so nothing listens there; requests through that proxy
		// are refused and give the first failure text.
		try (ServerSocket s = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(s.getLocalPort()));
		}
		try {
			assertEquals("翻译失败[网络错误]", translate("water"));
			// The portal answers any path with 200 and an HTML page, so the connection succeeds
			// but the body is no translation, which gives the second failure text.
			System.setProperty("http.proxyPort", String.valueOf(portal.getAddress().getPort()));
			assertEquals("翻译失败[内部错误]", translate("apple"));
		} finally {
			System.setProperty("http.proxyPort", port);
			portal.stop(0);
		}
	}

	@Test
	public void resultCanBeCopiedSavedAndShownFullScreen() throws Exception {
		String meaning = translate("book");
		fragment.copyButton.performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(meaning, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		fragment.saveButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		NoteFragment notes = find(NoteFragment.class);
		// Saving adds a note to NoteFragment's list with the query and the shown meaning as t1.
		assertTrue(notes.notes.stream().anyMatch(n -> "book".equals(n.getQuery()) && meaning.equals(n.getT1())));

		fragment.fullScreenButton.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(FullScreenActivity.class.getName(), started.getComponent().getClassName());
		// The started intent is built into a real activity to check that it carries the text
		// across.
		FullScreenActivity full = Robolectric.buildActivity(FullScreenActivity.class, started).setup().get();
		TextView shown = full.findViewById(R.id.result);
		assertEquals(meaning, shown.getText().toString());
		shown.performClick();
		assertTrue(full.isFinishing());
	}

	@Test
	public void sharedTextIsTranslatedAtOnce() throws Exception {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, "good morning");
		// Limiting the intent to the app's package checks that the manifest sends a plain-text
		// share to QuickTranslateActivity.
		send.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(QuickTranslateActivity.class.getName(), RuntimeEnvironment.getApplication()
				.getPackageManager().resolveActivity(send, 0).activityInfo.name);
		QuickTranslateActivity quick = Robolectric.buildActivity(QuickTranslateActivity.class, send).setup().get();
		// Building the activity with the share intent is enough to start a translation; no click
		// is made.
		await(quick.translateButton::isEnabled);
		assertEquals("好 早上", quick.resultText.getText().toString());
		assertEquals(View.GONE, quick.progressView.getVisibility());
		assertEquals(View.GONE, quick.phoneticText.getVisibility());
	}
}
