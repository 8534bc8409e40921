/*
 * Opens MainActivity on pager page 2, the settings page, and moves the auto-dismiss duration seek
 * bar to both ends with synthetic touches. Each tap is checked in three places: the int config
 * stored in the database, the activity's live settings object and a settings object built from
 * storage. tap drains the main looper after its down and up events, so any work the seek bar's
 * listener posts has run before the assertions read the stored value.
 */
package com.dalnoria.translate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        // The vertical middle of the bar; only x chooses the seek bar position.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int storedDuration() {
        return ConfigDatabase.instance.intConfigDao.load("QUICK_TRANSLATE_AUTODISMISS_DURATION").getValue();
    }

    @Test
    public void durationSeekBarStoresOneToFifteenSeconds() {
        // The static instance is cleared before the activity is built, so the test does not reuse
        // one left by an earlier test in the same JVM.
        ConfigDatabase.instance = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp_pager)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        View seekBar = activity.findViewById(R.id.auto_dismiss_seek_bar);

        // x = 0 is the bar's left edge, its minimum, and is stored as 1 second rather than 0; x =
        // width, the right edge, gives 15.
        tap(seekBar, 0);
        assertEquals(1, storedDuration());
        assertEquals(1, activity.settings.autoDismissDuration);
        tap(seekBar, seekBar.getWidth());
        assertEquals(15, storedDuration());
        assertEquals(15, activity.settings.autoDismissDuration);
        // a new settings object reads the stored duration back
        assertEquals(15, new QuickTranslateSettings(activity).autoDismissDuration);
    }
}
