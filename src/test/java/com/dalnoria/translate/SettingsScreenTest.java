/*
 * Exercises the settings page's rows and dialogs and the activity's options menu under
 * Robolectric, reading each dialog through the ids listed below. Every test starts from
 * openSettings, which clears the static database instance, grants the overlay permission and moves
 * the pager to page 2. click, select and page each end by draining the main looper. That way the
 * work a click or menu item posts has finished before assertions look at dialogs, toasts, started
 * intents or the clipboard.
 */
package com.dalnoria.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dalnoria.translate.dao.Note;
import com.dalnoria.translate.lookup.AudioPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    // the ids c.java finds in its dialog layouts
    private static final int TITLE = 2131230720, MESSAGE = 2131230721, POSITIVE = 2131230723,
            NEGATIVE = 2131230724, CONTENT = 2131230725, EDIT = 2131230785;

    private MainActivity activity;

    @Before
    public void openSettings() {
        ConfigDatabase.instance = null;
        // The overlay check answers yes before the activity is created, so the page is built as on
        // a device where the app may draw over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        page(2);
    }

    private void page(int position) {
        ((ViewPager) activity.findViewById(R.id.vp_pager)).setCurrentItem(position, false);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Dialog click(int id) {
        View row = activity.findViewById(id);
        // A row hidden from the user fails here, since performClick would still run the listener
        // of a GONE view.
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        idle();
        // This is the latest dialog of the whole run, not necessarily one this click opened;
        // callers that expect no dialog ignore it.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private Intent nextChooser() {
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The app starts a chooser, so the assertions compare the intent it wraps in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    // the options menu as the window builds it for the current page, then a tap on one item
    private void select(int id) {
        // The PopupMenu only lends an empty Menu to fill. onCreatePanelMenu lets the activity and
        // the fragments with visible menus add their items, so what is found depends on the pager
        // page shown.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(id));
        idle();
    }

    @Test
    public void disclaimerAndNoticeRowsOpenTheirDialogs() {
        Dialog dialog = click(R.id.disclaimer_view);
        assertEquals("免责声明", text(dialog.findViewById(TITLE)));
        assertEquals(activity.getString(R.string.disclaimer), text(dialog.findViewById(MESSAGE)));
        // A GONE negative button means this dialog offers only the confirming button.
        assertEquals(View.GONE, dialog.findViewById(NEGATIVE).getVisibility());
        dialog.findViewById(POSITIVE).performClick();
        assertFalse(dialog.isShowing());

        dialog = click(R.id.auto_dismiss_duration_container);
        assertTrue(dialog.isShowing());
        assertEquals("注意事项", text(dialog.findViewById(TITLE)));
        assertTrue(text(dialog.findViewById(MESSAGE)).contains("悬浮窗"));
    }

    @Test
    public void youdaoVoiceSwitchIsHiddenAndAsksBeforeTurningOn() {
        CompoundButton toggle = activity.findViewById(R.id.youdao_tts_switch);
        assertEquals(View.GONE, toggle.getVisibility());
        activity.findViewById(R.id.youdao_tts_switch_title).performLongClick();
        assertEquals(View.VISIBLE, toggle.getVisibility());

        Dialog ask = click(R.id.youdao_tts_switch);
        assertEquals("特别提醒", text(ask.findViewById(TITLE)));
        assertEquals(activity.getString(R.string.youdao_warning), text(ask.findViewById(MESSAGE)));
        assertEquals("拒绝", text(ask.findViewById(NEGATIVE)));
        // Refusing leaves the switch off, and a settings object read back from storage shows that
        // nothing was saved.
        ask.findViewById(NEGATIVE).performClick();
        assertFalse(toggle.isChecked());
        assertFalse(new QuickTranslateSettings(activity).useYoudaoTts);

        ask = click(R.id.youdao_tts_switch);
        assertEquals("同意", text(ask.findViewById(POSITIVE)));
        ask.findViewById(POSITIVE).performClick();
        assertFalse(ask.isShowing());
        assertTrue(toggle.isChecked());
        assertTrue(new QuickTranslateSettings(activity).useYoudaoTts);

        // With the switch on, the voice button on page 0 uses AudioPlayer as its engine;
        // VoiceButtonTest shows TtsSpeaker when the switch is left off.
        page(0);
        ((EditText) activity.findViewById(R.id.input_text)).setText("hello");
        activity.findViewById(R.id.input_voice).performClick();
        TranslateFragment translate = null;
        // The test holds no reference to the pager's fragments, so it finds the right one by type.
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (f instanceof TranslateFragment) translate = (TranslateFragment) f;
        }
        assertTrue(translate.speechEngine instanceof AudioPlayer);
    }

    @Test
    public void rateOpensMarketChooserOrSaysNoStore() {
        click(R.id.guide_a);
        assertEquals("market://details?id=com.dalnoria.translate", nextChooser().getDataString());

        ShadowApplication app = shadowOf(activity.getApplication());
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that no registered activity resolves. The second tap therefore takes the app's failure
        // path, and the app answers with the toast checked below.
        app.checkActivities(true);
        click(R.id.guide_a);
        assertEquals("可能未安装应用商店", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teamAppsDialogListsAppsAndOpensBrowserChooser() {
        Dialog dialog = click(R.id.guide_b);
        assertEquals(activity.getString(R.string.team_apps_title), text(dialog.findViewById(TITLE)));
        ViewGroup list = (ViewGroup) ((ViewGroup) dialog.findViewById(CONTENT)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        // i += 2 reads every other child, because the list alternates app rows with other views
        // and each row keeps its title in child 1. Child 2, clicked below, is thus the second app
        // row.
        for (int i = 0; i < list.getChildCount(); i += 2) {
            titles.add(text(((ViewGroup) list.getChildAt(i)).getChildAt(1)));
        }
        assertEquals(Arrays.asList("Zone护眼", "Zone悬浮球", "Zone指南针"), titles);

        list.getChildAt(2).performClick();
        assertEquals("http://apps.example/touchassistant", nextChooser().getDataString());
        dialog.findViewById(POSITIVE).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void copyRowsFillClipboardAndFeedbackOpensItsDialog() {
        click(R.id.guide_c);
        assertEquals("ExampleDevAccount", clipboard());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已复制微信公众号到剪贴板"));
        // Each copy row replaces the primary clip, so this read sees only the second row's text.
        click(R.id.guide_d);
        assertEquals("team@mail.example", clipboard());
        assertEquals("已复制邮箱到剪贴板", ShadowToast.getTextOfLatestToast());

        Dialog feedback = click(R.id.guide_header_c);
        assertTrue(feedback.isShowing());
        assertEquals("意见反馈", text(feedback.findViewById(TITLE)));
        assertEquals(activity.getString(R.string.feedback_hint),
                ((EditText) feedback.findViewById(EDIT)).getHint().toString());
        assertEquals("发送反馈", text(feedback.findViewById(POSITIVE)));
    }

    @Test
    public void menusSortNotesAndExit() {
        page(1);
        long now = System.currentTimeMillis();
        // These notes are saved 2 s and 1 s ahead of now, so zebra is newer than apple and both
        // are newer than the four tip notes the list already holds.
        ConfigDatabase.saveNote(new Note("zebra", now + 2000, 1, null, "斑马", null, null, null, null, null), activity);
        ConfigDatabase.saveNote(new Note("apple", now + 1000, 1, null, "苹果", null, null, null, null, null), activity);
        idle();
        ListView list = activity.findViewById(R.id.list_view);

        // Sorting by query puts the digit-led tips before the two words; sorting by time puts the
        // newest first, so zebra (now + 2000) leads apple (now + 1000).
        select(R.id.action_sort_query);
        assertEquals(Arrays.asList("0. tip", "1. tip", "2. tip", "3. tip", "apple", "zebra"), queries(list));
        select(R.id.action_sort_time);
        assertEquals(Arrays.asList("zebra", "apple", "0. tip", "1. tip", "2. tip", "3. tip"), queries(list));

        // Exit stops QuickService and finishes the activity; the stop is read from the
        // application's record of stopped services.
        select(R.id.action_exit);
        Intent stopped = shadowOf(activity.getApplication()).getNextStoppedService();
        assertEquals(QuickService.class.getName(), stopped.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * This reads the adapter, not the child views, so rows that are not laid out on screen are
     * still counted.
     */
    private static List<String> queries(ListView list) {
        List<String> queries = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            queries.add(((Note) list.getAdapter().getItem(i)).getQuery());
        }
        return queries;
    }
}
