/*
 * Holds a View so that ScreenUtils.showKeyboardDelayed can post a deferred
 * ScreenUtils.showKeyboard call for it to a Handler.
 */
package app.util;

import android.view.View;

final class ShowKeyboardRunnable implements Runnable {
    final View view;

    ShowKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        ScreenUtils.showKeyboard(this.view);
    }
}
