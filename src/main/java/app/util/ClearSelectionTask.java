/*
 * A Runnable that, each time it runs, calls clearListSelection() on the ListPopupWindow it was
 * given at construction; the reference never changes.
 */
package app.util;

import android.support.v7.widget.ListPopupWindow;

public class ClearSelectionTask implements Runnable {
    final ListPopupWindow window;

    public ClearSelectionTask(ListPopupWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        window.clearListSelection();
    }
}
