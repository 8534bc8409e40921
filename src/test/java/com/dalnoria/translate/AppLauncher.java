/*
 * Robolectric entry point that starts the stub HTTP server and launches whatever activity the
 * package manager lists as the app's launcher. It renders the whole window into a PNG at a fixed
 * phone-sized configuration and prints each visible text to standard output.
 */
package com.dalnoria.translate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/** The README's start command: launches the app's launcher activity, saves target/screen-main.png, prints the visible texts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppLauncher {

	@Test
	public void launch() throws Exception {
		// The port comes from the stub.http.port system property, so the build must set it before
		// this runs.
		youdao.ApiServer.start(Integer.getInteger("stub.http.port"));
		// Asking the package manager for the launch intent keeps the started activity in step with
		// the manifest, instead of naming a class here.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dalnoria.translate");
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
		// Idling runs posted startup and layout work, so the decor view has its final size before
		// it is drawn.
		shadowOf(Looper.getMainLooper()).idle();
		View root = activity.getWindow().getDecorView();
		// The bitmap matches the decor view in pixels: 360dp at xxhdpi's 3x density gives a 1080
		// px wide screen.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		// Native graphics mode makes this draw produce real pixels for the PNG.
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory; FileOutputStream throws if the target
		// folder does not exist.
		try (FileOutputStream out = new FileOutputStream("target/screen-main.png")) {
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screen-main.png");
		printTexts(root);
	}

	/**
	 * Walks the tree depth first in child order. It prints each TextView's text, or its hint when
	 * the text is empty, and prints nothing when both are empty.
	 */
	private static void printTexts(View v) {
		// ViewGroups are entered even when hidden. isShown checks every ancestor and
		// getGlobalVisibleRect drops views clipped fully out of view, so only texts actually on
		// screen print.
		if (v instanceof TextView && v.isShown() && v.getGlobalVisibleRect(new Rect())) {
			TextView t = (TextView) v;
			CharSequence text = t.getText().length() > 0 ? t.getText() : t.getHint();
			if (text != null && text.length() > 0) {
				System.out.println(text);
			}
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				printTexts(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
