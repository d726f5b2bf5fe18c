/*
 * Provides screen metrics, density conversions, soft-keyboard control and a few display queries.
 * Sizes come either from the WindowManager's default Display or from the resources'
 * DisplayMetrics. getScreenSize gives the usable area, getRealScreenSize the full panel, and
 * getNavigationBarSize compares the two. The float conversions scale by densityDpi over the 160
 * dpi baseline, while the rounding int ones use density or scaledDensity. showKeyboardDelayed
 * posts a ShowKeyboardRunnable to a Handler on the calling thread's looper.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

import rxc.internal.operators.CryptoBox;

public class ScreenUtils {
    private static final String TAG = "UtilsScreen";

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenSize(context, null).x;
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenSize(context, null).y;
    }

    @SuppressLint(value={"NewApi"})
    public static Point getScreenSize(Context context, Point point) {
        WindowManager windowManager = (WindowManager)context.getSystemService(CryptoBox.decrypt("5DA63932EC22E896"));
        // A caller-supplied Point is filled in place and returned; otherwise a new one is created.
        if (point == null) {
            point = new Point();
        }
        Display display = windowManager.getDefaultDisplay();
        // getSize needs API 13. Older devices use the deprecated width and height getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            display.getSize(point);
        } else {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    public static float dpToPx(float dp, Context context) {
        // densityDpi over 160 gives the scale. At 480 dpi, 10 dp becomes 10 × 3 = 30 px. Unlike
        // dp2px, this returns an unrounded float.
        return dp * (context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float pxToDp(float px, Context context) {
        return px / (context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float getDensity(Context context) {
        if (context == null) {
            // 0 signals a null context or a failure, so callers that divide by this value must
            // check for it.
            return 0.0f;
        }
        try {
            return context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return 0.0f;
        }
    }

    public static boolean isScreenSize(Activity activity, int w, int h) {
        // getRealMetrics exists from API 17, which is what the greater-than-JELLY_BEAN test
        // selects. Below that, resource metrics are compared instead, and they can differ from the
        // full panel size.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            DisplayMetrics realSize = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(realSize);
            if (realSize.widthPixels == w && realSize.heightPixels == h) {
                return true;
            }
        } else {
            if (ScreenUtils.getWidthPixels(activity) == w && ScreenUtils.getHeightPixels(activity) == h) {
                return true;
            }
        }
        return false;
    }

    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds non-negative values to nearest. At density 2.625,
        // 10 dp gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        // At density 2.625, 100 px gives about 38.10 + 0.5 = 38.60, which becomes 38.
        return (int)(px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font-size setting, so the same sp value can map to
        // different pixel counts on one device.
        return (int)(sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager)view.getContext().getSystemService(CryptoBox.decrypt("18504195CB08533C97F59685CDAE8BEA"));
        if (inputMethodManager != null) {
            // Flags of 0 ask to hide the keyboard even if it was shown explicitly.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager)view.getContext().getSystemService(CryptoBox.decrypt("18504195CB08533C97F59685CDAE8BEA"));
        if (inputMethodManager != null) {
            // SHOW_IMPLICIT marks the request as implicit, and the view generally needs input
            // focus for it to take effect.
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showKeyboardDelayed(View view, long millis) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The posted runnable keeps the view referenced until it runs.
        new Handler().postDelayed(new ShowKeyboardRunnable(view), millis);
    }

    public static boolean isUnlocked(Context context) {
        KeyguardManager manager = (KeyguardManager)context.getSystemService(CryptoBox.decrypt("5973240BF0813B78E1727C9F54D288F4"));
        // inKeyguardRestrictedInputMode is true while the keyguard restricts input, so its
        // negation is the result.
        return !manager.inKeyguardRestrictedInputMode();
    }

    // Reads a resource id from a reflected field and resolves it as a dimension; 38 px on failure
    public static int getDimensionByReflection(Context context) {
        int result;
        try {
            Class<?> c = Class.forName(CryptoBox.decrypt("DD2C128842403852C7D98FD676D78F746E380C18DA5E850D1271B1A123DDCFF3"));
            Object obj = c.newInstance();
            Field field = c.getField(CryptoBox.decrypt("509EA580A437C0FD7AC93DFEFE3294E88BF36076E7202E2A"));
            // The field value goes through toString and parseInt, so any boxed integer works as a
            // resource id.
            int resourceId = Integer.parseInt(field.get(obj).toString());
            result = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e1) {
            e1.printStackTrace();
            // Any exception lands here: missing class or field, no usable constructor, a
            // non-numeric value or an unknown resource.
            result = 38;
        }
        return result;
    }

    public static Point getNavigationBarSize(Context context) {
        Point result = new Point();
        Point screenSize = ScreenUtils.getScreenSize(context, null);
        Point realScreenSize = ScreenUtils.getRealScreenSize(context);
        // Only the height difference counts. For example, usable 1080×2160 against real 1080×2280
        // gives 1080×120, and equal heights give 0×0 even when the widths differ.
        if (screenSize.y < realScreenSize.y) {
            return new Point(screenSize.x, realScreenSize.y - screenSize.y);
        }
        return result;
    }

    public static Point getRealScreenSize(Context context) {
        WindowManager windowManager = (WindowManager)context.getSystemService(CryptoBox.decrypt("5DA63932EC22E896"));
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        // getRealSize needs API 17. On API 14 to 16, two no-arg Display methods named by
        // CryptoBox.decrypt are called by reflection, and any failure leaves zeros. Below 14 the
        // size stays 0×0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(size);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            try {
                size.x = (Integer)Display.class.getMethod(CryptoBox.decrypt("E2616D0288EF3965715637EA11E4B725")).invoke(display);
                size.y = (Integer)Display.class.getMethod(CryptoBox.decrypt("82FEBEA9DDB5090F5BFA1B2DB3F7A900")).invoke(display);
            } catch (Exception exception) {}
        }
        return size;
    }
}
