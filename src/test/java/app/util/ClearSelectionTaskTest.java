/*
 * Shows a two-item ListPopupWindow outside touch mode and selects the second item. It then checks
 * that running ClearSelectionTask puts the popup's list back into touch mode.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.ListPopupWindow;
import android.widget.ArrayAdapter;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ClearSelectionTaskTest {

    @Test
    public void hidesThePopupsListSelectionWhenRun() {
        // Leaves touch mode first so the list can show a selection; otherwise the first assertion
        // would fail.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListPopupWindow popup = new ListPopupWindow(activity);
        popup.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b"}));
        popup.setAnchorView(activity.getWindow().getDecorView());
        popup.show();
        // Runs the queued work from show so the popup's list view exists before setSelection.
        ShadowLooper.idleMainLooper();
        popup.setSelection(1);
        assertFalse(popup.getListView().isInTouchMode());

        // the popup's list shows its selection only outside touch mode, and a hidden one counts as in it
        new ClearSelectionTask(popup).run();
        assertTrue(popup.getListView().isInTouchMode());
    }
}
