/*
 * Robolectric test that the main pager holds exactly one fragment per page, in the order
 * translate, note, settings, with each fragment's view inside the pager. The first page must be
 * marked visible to the user. All of this must still hold after the activity is recreated, so
 * restored fragments are not added a second time.
 */
package com.dalnoria.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Fragment;
import android.support.v4.view.ViewPager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainPagerTest {

    // each page's fragment once, in order, its view in the pager
    private static void assertPages(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_pager);
        List<Fragment> fragments = activity.getFragmentManager().getFragments();
        Class<?>[] pages = {TranslateFragment.class, NoteFragment.class, SettingsFragment.class};
        // Counting both the fragments and the pager's children catches a page added twice after
        // recreate.
        assertEquals(3, fragments.size());
        assertEquals(3, pager.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertSame(pages[i], fragments.get(i).getClass());
            assertSame(pager, fragments.get(i).getView().getParent());
        }
    }

    @Test
    public void threePagesShowAndComeBackAfterRecreate() {
        ConfigDatabase.instance = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertPages(controller.get());
        Fragment translate = controller.get().getFragmentManager().getFragments().get(0);
        // Only the first page's hint is checked, since it is the page shown at launch.
        assertEquals(true, translate.getUserVisibleHint());

        // recreate destroys and rebuilds the activity with its saved state, as a configuration
        // change would.
        controller.recreate();
        assertPages(controller.get());
    }
}
