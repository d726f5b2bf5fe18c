package com.cloudinject.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FeatureLinearLayout extends LinearLayout {

    public FeatureLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Colours the background; a null or empty colour keeps the look.
     */
    public void setColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            // parseColor takes forms such as "#RRGGBB" and throws IllegalArgumentException for
            // text it cannot read.
            setBackgroundColor(Color.parseColor(color));
        }
    }
}
