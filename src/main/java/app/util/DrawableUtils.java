/*
 * Static drawable helpers. getOpticalInsets reads a drawable's optical insets by reflection.
 * isSafeToMutate decides recursively, by API level, whether a drawable tree may be mutated.
 * parseTintMode maps integer codes to PorterDuff modes, and fixVectorDrawable refreshes the state
 * of one drawable class on API 21. The insets class is resolved once in the static block; while it
 * is null, getOpticalInsets returns the shared EMPTY_INSETS.
 */
package app.util;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.graphics.drawable.WrappedDrawable;
import android.support.v7.graphics.drawable.DrawableWrapper;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import rxc.internal.operators.CryptoBox;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DrawableUtils {
    private static final String TAG = "DrawableUtils";
    private static final String VECTOR_DRAWABLE_NAME = "android.graphics.drawable.VectorDrawable";
    /**
     * Shared instance returned on every failure path, so callers must not modify it.
     */
    public static final Rect EMPTY_INSETS = new Rect();
    /**
     * Stays null below API 18 or when the class lookup fails, which turns getOpticalInsets into a
     * constant EMPTY_INSETS result.
     */
    private static Class<?> INSETS_CLASS = null;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                INSETS_CLASS = Class.forName(CryptoBox.decrypt("F955D6CD6E76262AFC78CEE6201268139AF87AC4AF7BF69B"));
            } catch (ClassNotFoundException e) {
            }
        }
    }

    private DrawableUtils() {
    }

    public static Rect getOpticalInsets(Drawable drawable) {
        if (INSETS_CLASS != null) {
            try {
                // Unwrapping makes the reflective lookup run on the inner drawable's class rather
                // than the compat wrapper's class.
                drawable = DrawableCompat.unwrap(drawable);
                // getMethod finds only public methods; a missing method or any failed read ends in
                // the catch and yields EMPTY_INSETS.
                Method method = drawable.getClass().getMethod(CryptoBox.decrypt("3E8C9399DCFD04863040FCEB5FAA4FEA34834C86F8A81BF3"));
                Object insets = method.invoke(drawable);
                if (insets != null) {
                    Rect rect = new Rect();
                    // Each public field of INSETS_CLASS is matched by name and read as an int from
                    // the invoked result. Sides with no matching field stay 0.
                    Field[] fields = INSETS_CLASS.getFields();
                    for (Field field : fields) {
                        String name = field.getName();
                        int index = -1;
                        // The hash check picks a candidate and equals confirms it, giving an index
                        // from 0 to 3; any other field name keeps -1 and is ignored by the second
                        // switch.
                        switch (name.hashCode()) {
                            case -1383228885:
                                if (name.equals(CryptoBox.decrypt("38505D759305B3DC"))) {
                                    index = 3;
                                    break;
                                }
                                break;
                            case 115029:
                                if (name.equals(CryptoBox.decrypt("B1BA55C77674498E"))) {
                                    index = 1;
                                    break;
                                }
                                break;
                            case 3317767:
                                if (name.equals(CryptoBox.decrypt("E1E463C8D5620874"))) {
                                    index = 0;
                                    break;
                                }
                                break;
                            case 108511772:
                                if (name.equals(CryptoBox.decrypt("C71EC80BA4CF7A85"))) {
                                    index = 2;
                                    break;
                                }
                                break;
                        }
                        // Indexes 0, 1, 2 and 3 fill left, top, right and bottom of the new Rect,
                        // respectively.
                        switch (index) {
                            case 0:
                                rect.left = field.getInt(insets);
                                break;
                            case 1:
                                rect.top = field.getInt(insets);
                                break;
                            case 2:
                                rect.right = field.getInt(insets);
                                break;
                            case 3:
                                rect.bottom = field.getInt(insets);
                                break;
                            default:
                                break;
                        }
                    }
                    return rect;
                }
            } catch (Exception e) {
                Log.e(CryptoBox.decrypt("E85F941F852633C415B529AC7D917E22"), "Couldn't obtain the optical insets. Ignoring.");
            }
        }
        return EMPTY_INSETS;
    }

    static void fixVectorDrawable(@NonNull Drawable drawable) {
        // Runs only on API 21 and only when the concrete class name equals the decrypted string
        // exactly, so subclasses never match.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP && CryptoBox.decrypt("F955D6CD6E76262AFC78CEE620126813F1E57BA9DD6D287FFB76B03E04B82D01EE459C94777BD6502B73BD0E215A32BA").equals(drawable.getClass().getName())) {
            refreshState(drawable);
        }
    }

    /**
     * Returns false as soon as any check or any nested drawable fails; otherwise it returns true.
     */
    public static boolean isSafeToMutate(@NonNull Drawable drawable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 && (drawable instanceof InsetDrawable)) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 && (drawable instanceof GradientDrawable)) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 && (drawable instanceof LayerDrawable)) {
            return false;
        }
        // A container is safe only if every child in its constant state is safe; if that state is
        // not a DrawableContainerState, the container counts as safe.
        if (drawable instanceof DrawableContainer) {
            Drawable.ConstantState constantState = drawable.getConstantState();
            if (constantState instanceof DrawableContainer.DrawableContainerState) {
                for (Drawable child : ((DrawableContainer.DrawableContainerState) constantState).getChildren()) {
                    if (!isSafeToMutate(child)) {
                        return false;
                    }
                }
            }
        } else if (drawable instanceof WrappedDrawable) {
            return isSafeToMutate(((WrappedDrawable) drawable).getWrappedDrawable());
        } else {
            if (drawable instanceof DrawableWrapper) {
                return isSafeToMutate(((DrawableWrapper) drawable).getWrappedDrawable());
            }
            if (drawable instanceof ScaleDrawable) {
                return isSafeToMutate(((ScaleDrawable) drawable).getDrawable());
            }
        }
        return true;
    }

    /**
     * Codes 3, 5 and 9 map in the outer switch, and 14 to 16 map in the nested one. For example,
     * 14 returns MULTIPLY, while 7 falls through both switches and returns defaultMode.
     */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            default:
                switch (value) {
                    case 14:
                        return PorterDuff.Mode.MULTIPLY;
                    case 15:
                        return PorterDuff.Mode.SCREEN;
                    case 16:
                        return PorterDuff.Mode.ADD;
                    default:
                        return defaultMode;
                }
        }
    }

    // Switches to a different state and back so the drawable re-applies its current state
    private static void refreshState(Drawable drawable) {
        int[] state = drawable.getState();
        // A detour state is needed because Drawable.setState skips an array equal to the current
        // one. For example, an empty state goes to FALLBACK_STATE_SET and back, and a non-empty
        // state goes to EMPTY_STATE_SET and back.
        if (state == null || state.length == 0) {
            drawable.setState(DrawableStates.FALLBACK_STATE_SET);
        } else {
            drawable.setState(DrawableStates.EMPTY_STATE_SET);
        }
        drawable.setState(state);
    }
}
