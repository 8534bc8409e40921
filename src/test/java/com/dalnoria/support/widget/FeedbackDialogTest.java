/*
 * Robolectric test of the feedback dialog opened from the settings page. An empty message is
 * refused with a toast while the dialog stays open. A filled-in message closes the dialog and
 * shows a sending toast, and once the main looper runs, a success toast.
 */
package com.dalnoria.support.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.dalnoria.translate.MainActivity;
import com.dalnoria.translate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogTest {

    private static Dialog open(MainActivity activity) {
        ((ViewPager) activity.findViewById(R.id.vp_pager)).setCurrentItem(2, false);
        activity.findViewById(R.id.guide_header_c).performClick();
        // Idling runs any work the click posted, so the dialog exists before getLatestDialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sendAsksForTextThenReportsSent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = open(activity);

        // No text has been typed yet, so the positive button must only toast and leave the dialog
        // open.
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertEquals("请先填写内容。", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.dialog_edit_text)).setText("翻译很好用");
        dialog.findViewById(R.id.dialog_positive).performClick();
        // The sending toast and the dismissal both happen inside the click itself, before the
        // looper runs.
        assertEquals("正在发送...", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // The success toast only appears after the queued main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您的意见反馈发送成功，感谢您的支持。", ShadowToast.getTextOfLatestToast());
    }
}
