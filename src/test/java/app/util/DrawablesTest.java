/*
 * Checks three drawable helpers. One loads a drawable from an image stream,
 * DrawableUtils.isSafeToMutate is tried on a nested container, and DrawableUtils.parseTintMode
 * maps integer attribute values with a fallback.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.Gravity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawablesTest {

    @Test
    public void loadsADrawableFromAStream() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An all-black 4 by 3 PNG is encoded in memory with the JDK's ImageIO, so no file or
        // resource is needed.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        Drawable drawable = DrawableLoader.loadDrawable(new ByteArrayInputStream(png.toByteArray()));
        // The intrinsic size is expected to equal the image's pixel size: 4 wide and 3 high.
        assertEquals(4, drawable.getIntrinsicWidth());
        assertEquals(3, drawable.getIntrinsicHeight());
    }

    @Test
    public void wrappersAndContainersAreSafeToMutateOnThisSdk() {
        StateListDrawable states = new StateListDrawable();
        // The container nests three deep: a state list holds a ScaleDrawable, around a
        // DrawableCompat wrapper, around a ColorDrawable. The empty state array matches every
        // state.
        states.addState(new int[0], new ScaleDrawable(DrawableCompat.wrap(new ColorDrawable()), Gravity.CENTER, 1, 1));
        assertTrue(DrawableUtils.isSafeToMutate(states));
    }

    @Test
    public void parsesTintModesWithAFallback() {
        // Each value expects the mode at the same index. 4 is not among the mapped values, so it
        // gets the XOR fallback passed as the second argument.
        int[] values = {3, 5, 9, 14, 15, 16, 4};
        PorterDuff.Mode[] modes = {PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.SRC_ATOP,
                PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.ADD, PorterDuff.Mode.XOR};
        for (int i = 0; i < values.length; i++) {
            assertEquals(modes[i], DrawableUtils.parseTintMode(values[i], PorterDuff.Mode.XOR));
        }
    }
}
