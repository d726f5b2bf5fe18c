package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for XPopup's loading popup: a dialog with a spinner and the title, shown by show() and
 * hidden by dismiss().
 */
public class LoadingPopupView extends Dialog {

    /**
     * A plain Dialog here, unlike the library's popup view.
     */
    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setPadding(32, 0, 0, 0);
        layout.addView(titleView);
        setContentView(layout);
    }
}
