/*
 * The configured screen is 320 by 470 dp at xxhdpi, which gives density 3. So 320 dp is 960 px,
 * 470 dp is 1410 px, and 10 dp or sp is 30 px.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp-xxhdpi")
public class ScreenUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void convertsAtTheScreensDensity() {
        assertEquals(3f, ScreenUtils.getDensity(context), 0f);
        assertEquals(30f, ScreenUtils.dpToPx(10, context), 0f);
        assertEquals(10f, ScreenUtils.pxToDp(30, context), 0f);
        assertEquals(30, ScreenUtils.sp2px(context, 10));
        assertEquals(960, ScreenUtils.getWidthPixels(context));
        assertEquals(1410, ScreenUtils.getHeightPixels(context));
    }

    @Test
    public void roundsToTheNearestPixelAndDp() {
        assertEquals(9, ScreenUtils.dp2px(context, 3));
        // 10 px is 3.33 dp and rounds down to 3. 11 px is 3.67 dp and rounds up to 4. A null
        // Context gives density 0.
        assertEquals(3, ScreenUtils.px2dp(context, 10));
        assertEquals(4, ScreenUtils.px2dp(context, 11));
        assertEquals(0f, ScreenUtils.getDensity(null), 0f);
    }
}
