/*
 * Robolectric test of the main screen's tab strip. It must hold three titled tabs and move the
 * pager when a tab is clicked. After the pager moves, it must draw the opaque colour 0xff03a9f4 on
 * its bottom pixel row under the selected tab only.
 */
package com.dalnoria.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Before
    public void freshDatabase() {
        // Each test starts from a new database object, so earlier tests' state cannot reach the
        // screen.
        ConfigDatabase.instance = null;
    }

    @Test
    public void tabsSwitchPagesAndFollowTheSwipe() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        // The strip is the first child of the tabs view, and its children are the tab views
        // themselves, in page order.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        ViewPager pager = activity.findViewById(R.id.vp_pager);
        String[] titles = {"翻译", "笔记", "设置"};
        assertEquals(3, strip.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) strip.getChildAt(i)).getText().toString());
        }

        // performClick changes the pager's current item at once; no looper run is needed before
        // the check.
        strip.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        strip.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());

        // The pager is moved directly, not through a tab, to check that the strip follows the page
        // change; idling lets it update before drawing.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        int w = strip.getChildAt(0).getWidth();
        Bitmap bitmap = Bitmap.createBitmap(tabs.getWidth(), tabs.getHeight(), Bitmap.Config.ARGB_8888);
        tabs.draw(new Canvas(bitmap));
        int y = tabs.getHeight() - 1;
        // The check assumes equal tab widths: with w = 120 it samples x = 180, mid second tab, and
        // x = 60, mid first tab, on the last pixel row.
        assertEquals(0xff03a9f4, bitmap.getPixel(w + w / 2, y));
        assertNotEquals(0xff03a9f4, bitmap.getPixel(w / 2, y));
    }
}
