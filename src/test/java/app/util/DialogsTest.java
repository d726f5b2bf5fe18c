/*
 * Checks two dialog helpers on a real, set-up Activity under Robolectric. ButtonDialog2's buttons
 * run their own listeners and leave the dialog open. WebDialog2 loads its HTML into its webView
 * and destroys that view once dismissed.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void buttonsRunTheirListenerWithoutDismissing() {
        ButtonDialog2 dialog = new ButtonDialog2(activity);
        // The one-element array lets the lambdas change the count. Positive adds 1 and negative
        // adds 10, so 11 shows each ran exactly once.
        int[] clicks = {0};
        dialog.setPositiveButton("OK", v -> clicks[0]++);
        dialog.setNegativeButton("Cancel", v -> clicks[0] += 10);
        dialog.setNeutralButton("Later", null);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs anything the clicks posted to the main looper, such as a dismissal, before
        // isShowing is read.
        ShadowLooper.idleMainLooper();
        assertEquals(11, clicks[0]);
        assertTrue(dialog.isShowing());
        // a button without a listener keeps the dialog's own handling, which dismisses
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void webDialogShowsItsHtmlAndReleasesTheWebViewOnDismiss() {
        WebDialog2 dialog = new WebDialog2(activity, "<p>hello</p>");
        dialog.show();
        assertEquals("<p>hello</p>", shadowOf(dialog.webView).getLastLoadData().data);
        dialog.dismiss();
        // The looper is idled first, so any dismiss work posted to the main thread has run before
        // wasDestroyCalled is read.
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(dialog.webView).wasDestroyCalled());
    }
}
